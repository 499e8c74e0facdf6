/*
 * Declares the object-array builder on the AbstractObjectBuilder template, overriding getType and
 * the newInstance, readObject and writeObject hooks, and each override throws a RuntimeException
 * built from fixed text and this class's loader. The inherited writeTo and parseFrom throw before
 * they would reach these hooks. Construction fails even earlier, because the implicit constructor
 * calls AbstractObjectBuilder's public constructor, whose notLoaded argument throws with
 * AbstractObjectBuilder's message.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;

/**
 * No constructor is declared, so the implicit one is what chains into AbstractObjectBuilder.
 */
final class ObjectArrayBuilder extends Builder.AbstractObjectBuilder<Object[]> {
    public Class<Object[]> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$3 was loaded by ").append(ObjectArrayBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    protected Object[] newInstance(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$3 was loaded by ").append(ObjectArrayBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Receives an array and the input, and throws without assigning any slot or reading any input.
     */
    protected void readObject(Object[] data, GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$3 was loaded by ").append(ObjectArrayBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Null elements and empty arrays fail the same as others, since data is not read.
     */
    protected void writeObject(Object[] data, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$3 was loaded by ").append(ObjectArrayBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
