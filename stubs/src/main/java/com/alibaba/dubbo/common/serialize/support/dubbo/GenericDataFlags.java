package com.alibaba.dubbo.common.serialize.support.dubbo;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Flags of the generic data format; Builder implements it and names none of them.
 */
public interface GenericDataFlags {
}
