/*
 * A class with the same name as the main-source AsyncMethod. Its constructors and its signature
 * accessor each throw a RuntimeException naming the class loader, so no instance can be created or
 * read.
 */
package com.taobao.hsf.app.spring.util;

public class AsyncMethod {

    public AsyncMethod(String signature) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.AsyncMethod was loaded by "+AsyncMethod.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The type arrives as a free string, unlike the one-argument main-source version, which fixes
     * it to future. Here both arguments go unused.
     */
    public AsyncMethod(String signature, String type) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.AsyncMethod was loaded by "+AsyncMethod.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String signature() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.AsyncMethod was loaded by "+AsyncMethod.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The enum body holds only the separator, so AsyncType has no constants and values() returns
     * an empty array.
     */
    private enum AsyncType {;
    }
}
