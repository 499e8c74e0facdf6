/*
 * A base InvocationHandler whose constructor and invoke both throw a RuntimeException naming this
 * class and the loader that actually loaded it.
 */
package com.taobao.hsf.proxy;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyInvocationHandler implements InvocationHandler {

    /**
     * The constructor throws before any assignment, so this field is never set.
     */
    protected ServiceMetadata                        serviceMetadata;

    /**
     * Every subclass constructor must call this one, so each subclass, such as the handler inside
     * JdkProxyFactory, fails at construction with this class's message.
     */
    public ProxyInvocationHandler(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.proxy.ProxyInvocationHandler was loaded by "
                + ProxyInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.proxy.ProxyInvocationHandler was loaded by "
                + ProxyInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
