/*
 * Registered as jdk, but every constructor and method throws a RuntimeException whose message
 * names the class and the loader it came from. Because the public constructor throws, getProxy and
 * getMethods cannot be reached through ordinary construction, and the nested handler fails in the
 * same way.
 */
package com.taobao.hsf.proxy;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;

@Name("jdk")
public class JdkProxyFactory implements ProxyFactory {

    public JdkProxyFactory() {
        throw new RuntimeException("com.taobao.hsf.proxy.JdkProxyFactory was loaded by "
                + JdkProxyFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Object getProxy(ServiceMetadata serviceMetadata, Class<?>... interfaces) {
        throw new RuntimeException("com.taobao.hsf.proxy.JdkProxyFactory was loaded by "
                + JdkProxyFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Method[] getMethods(Object target) {
        throw new RuntimeException("com.taobao.hsf.proxy.JdkProxyFactory was loaded by "
                + JdkProxyFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    private static class JdkProxyInvocationHandler extends ProxyInvocationHandler {

        public JdkProxyInvocationHandler(ServiceMetadata serviceMetadata) {
            // ProxyInvocationHandler has only a one-argument constructor, and that constructor
            // throws first. A caller therefore sees ProxyInvocationHandler's message, not the one
            // that follows.
            super(null);
            throw new RuntimeException("com.taobao.hsf.proxy.JdkProxyFactory$JdkProxyInvocationHandler was loaded by "
                    + JdkProxyInvocationHandler.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Takes a target, does nothing with it and throws the same RuntimeException.
         */
        public void init(Object target) {
            throw new RuntimeException("com.taobao.hsf.proxy.JdkProxyFactory$JdkProxyInvocationHandler was loaded by "
                    + JdkProxyInvocationHandler.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Overrides the superclass handler but never returns normally, so any call through a proxy
         * bound to this handler fails.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            throw new RuntimeException("com.taobao.hsf.proxy.JdkProxyFactory$JdkProxyInvocationHandler was loaded by "
                    + JdkProxyInvocationHandler.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }
    }
}
