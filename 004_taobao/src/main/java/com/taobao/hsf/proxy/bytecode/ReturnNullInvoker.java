/*
 * A handler that ignores its arguments and, on any call, throws a RuntimeException whose message
 * includes the loader that loaded this class.
 */
package com.taobao.hsf.proxy.bytecode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class ReturnNullInvoker implements InvocationHandler {

    public Object invoke(Object proxy, Method method, Object[] args) {
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.JavassistProxy$1 was loaded by "
                + ReturnNullInvoker.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
