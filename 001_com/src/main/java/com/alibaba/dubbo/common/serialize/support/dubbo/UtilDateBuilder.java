/*
 * Declares the Builder for java.util.Date, the Date from the import, and getType, writeTo and
 * parseFrom each throw a RuntimeException with fixed text and this class's loader.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;
import java.util.Date;

/**
 * This Date is java.util.Date by import, not the java.sql.Date used in SqlDateBuilder;
 * instantiation fails in Builder's constructor.
 */
final class UtilDateBuilder extends Builder<Date> {
    public Class<Date> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$23 was loaded by ").append(UtilDateBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeTo(Date date, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$23 was loaded by ").append(UtilDateBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is read from the input before the throw, so no date value is produced.
     */
    public Date parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$23 was loaded by ").append(UtilDateBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
