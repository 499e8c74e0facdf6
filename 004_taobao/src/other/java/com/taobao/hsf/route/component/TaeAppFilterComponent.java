/*
 * Declares an application component with a static name field, name and init, a synchronized method
 * to register a filter class for a service under a class loader, a check of whether a class needs
 * filtering, and a filter over address strings. A private nested type pairs an object with a
 * reflected Method. The constructor, every method and the nested constructor throw a
 * RuntimeException naming the class loader and saying the container should load the class.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.model.ApplicationModel;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Because the constructor throws, the component can never be built, so init cannot receive an
 * application model.
 */
public class TaeAppFilterComponent implements ApplicationComponent {

    /**
     * Public, static and not final. It starts null and nothing shown assigns it, and name() throws
     * rather than return it.
     */
    public static String NAME;

    /**
     * No state is set before the throw.
     */
    public TaeAppFilterComponent() {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppFilterComponent was loaded by "
                        + com.taobao.hsf.route.component.TaeAppFilterComponent.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers that expect a component name get the exception instead of a string.
     */
    @Override
    public String name() {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppFilterComponent was loaded by "
                        + com.taobao.hsf.route.component.TaeAppFilterComponent.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The context is not read or kept.
     */
    @Override
    public void init(ApplicationModel context) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppFilterComponent was loaded by "
                        + com.taobao.hsf.route.component.TaeAppFilterComponent.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Synchronized on this object, yet nothing is guarded. The class loader, service name and
     * class name are all ignored.
     */
    public synchronized void addFilter(ClassLoader cl, String serviceName, String filterClazz) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppFilterComponent was loaded by "
                        + com.taobao.hsf.route.component.TaeAppFilterComponent.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never answers true or false. A null class name fails the same way as any other.
     */
    public boolean needFilter(String clazz) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppFilterComponent was loaded by "
                        + com.taobao.hsf.route.component.TaeAppFilterComponent.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Address strings, the interface version, the method, argument types and arguments are all
     * unused. No filtered list is produced.
     */
    public List<String> filterAddress(List<String> addresses, String interfaceVersion,
                                      String methodName, String[] argTypes, Object[] args) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.TaeAppFilterComponent was loaded by "
                        + com.taobao.hsf.route.component.TaeAppFilterComponent.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Private and nested, with public mutable fields. Its constructor throws, so no pair is ever
     * built.
     */
    private static class AppAddressFilter {

        /**
         * Stays at its default of null, since no instance can finish construction.
         */
        public Object obj;
        /**
         * A java.lang.reflect.Method that is never set here, so nothing can be invoked through it.
         */
        public Method method;

        /**
         * Both arguments are dropped before the throw.
         */
        public AppAddressFilter(Object obj, Method method) {
            throw new RuntimeException(
                    "com.taobao.hsf.route.component.TaeAppFilterComponent$AppAddressFilter was loaded by "
                            + com.taobao.hsf.route.component.TaeAppFilterComponent.AppAddressFilter.class
                                    .getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    }
}
