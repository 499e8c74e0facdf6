/*
 * Each method here, including both methods of the nested enumeration, throws a RuntimeException
 * naming the class loader that loaded the enclosing or nested class and saying another container
 * must load it. No resource is read and no class is loaded or instantiated before the throw.
 */
package com.taobao.hsf.util;

import java.net.URL;
import java.util.Enumeration;
import java.util.Map;

@SuppressWarnings("all")
final class ServiceLoaderUtils {
    /**
     * Arguments are never examined: a null loader or an empty name array fails the same way as
     * valid input.
     */
    public static Map<URL, Map<String, Class<?>>> load(Class<?> clazz, ClassLoader cl, String... resourceNames){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ServiceLoaderUtils was loaded by ")
            .append(com.taobao.hsf.util.ServiceLoaderUtils.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No constructor of clazz is invoked.
     */
    public static <T> T newSpiInstance(Class<T> clazz){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ServiceLoaderUtils was loaded by ")
            .append(com.taobao.hsf.util.ServiceLoaderUtils.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * An Enumeration that can never yield an element. hasMoreElements throws instead of returning
     * false, so any loop over it stops at its first check. The message names
     * ServiceLoaderUtils$EmptyEnumeration.
     */
    private static class EmptyEnumeration<E> implements Enumeration<E> {
        @Override
        public boolean hasMoreElements() {
            throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.util.ServiceLoaderUtils$EmptyEnumeration was loaded by ")
                .append(com.taobao.hsf.util.ServiceLoaderUtils.EmptyEnumeration.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
        }

        /**
         * Reached only if a caller skips hasMoreElements, and it fails the same way.
         */
        @Override
        public E nextElement() {
            throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.util.ServiceLoaderUtils$EmptyEnumeration was loaded by ")
                .append(com.taobao.hsf.util.ServiceLoaderUtils.EmptyEnumeration.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
        }
    }
}
