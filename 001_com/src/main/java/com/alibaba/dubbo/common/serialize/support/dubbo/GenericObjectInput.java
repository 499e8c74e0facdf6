package com.alibaba.dubbo.common.serialize.support.dubbo;

import org.apache.dubbo.common.serialize.ObjectInput;

/**
 * Input of the generic data format that the Builders parse from.
 */
public interface GenericObjectInput extends ObjectInput {
}
