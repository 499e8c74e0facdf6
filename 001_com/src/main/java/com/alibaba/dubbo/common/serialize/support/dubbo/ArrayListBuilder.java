/*
 * Declares the Builder for raw ArrayList values, but getType, writeTo and parseFrom each throw a
 * RuntimeException rather than returning or touching the output or input. The message is fixed
 * text with the result of getClassLoader on this class spliced in, so only the loader part varies
 * at run time.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor exists, and it chains to Builder's constructor, which
 * throws, so creating an instance fails before any method here can run.
 */
final class ArrayListBuilder extends Builder<ArrayList> {
    public Class<ArrayList> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$20 was loaded by ").append(ArrayListBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to throw IOException, yet the failure is an unchecked RuntimeException, so a
     * caller's catch of IOException does not intercept it.
     */
    public void writeTo(ArrayList arrayList, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$20 was loaded by ").append(ArrayListBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public ArrayList parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$20 was loaded by ").append(ArrayListBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
