/*
 * Declares the Builder for raw HashSet values; getType, writeTo and parseFrom each throw a
 * RuntimeException with fixed text and the loader of this class, so no elements are written or
 * read back.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;
import java.util.HashSet;

/**
 * Element types go unchecked through the raw HashSet; new HashSetBuilder() fails in Builder's
 * constructor before reaching these methods.
 */
final class HashSetBuilder extends Builder<HashSet> {
    public Class<HashSet> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$22 was loaded by ").append(HashSetBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeTo(HashSet hashSet, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$22 was loaded by ").append(HashSetBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No element count or elements are read from the input before the throw.
     */
    public HashSet parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$22 was loaded by ").append(HashSetBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
