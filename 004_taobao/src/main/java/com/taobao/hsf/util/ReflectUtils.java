package com.taobao.hsf.util;

/**
 * Reflection helpers; hands on to Dubbo's ReflectUtils.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * The value a method of the given return type returns by default: zero or false for a
     * primitive, null otherwise.
     */
    public static Object defaultReturn(Class<?> returnType) {
        return org.apache.dubbo.common.utils.ReflectUtils.defaultReturn(returnType);
    }

    /**
     * Loads a class by its name, also for primitive and array names.
     */
    public static Class<?> name2class(String name) throws ClassNotFoundException {
        return org.apache.dubbo.common.utils.ReflectUtils.name2class(name);
    }
}
