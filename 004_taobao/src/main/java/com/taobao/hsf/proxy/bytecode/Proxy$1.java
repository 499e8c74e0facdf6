/*
 * InvocationHandler whose invoke throws a RuntimeException naming the loader of Proxy$1 instead of
 * dispatching the call, whatever proxy, method or arguments are passed.
 */
package com.taobao.hsf.proxy.bytecode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class Proxy$1 implements InvocationHandler {
    public Object invoke( Object proxy, Method method, Object[] args ) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.Proxy$1 was loaded by " + Proxy$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
