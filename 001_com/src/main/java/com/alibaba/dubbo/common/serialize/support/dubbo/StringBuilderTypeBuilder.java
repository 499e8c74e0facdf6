/*
 * Declares the Builder for StringBuilder values; getType, parseFrom and writeTo each throw a
 * RuntimeException. The message is assembled in a new StringBuilder from fixed text and this
 * class's loader, an object separate from any argument.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * The implicit constructor chains into Builder's throwing constructor, so instantiation fails
 * first.
 */
final class StringBuilderTypeBuilder extends Builder<StringBuilder> {
    public Class<StringBuilder> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$18 was loaded by ").append(StringBuilderTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public StringBuilder parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$18 was loaded by ").append(StringBuilderTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The passed builder is neither read nor appended to; only the method's own new StringBuilder
     * holds the message.
     */
    public void writeTo(StringBuilder data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$18 was loaded by ").append(StringBuilderTypeBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
