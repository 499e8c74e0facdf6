/*
 * Declares the Builder for Double values; getType, writeTo and parseFrom each throw a
 * RuntimeException whose message is fixed text plus this class's loader, so no double is ever
 * encoded or decoded here.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * Instantiation runs the implicit constructor into Builder's throwing constructor, so it fails
 * before any method below.
 */
final class DoubleBuilder extends Builder<Double> {
    public Class<Double> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$16 was loaded by ").append(DoubleBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * NaN, infinities and null all fail alike, because data is never read before the throw.
     */
    public void writeTo(Double data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$16 was loaded by ").append(DoubleBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Double parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$16 was loaded by ").append(DoubleBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
