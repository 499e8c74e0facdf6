package com.taobao.hsf.invocation;

/**
 * Base of the interceptors of an invocation handler chain: keeps the next handler.
 */
public abstract class AbstractInvocationHandlerInterceptor implements InvocationHandlerInterceptor {

    protected InvocationHandler delegate;

    public void setInvocationHandler(InvocationHandler delegate) {
        this.delegate = delegate;
    }
}
