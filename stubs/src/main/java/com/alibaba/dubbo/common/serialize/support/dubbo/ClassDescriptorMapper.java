package com.alibaba.dubbo.common.serialize.support.dubbo;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Maps class descriptors to indices and back (see ClassDescriptorMapperImpl).
 */
public interface ClassDescriptorMapper {
    String getDescriptor(int index);

    int getDescriptorIndex(String desc);
}
