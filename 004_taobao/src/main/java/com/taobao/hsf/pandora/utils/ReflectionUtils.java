/*
 * Exposes a static newInstance that takes a Class but creates nothing. It and the constructor
 * throw a RuntimeException naming this class's loader and saying the class should be loaded by a
 * container. Callers therefore see that exception, never a Throwable from an actual construction.
 */
package com.taobao.hsf.pandora.utils;

public class ReflectionUtils {

    public ReflectionUtils() {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public static Object newInstance(Class<?> klass) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
