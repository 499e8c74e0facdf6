/*
 * Declares lookups for extension classes and instances, keyed by interface, name and group, plus a
 * static registration method. Every one of these methods throws a RuntimeException naming the
 * class, the loader that loaded AppServiceContainer, and a container that should load it. No map
 * or registry lies behind the methods, so registration stores nothing and lookups return nothing.
 * The class declares no constructor, so the default one succeeds and instances can be created; the
 * failure comes only when a method is called.
 */
package com.taobao.hsf.util;

import java.util.List;
import java.util.Set;

public class AppServiceContainer {
    /**
     * Static and synchronized, so concurrent callers take the class lock one at a time, each only
     * long enough to build and throw the exception; nothing is registered.
     */
    public static synchronized void addSpiClass(Class<?> intf, String name,
                                                Class<?> impl) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Both the interface and the name are ignored, so null values make no difference to the
     * outcome.
     */
    public <T> T getInstance(Class<T> intf, String name) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * In this single-argument form, the class passed in is not read before the throw.
     */
    public <T> T getInstance(Class<T> uniqueClz) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The names array is never read, so a null, empty or duplicate-filled array all give the same
     * exception.
     */
    public <T> List<T> getInstances(Class<T> uniqueIntf, String[] names) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * No list is built, empty or otherwise; the call throws.
     */
    public <T> List<T> getInstances(Class<T> uniqueIntf) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Adds a groups array to the names, but neither array is examined.
     */
    public <T> List<T> getInstances(Class<T> intf, String[] names,
                                    String[] groups) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The ignoreMiss flag does not change the outcome: whether it is true or false, the method
     * throws rather than skipping or reporting missing names.
     */
    public <T> List<T> getInstances(Class<T> intf, String[] names, String[] groups,
            boolean ignoreMiss) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }


    /**
     * No set of extension classes is assembled, and the interface argument is unused.
     */
    public Set<Class<?>> getExtensionClass(Class<?> intf) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }


    /**
     * Group filtering is declared but not carried out, because groups is never read before the
     * exception.
     */
    public Set<Class<?>> getExtensionClass(Class<?> intf, String[] groups) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }
}
