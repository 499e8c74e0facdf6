/*
 * Declares the Builder for raw HashMap values; getType, writeTo and parseFrom each throw a
 * RuntimeException with fixed text and this class's loader, so no entries are written or rebuilt.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;
import java.util.HashMap;

/**
 * The raw type leaves key and value types unchecked; construction still fails in Builder's
 * constructor through the implicit super() call.
 */
final class HashMapBuilder extends Builder<HashMap> {
    public Class<HashMap> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$21 was loaded by ").append(HashMapBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Empty and null maps fail the same as full ones, since map is never read.
     */
    public void writeTo(HashMap map, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$21 was loaded by ").append(HashMapBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public HashMap parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$21 was loaded by ").append(HashMapBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
