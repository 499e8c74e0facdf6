package com.taobao.hsf.bytecode;

import java.lang.reflect.InvocationHandler;

import org.apache.dubbo.common.bytecode.Proxy;

/**
 * Bytecode proxy for a set of interfaces; Dubbo's Proxy generates the class.
 */
public abstract class JavassistProxy {

    public static JavassistProxy getProxy(Class<?>... ics) {
        final Proxy proxy = Proxy.getProxy(ics);
        return new JavassistProxy() {
            @Override
            public Object newInstance(InvocationHandler handler) {
                return proxy.newInstance(handler);
            }
        };
    }

    public abstract Object newInstance(InvocationHandler handler);
}
