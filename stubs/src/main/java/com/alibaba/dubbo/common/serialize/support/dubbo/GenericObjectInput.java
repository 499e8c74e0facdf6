package com.alibaba.dubbo.common.serialize.support.dubbo;

import org.apache.dubbo.common.serialize.ObjectInput;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Input of the generic data format that the Builders parse from.
 */
public interface GenericObjectInput extends ObjectInput {
}
