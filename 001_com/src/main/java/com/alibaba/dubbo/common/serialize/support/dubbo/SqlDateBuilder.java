/*
 * Declares the Builder for java.sql.Date, the Date brought in by the import, and getType, writeTo
 * and parseFrom each throw a RuntimeException with fixed text and this class's loader.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;
import java.sql.Date;

/**
 * Date here resolves through the java.sql.Date import, and changing that import would change this
 * builder's type; construction fails in Builder's constructor.
 */
final class SqlDateBuilder extends Builder<Date> {
    public Class<Date> getType() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$24 was loaded by ").append(SqlDateBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeTo(Date date, GenericObjectOutput output)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$24 was loaded by ").append(SqlDateBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No date value is read from the input before the throw.
     */
    public Date parseFrom(GenericObjectInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$24 was loaded by ").append(SqlDateBuilder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
