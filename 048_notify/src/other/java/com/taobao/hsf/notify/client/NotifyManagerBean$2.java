/*
 * Gives a second InvocationHandler that behaves like its sibling: invoke ignores proxy, method and
 * args and throws a RuntimeException naming this class, with its $2 suffix, and the loader that
 * loaded it.
 */
package com.taobao.hsf.notify.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class NotifyManagerBean$2 implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        throw new RuntimeException(NotifyManagerBean$2.class.getName() + " was loaded by "
                + NotifyManagerBean$2.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
