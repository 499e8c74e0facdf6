/*
 * Declares the Builder for Integer values; getType, writeTo and parseFrom each throw a
 * RuntimeException that joins fixed text with this class's loader, so no int is encoded or
 * decoded.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * The implicit constructor reaches Builder's throwing constructor, so instantiation fails first.
 */
final class IntegerBuilder extends Builder<Integer> {
    public Class<Integer> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$13 was loaded by ").append(IntegerBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Zero, negative values, Integer.MIN_VALUE and null all fail alike, since data is never read.
     */
    public void writeTo(Integer data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$13 was loaded by ").append(IntegerBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Integer parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$13 was loaded by ").append(IntegerBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
