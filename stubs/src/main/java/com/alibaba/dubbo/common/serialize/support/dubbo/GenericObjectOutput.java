package com.alibaba.dubbo.common.serialize.support.dubbo;

import org.apache.dubbo.common.serialize.ObjectOutput;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Output of the generic data format that the Builders write to.
 */
public interface GenericObjectOutput extends ObjectOutput {
}
