/*
 * Declares the Builder for Boolean values; getType, writeTo and parseFrom each throw a
 * RuntimeException built from fixed text plus this class's loader, so no Boolean is ever written
 * or read here.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * Construction goes through the implicit constructor into Builder's throwing constructor, so new
 * BooleanBuilder() fails with Builder's message, not this class's.
 */
final class BooleanBuilder extends Builder<Boolean> {
    public Class<Boolean> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$9 was loaded by ").append(BooleanBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeTo(Boolean data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$9 was loaded by ").append(BooleanBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is consumed from the input before the throw, so the input is left as the caller
     * passed it.
     */
    public Boolean parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$9 was loaded by ").append(BooleanBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
