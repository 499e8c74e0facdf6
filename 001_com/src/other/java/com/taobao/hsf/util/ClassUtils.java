/*
 * Declares static class-lookup and cache-removal helpers, each of which throws a RuntimeException
 * naming the class loader that loaded this class. The class is abstract, yet its public
 * constructor throws as well. Any call into it fails at once, with a message that identifies the
 * loader responsible.
 */
package com.taobao.hsf.util;

public abstract class ClassUtils {
    /**
     * A subclass constructor must call this constructor, so subclassing offers no way around the
     * exception.
     */
    public ClassUtils() {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
    /**
     * This method declares ClassNotFoundException and LinkageError, but its RuntimeException is
     * neither of them, so handlers written for those checked or linkage failures will not catch
     * it.
     */
    public static Class<?> forName(String className) throws ClassNotFoundException, LinkageError {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
    /**
     * The supplied classLoader is ignored; the message names the loader of ClassUtils itself.
     */
    public static Class<?> forName(String className, ClassLoader classLoader) throws ClassNotFoundException, LinkageError {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
    /**
     * Removal by name throws before any lookup, so the name is never checked.
     */
    public static void removeClass(String className) {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
    /**
     * A null classLoader gets the same exception as any other argument.
     */
    public static void removeClassLoader(ClassLoader classLoader) {
        throw new RuntimeException("com.taobao.hsf.util.ClassUtils was loaded by " + ClassUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
