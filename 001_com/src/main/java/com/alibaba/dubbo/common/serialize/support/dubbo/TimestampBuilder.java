/*
 * Declares the Builder for java.sql.Timestamp values; getType, writeTo and parseFrom each throw a
 * RuntimeException assembled from fixed text and this class's loader, so no timestamp is written
 * or read.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;
import java.sql.Timestamp;

/**
 * Creation fails in Builder's constructor through the implicit super() call.
 */
final class TimestampBuilder extends Builder<Timestamp> {
    public Class<Timestamp> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$25 was loaded by ").append(TimestampBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The timestamp argument is not read, so null fails the same as a real value.
     */
    public void writeTo(Timestamp timestamp, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$25 was loaded by ").append(TimestampBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Timestamp parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$25 was loaded by ").append(TimestampBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
