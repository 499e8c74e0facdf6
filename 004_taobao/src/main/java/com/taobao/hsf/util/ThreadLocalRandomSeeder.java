/*
 * A Thread whose run throws a RuntimeException naming this class's loader. Creating it is
 * harmless, but a started instance ends at once through its uncaught-exception handling, with
 * ThreadLocalRandom$1 named in the message.
 */
package com.taobao.hsf.util;

@SuppressWarnings("all")
final class ThreadLocalRandomSeeder extends Thread {
    public void run() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom$1 was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandomSeeder.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
