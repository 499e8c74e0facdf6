/*
 * Declares the Builder for String values; getType, parseFrom and writeTo each throw a
 * RuntimeException made from fixed text and this class's loader, so no text is encoded or decoded.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * Instantiation fails in Builder's constructor, reached through the implicit super() call.
 */
final class StringTypeBuilder extends Builder<String> {
    public Class<String> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$17 was loaded by ").append(StringTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$17 was loaded by ").append(StringTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Null, empty and long strings fail alike, as data is never read.
     */
    public void writeTo(String data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$17 was loaded by ").append(StringTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
