/*
 * Declares the Builder for byte arrays; getType, parseFrom and writeTo each throw a
 * RuntimeException whose message joins fixed text with this class's loader, so no bytes are read
 * or written.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * The implicit constructor chains into Builder's throwing constructor, so new ByteArrayBuilder()
 * fails first with Builder's message.
 */
final class ByteArrayBuilder extends Builder<byte[]> {
    public Class<byte[]> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$8 was loaded by ").append(ByteArrayBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public byte[] parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$8 was loaded by ").append(ByteArrayBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The array argument is not inspected, so null and empty arrays fail the same way as full
     * ones.
     */
    public void writeTo(byte[] data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$8 was loaded by ").append(ByteArrayBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
