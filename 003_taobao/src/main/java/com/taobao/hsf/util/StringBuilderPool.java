/*
 * A pool type whose only constructor throws a RuntimeException on every call, so new never returns
 * an instance and acquireStringBuilder cannot run on an object built the normal way.
 */
package com.taobao.hsf.util;

public class StringBuilderPool {
    public StringBuilderPool() {
        // getClassLoader may return null for the bootstrap loader, and string concatenation then
        // writes null into the message.
        throw new RuntimeException("com.taobao.hsf.util.StringBuilderPool was loaded by " + StringBuilderPool.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * No StringBuilder is created or reused, so callers get the exception instead of a builder.
     */
    public StringBuilder acquireStringBuilder() {
        throw new RuntimeException("com.taobao.hsf.util.StringBuilderPool was loaded by " + StringBuilderPool.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
