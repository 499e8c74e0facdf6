/*
 * Declares the Builder for StringBuffer values; getType, parseFrom and writeTo each throw a
 * RuntimeException whose message is assembled in a StringBuilder from fixed text and this class's
 * loader.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * Creation fails in Builder's constructor through the implicit super() call, before any method
 * here runs.
 */
final class StringBufferTypeBuilder extends Builder<StringBuffer> {
    public Class<StringBuffer> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$19 was loaded by ").append(StringBufferTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public StringBuffer parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$19 was loaded by ").append(StringBufferTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Empty and null buffers fail alike, and the buffer's contents are neither read nor changed.
     */
    public void writeTo(StringBuffer data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$19 was loaded by ").append(StringBufferTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
