/*
 * A ThreadLocal whose initialValue throws, so the first get() fails on any thread that has not
 * called set(). The failure repeats on each later get, and the message calls the class
 * ThreadLocalRandom$2.
 */
package com.taobao.hsf.util;

@SuppressWarnings("all")
final class ThreadLocalRandomHolder extends ThreadLocal<ThreadLocalRandom> {
    protected ThreadLocalRandom initialValue() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom$2 was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandomHolder.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
