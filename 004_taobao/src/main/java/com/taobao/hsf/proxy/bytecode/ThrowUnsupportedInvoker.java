/*
 * A handler that ignores its arguments and, on any call, throws a RuntimeException whose message
 * includes the loader that loaded this class.
 */
package com.taobao.hsf.proxy.bytecode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class ThrowUnsupportedInvoker implements InvocationHandler {

    public Object invoke(Object proxy, Method method, Object[] args) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.JavassistProxy$2 was loaded by "
                + ThrowUnsupportedInvoker.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
