/*
 * Declares a registry of HSFHttpInterceptor objects with static registerCore, register, unregister
 * and accept entry points, but each one, like the constructor, throws a RuntimeException naming
 * this class and its class loader. Because the methods are static, they are reachable without an
 * instance and throw on the first call.
 */
package com.taobao.hsf.remoting;

public class HSFHttpInterceptors {
    public HSFHttpInterceptors() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpInterceptors was loaded by ").append(HSFHttpInterceptors.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The interceptor passed in is not stored anywhere; null, a duplicate or any other argument
     * gives the same exception.
     */
    public static void registerCore(HSFHttpInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpInterceptors was loaded by ").append(HSFHttpInterceptors.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static void register(HSFHttpInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpInterceptors was loaded by ").append(HSFHttpInterceptors.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Since register never keeps anything, there is nothing for unregister to remove; it throws
     * too.
     */
    public static void unregister(HSFHttpInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpInterceptors was loaded by ").append(HSFHttpInterceptors.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No interceptor is matched to the request and none is returned, not even null; the call ends
     * in the exception.
     */
    public static HSFHttpInterceptor accept(HSFHttpRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpInterceptors was loaded by ").append(HSFHttpInterceptors.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
