/*
 * Keeps one callback key per thread: getContext returns what this thread last passed to
 * setContext, or null if it passed nothing.
 */
package com.taobao.hsf.tbremoting.invoke;

/**
 * 回调调用context
 */
public class CallbackInvocationContext {

    private static final ThreadLocal<Object> CONTEXT = new ThreadLocal<Object>();

    public static void setContext(Object callbackKey) {
        CONTEXT.set(callbackKey);
    }

    public static Object getContext() {
        return CONTEXT.get();
    }
}
