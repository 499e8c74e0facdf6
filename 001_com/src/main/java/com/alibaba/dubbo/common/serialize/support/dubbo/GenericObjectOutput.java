package com.alibaba.dubbo.common.serialize.support.dubbo;

import org.apache.dubbo.common.serialize.ObjectOutput;

/**
 * Output of the generic data format that the Builders write to.
 */
public interface GenericObjectOutput extends ObjectOutput {
}
