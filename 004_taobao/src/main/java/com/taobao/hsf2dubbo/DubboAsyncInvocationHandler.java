/*
 * Declares a client invocation handler interceptor, its nested callback listener and a result
 * bridge. Every constructor and method body throws a RuntimeException whose message names the
 * class, its class loader and the container that should load it. No instance of the handler or the
 * listener can be built, so the class fails at its first use through this loader instead of
 * handling client calls.
 */
package com.taobao.hsf2dubbo;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.remoting.client.SendCallBackListener;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.hsf2dubbo.rpc.DubboResponseCallback;

import java.util.concurrent.Executor;

@Tag("client")
@Order(40)
public class DubboAsyncInvocationHandler extends AbstractInvocationHandlerInterceptor {

    /**
     * Any subclass constructor must call this one, so subclasses cannot be instantiated either.
     */
    public DubboAsyncInvocationHandler() {
        // The concatenation prints null when the class came from the bootstrap loader, since
        // getClassLoader returns null there.
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler was loaded by " +
                        DubboAsyncInvocationHandler.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Static, so it can be reached without an instance, but it still throws. The RuntimeException
     * is unchecked, so a caller catching only the declared HSFException does not catch it.
     */
    public static ListenableFuture<RPCResult> callbackInvoke(Invocation invocation, InvocationHandler invoker, Executor executor) throws HSFException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler was loaded by " +
                        DubboAsyncInvocationHandler.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Final, with this one constructor, so onResponse and getExecutor can never be reached on a
     * built listener.
     */
    public final static class DubboCallBackListener implements SendCallBackListener {
        public DubboCallBackListener(DubboResponseCallback callback, Object theService, HSFRequest request, Executor executor) {
            throw new RuntimeException(
                    "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler$DubboCallBackListener was loaded by " +
                            DubboCallBackListener.class.getClassLoader() +
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }

        @Override
        public void onResponse(HSFResponse response) {
            throw new RuntimeException(
                    "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler$DubboCallBackListener was loaded by " +
                            DubboCallBackListener.class.getClassLoader() +
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }

        @Override
        public Executor getExecutor() {
            throw new RuntimeException(
                    "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler$DubboCallBackListener was loaded by " +
                            DubboCallBackListener.class.getClassLoader() +
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }

    /**
     * Unlike the other types here, it has an implicit no-argument constructor and can be built;
     * only its call methods throw.
     */
    private static class LegacyFutureBridgeFunc implements Func1 {
        /**
         * An overload, not the override: Func1 is used raw, so its call takes Object, and a caller
         * holding a Func1 reaches call(Object) even when it passes an RPCResult.
         */
        public Object call(RPCResult result) {
            throw new RuntimeException(
                    "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler$LegacyFutureBridgeFunc was loaded by " +
                            LegacyFutureBridgeFunc.class.getClassLoader() +
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }

        @Override
        public Object call(Object result) {
            throw new RuntimeException(
                    "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler$LegacyFutureBridgeFunc was loaded by " +
                            LegacyFutureBridgeFunc.class.getClassLoader() +
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }

    /**
     * Declared to throw Throwable, yet the body throws at once without reading the invocation.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboAsyncInvocationHandler was loaded by " +
                        DubboAsyncInvocationHandler.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
