/*
 * Declares one static conversion method that throws a RuntimeException naming this class's loader
 * on every call, whatever value and type are passed.
 */
package com.taobao.hsf.util;

public class CompatibleTypeUtils {
    public static Object compatibleTypeConvert(Object value, Class<?> type) {
        throw new RuntimeException("com.taobao.hsf.util.CompatibleTypeUtils was loaded by " + CompatibleTypeUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
