package com.alibaba.dubbo.common.serialize.support.dubbo;

/**
 * Flags of the generic data format; Builder implements it and names none of them.
 */
public interface GenericDataFlags {
}
