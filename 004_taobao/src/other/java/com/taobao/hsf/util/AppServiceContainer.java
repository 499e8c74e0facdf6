/*
 * Declares the lookup API of a per-application component container: single instances by interface
 * or by name, lists of instances filtered by keys, and the implementation classes. Every method
 * throws a RuntimeException whose message names this class and the loader that defined it. Unlike
 * the other classes here, it declares no constructor, so the implicit public one succeeds and an
 * instance can be made. The failure comes only when a lookup is called, and with no fields nothing
 * is cached between calls.
 */
package com.taobao.hsf.util;

import java.util.List;
import java.util.Set;

public class AppServiceContainer {
    /**
     * Neither the interface class nor the filter is read, so a null argument gives the same
     * exception as a valid one, never a NullPointerException.
     */
    public <T> T getInstance(Class<T> interfaceClass, String filter) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public <T> T getInstance(Class<T> interfaceClass) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The four getInstances overloads differ only in their parameters, and all four throw the same
     * way, so no list, not even an empty one, is ever returned.
     */
    public <T> List<T> getInstances(Class<T> interfaceClass, String[] injectkeys) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public <T> List<T> getInstances(Class<T> interfaceClass) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public <T> List<T> getInstances(Class<T> interfaceClass, String[] accents, String[] injectkeys) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The asc flag and both arrays are ignored, and no ordering is applied.
     */
    public <T> List<T> getInstances(Class<T> interfaceClass, String[] activateGroup, String[] activateValue, boolean asc) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Both getExtensionClass overloads throw too, so nothing here reports which classes are
     * registered.
     */
    public Set<Class<?>> getExtensionClass(Class<?> interfaceClass) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Set<Class<?>> getExtensionClass(Class<?> interfaceClass, String[] injectkeys) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppServiceContainer was loaded by ").append(AppServiceContainer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
