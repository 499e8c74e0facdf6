/*
 * Exception type for serialization errors; both constructors throw a RuntimeException naming this
 * class's loader, so no instance is ever created.
 */
package com.taobao.hsf.io.serialize;

import com.taobao.hsf.exception.HSFException;

/**
 * 序列化/反序列化的异常
 */
public class HSFSerializeException extends HSFException {

    /**
     * Java runs the superclass constructor first, so super(null) returns before the throw.
     */
    public HSFSerializeException(String msg) {
        super(null);
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.HSFSerializeException was loaded by " + HSFSerializeException.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Behaves like the one-argument constructor: the throw comes first, so the cause is never
     * passed on.
     */
    public HSFSerializeException(String msg, Throwable cause) {
        super(null);
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.HSFSerializeException was loaded by " + HSFSerializeException.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
