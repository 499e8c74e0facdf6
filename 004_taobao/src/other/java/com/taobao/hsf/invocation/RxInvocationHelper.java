/*
 * Offers the static entry points for reactive calls without doing any work: the constructor and
 * both static methods throw a RuntimeException naming the class loader that defined this class.
 */
package com.taobao.hsf.invocation;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class RxInvocationHelper {
    public RxInvocationHelper() {
        throw new RuntimeException("com.taobao.hsf.invocation.RxInvocationHelper was loaded by " + RxInvocationHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
    /**
     * The executor is neither stored nor used; the call throws.
     */
    public static void setFutureListenerExecutor(Executor executor) {
        throw new RuntimeException("com.taobao.hsf.invocation.RxInvocationHelper was loaded by " + RxInvocationHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * Throws at the call itself, before any Flowable exists, so the failure reaches the caller at
     * once rather than a subscriber, and the Callable is never run.
     */
    public static <V> Flowable<V> rxCall(Callable<V> call) {
        throw new RuntimeException("com.taobao.hsf.invocation.RxInvocationHelper was loaded by " + RxInvocationHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
