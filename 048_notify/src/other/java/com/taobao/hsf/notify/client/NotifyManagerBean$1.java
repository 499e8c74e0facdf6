/*
 * Acts as a reflection InvocationHandler whose invoke throws on each call, so a dynamic proxy
 * backed by it fails at its first method call with a message naming this class and its class
 * loader.
 */
package com.taobao.hsf.notify.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class NotifyManagerBean$1 implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        throw new RuntimeException(NotifyManagerBean$1.class.getName() + " was loaded by "
                + NotifyManagerBean$1.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
