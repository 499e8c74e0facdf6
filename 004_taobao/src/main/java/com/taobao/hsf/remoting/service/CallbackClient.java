/*
 * Groups a static asynchronous invoke entry point with a nested send-callback listener that takes
 * a response callback, a context object and an executor. Every constructor and method throws a
 * RuntimeException whose message gives the class name, its class loader and the container it must
 * be loaded by. No fields hold state and no call order matters, because the first call to any
 * member fails.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.remoting.client.SendCallBackListener;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class CallbackClient {

    /**
     * The public no-argument constructor throws, so CallbackClient cannot be instantiated. invoke
     * is static and needs no instance, but it throws as well.
     */
    public CallbackClient() {
        throw new RuntimeException(new StringBuilder().append(CallbackClient.class.getName()).append(" was loaded by ").append(CallbackClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Static nested class, so it can be built without an enclosing CallbackClient. Its messages
     * name HSFCallBackListener rather than the outer class.
     */
    public static final class HSFCallBackListener implements SendCallBackListener {

        /**
         * None of the three arguments is stored, because the constructor throws before any
         * assignment. No listener instance therefore exists to receive onResponse or getExecutor.
         */
        public HSFCallBackListener(HSFResponseCallback callback, Object context, Executor callbackExecutor) {
            throw new RuntimeException(new StringBuilder().append(HSFCallBackListener.class.getName()).append(" was loaded by ").append(HSFCallBackListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /* (non-Javadoc)
         * @see com.taobao.hsf.remoting.client.SendCallBackListener#onResponse(com.taobao.hsf.domain.HSFResponse)
         */
        @Override
        public void onResponse(final HSFResponse response) {
            throw new RuntimeException(new StringBuilder().append(HSFCallBackListener.class.getName()).append(" was loaded by ").append(HSFCallBackListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        @Override
        public Executor getExecutor() {
            throw new RuntimeException(new StringBuilder().append(HSFCallBackListener.class.getName()).append(" was loaded by ").append(HSFCallBackListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

    }

    /**
     * Declares the checked HSFException, but what it actually throws is an unchecked
     * RuntimeException. A caller that catches only HSFException will not catch it.
     */
    public static ListenableFuture<RPCResult> invoke(final Invocation invocation,
                                                     final InvocationHandler invocationHandler,
                                                     final Executor callbackExecutor)
            throws HSFException {
        throw new RuntimeException(new StringBuilder().append(CallbackClient.class.getName()).append(" was loaded by ").append(CallbackClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
