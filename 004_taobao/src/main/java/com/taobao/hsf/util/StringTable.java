/*
 * Each member, the constructor and intern alike, throws a RuntimeException at once and never
 * returns a value. The message names the class loader that actually loaded this class and says
 * that a different container must load it.
 */
package com.taobao.hsf.util;

@SuppressWarnings("all")
public class StringTable {
    public StringTable() {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.StringTable was loaded by ")
            .append(com.taobao.hsf.util.StringTable.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The value argument is never read, and the message is built fresh on each call.
     */
    public static String intern(String value) {
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.StringTable was loaded by ")
            .append(com.taobao.hsf.util.StringTable.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
