/*
 * Declares an InvocationHandler for JDK annotation proxies, yet its constructor, invoke and
 * toString each throw a RuntimeException naming this class and its class loader. Because the
 * constructor throws, no handler exists to pass to a proxy, so invoke cannot be reached through
 * normal construction.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Invocation handler for a JDK annotation.
 */
public class AnnotationInvocationHandler implements InvocationHandler {
    public AnnotationInvocationHandler(Class cl, HashMap<String, Object> members) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationInvocationHandler was loaded by ").append(AnnotationInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * RuntimeException is unchecked, so it passes through the throws Throwable clause unchanged,
     * and a proxy method that calls this handler rethrows it to its caller as is.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationInvocationHandler was loaded by ").append(AnnotationInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Even string conversion fails, so logging an instance would throw as well.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AnnotationInvocationHandler was loaded by ").append(AnnotationInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
