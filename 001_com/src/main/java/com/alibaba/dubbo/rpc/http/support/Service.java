package com.alibaba.dubbo.rpc.http.support;

import java.util.Iterator;

/**
 * A simple service-provider loading facility (SPI).
 */

final public class Service {


    /**
     * @param <T>     the class of the service type
     * @param service the service type
     * @param loader  the class loader to be used to load provider-configuration
     *                files and provider classes
     * @return iterator over the provider classes
     */
    public static <T> Iterator<Class<? extends T>> providers(Class<T> service, ClassLoader loader) {
        // Both providers overloads and installedProviders throw before using their arguments, so a
        // null service type or loader gives the same result.
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param <T>     the class of the service type
     * @param service the service type
     * @return iterator over the provider classes
     */
    public static <T> Iterator<Class<? extends T>> providers(Class<T> service) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns an iterator over the installed providers.
     */
    public static <T> Iterator<Class<? extends T>> installedProviders(Class<T> service) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.Service was loaded by " + Service.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This implements the raw Iterator type, which lets next declare the narrower Class<? extends
     * T> return type. Callers holding the raw iterator still see Object.
     */
    private static class LazyIterator<T> implements Iterator {

        public boolean hasNext() {
            throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.Service$LazyIterator was loaded by " + LazyIterator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public Class<? extends T> next() {
            throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.Service$LazyIterator was loaded by " + LazyIterator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * This throws a plain RuntimeException, not UnsupportedOperationException. Code expecting
         * the usual Iterator signal for an unsupported remove will not catch it.
         */
        public void remove() {
            throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.Service$LazyIterator was loaded by " + LazyIterator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

}
