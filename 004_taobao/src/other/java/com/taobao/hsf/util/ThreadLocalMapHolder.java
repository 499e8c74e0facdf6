/*
 * A ThreadLocal whose initialValue throws a RuntimeException naming this class's loader, and the
 * message calls the class ThreadLocalUtil$1. A thread's get() fails until that thread calls set(),
 * and fails again after remove().
 */
package com.taobao.hsf.util;

import java.util.Map;

@SuppressWarnings("all")
final class ThreadLocalMapHolder extends ThreadLocal<Map<String, Object>> {
    protected Map<String, Object> initialValue() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalUtil$1 was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalMapHolder.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
