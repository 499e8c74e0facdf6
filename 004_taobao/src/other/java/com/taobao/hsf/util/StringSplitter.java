/*
 * Both constructors throw a RuntimeException naming the loader of this class and saying another
 * container must load it. As a result, no instance can come from a constructor, and get and has,
 * which also throw, cannot be reached on such an instance.
 */
package com.taobao.hsf.util;

@SuppressWarnings("all")
public final class StringSplitter {
    /**
     * Takes the text alone and splits nothing.
     */
    public StringSplitter(String str){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.StringSplitter was loaded by ")
            .append(com.taobao.hsf.util.StringSplitter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The varargs parameter is named ignore, and its values are never read. The throw also comes
     * before str is touched, so a null str gives this RuntimeException rather than a
     * NullPointerException.
     */
    public StringSplitter(String str, String ... ignore){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.StringSplitter was loaded by ")
            .append(com.taobao.hsf.util.StringSplitter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No section lookup happens, and a missing key gets the same exception as a present one.
     */
    public String get(String key){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.StringSplitter was loaded by ")
            .append(com.taobao.hsf.util.StringSplitter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Never answers true or false; every call ends in the exception.
     */
    public boolean has(String key){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.StringSplitter was loaded by ")
            .append(com.taobao.hsf.util.StringSplitter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
