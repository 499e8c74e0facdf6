/*
 * Base for invoker wrappers. It holds the wrapped ServiceInvoker and forwards each call unchanged,
 * so subclasses override invokeService to add work around the delegation.
 */
package com.taobao.hsf.consumer.impl;

import com.taobao.hsf.consumer.ServiceInvoker;

import java.lang.reflect.Method;

abstract class ServiceInvokerDecorator implements ServiceInvoker {
    protected final ServiceInvoker invoker;

    public ServiceInvokerDecorator(ServiceInvoker invoker) {
        this.invoker = invoker;
    }

    public Object invokeService(Method method, Object[] params) throws Throwable {
        return invoker.invokeService(method, params);
    }
}
