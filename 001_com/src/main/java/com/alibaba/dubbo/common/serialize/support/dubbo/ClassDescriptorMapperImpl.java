/*
 * Implements ClassDescriptorMapper with both lookups, index to descriptor and descriptor to index,
 * and each throws a RuntimeException whose message holds fixed text and this class's loader. It
 * has no Builder superclass, so constructing it succeeds and only the calls fail.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

final class ClassDescriptorMapperImpl implements ClassDescriptorMapper {

    public String getDescriptor(int index) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$7 was loaded by ").append(ClassDescriptorMapperImpl.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A null or unknown descriptor fails the same way, since desc is never read.
     */
    public int getDescriptorIndex(String desc) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$7 was loaded by ").append(ClassDescriptorMapperImpl.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
