package com.taobao.hsf.util;

public class ClassLoaderUtil {

    /**
     * Sets the context class loader of the current thread.
     */
    public static void switchContextLoader(ClassLoader loader) {
        Thread.currentThread().setContextClassLoader(loader);
    }
}
