/*
 * Declares the Builder typed to Object; getType, writeTo and parseFrom each throw a
 * RuntimeException holding fixed text and this class's loader, so no value of any runtime class is
 * written or read here.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * The implicit constructor chains to Builder's throwing constructor, so instantiation fails before
 * these methods.
 */
final class ObjectBuilder extends Builder<Object> {
    public Class<Object> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$2 was loaded by ").append(ObjectBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument's runtime class is never looked at, so every value, null included, fails the
     * same way.
     */
    public void writeTo(Object data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$2 was loaded by ").append(ObjectBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Object parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$2 was loaded by ").append(ObjectBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
