/*
 * Declares a class-loader utility whose constructor and static switching method throw a
 * RuntimeException naming this class's loader.
 */
package com.taobao.hsf.util;

public class ClassLoaderUtil {
    public ClassLoaderUtil() {
        throw new RuntimeException("com.taobao.hsf.util.ClassLoaderUtil was loaded by " + ClassLoaderUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The throw comes before the thread's context class loader could be changed, so the current
     * thread keeps its existing loader.
     */
    public static void switchContextLoader(ClassLoader loader) {
        throw new RuntimeException("com.taobao.hsf.util.ClassLoaderUtil was loaded by " + ClassLoaderUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
