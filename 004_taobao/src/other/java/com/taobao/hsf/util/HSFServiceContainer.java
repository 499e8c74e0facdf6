/*
 * Declares a static lookup facade for finding components by interface, by extension name, or as
 * lists with exclusions and optional sorting, but the constructor and every static method throw a
 * RuntimeException naming this class and its class loader. The one field, SHARED_CONTAINER, has no
 * initializer and nothing here assigns it, so it holds null until some caller assigns it, which it
 * may do because the field is public and non-final.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.model.ApplicationModel;

import java.util.List;
import java.util.Set;

public class HSFServiceContainer {

    /**
     * Reading this field throws nothing, unlike the methods, because the class has no static
     * initializer code to run when it loads.
     */
    public static AppServiceContainer SHARED_CONTAINER;

    /**
     * The public constructor throws, so the class cannot be instantiated, and its static members
     * are reachable but each throws too.
     */
    public HSFServiceContainer() {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static AppServiceContainer createAppServiceContainer(ApplicationModel applicationModel) {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static <T> T getInstance(Class<T> clazz) {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The varargs form and the array-plus-flag form below are distinct overloads; an explicit
     * String[] argument with no boolean binds here, and neither returns a list.
     */
    public static <T> List<T> getInstances(Class<T> clazz, String... excludedExtensions) {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The sort flag and exclusion names are never read, because the throw comes first.
     */
    public static <T> List<T> getInstances(Class<T> clazz, String[] excludeClassNames,
                                           boolean sort) {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The one-argument and two-argument lookups throw alike, so callers cannot fall back from one
     * to the other.
     */
    public static Set<Class<?>> getExtensionClass(Class<?> type) {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Set<Class<?>> getExtensionClass(Class<?> type, String[] excludeClassNames) {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Lookup by extension name fails the same way whether the name is null, unknown or valid,
     * since the body checks no argument.
     */
    public static <T> T getInstance(Class<T> clazz, String extensionName) {
        throw new RuntimeException(HSFServiceContainer.class.getName() + " was loaded by "
                + HSFServiceContainer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
