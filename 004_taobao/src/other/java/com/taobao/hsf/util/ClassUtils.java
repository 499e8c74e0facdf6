/*
 * Declares abstract class-loading helpers whose constructor and both forName overloads throw a
 * RuntimeException naming this class's loader.
 */
package com.taobao.hsf.util;

public abstract class ClassUtils {
    /**
     * The class is abstract and this constructor throws, so any subclass fails in its implicit
     * super call.
     */
    public ClassUtils() {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Neither overload ever throws the declared ClassNotFoundException, so callers' catch blocks
     * for it will not run.
     */
    public static Class<?> forName(String className) throws ClassNotFoundException, LinkageError {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static Class<?> forName(String className, ClassLoader classLoader) throws ClassNotFoundException, LinkageError {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
