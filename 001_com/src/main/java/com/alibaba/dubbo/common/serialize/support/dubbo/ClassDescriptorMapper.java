package com.alibaba.dubbo.common.serialize.support.dubbo;

/**
 * Maps class descriptors to indices and back (see ClassDescriptorMapperImpl).
 */
public interface ClassDescriptorMapper {
    String getDescriptor(int index);

    int getDescriptorIndex(String desc);
}
