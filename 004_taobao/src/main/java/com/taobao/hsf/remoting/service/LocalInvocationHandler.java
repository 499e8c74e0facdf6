/*
 * Client-tagged interceptor at order 200 whose constructor, invoke, setApplicationModel and both
 * call methods of its inner function all throw a RuntimeException naming the loading class loader.
 * Only the static localCall flag works without an instance, so it can be read and written while
 * every instance path fails.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * local call
 */
@Tag("client")
@Order(200)
public class LocalInvocationHandler extends AbstractInvocationHandlerInterceptor implements ApplicationModelAware {

    /**
     * local call enable
     */
    public static volatile boolean localCall;

    public LocalInvocationHandler() {
        super();
        // The condition is constant, so the throw below runs on every construction.
        if (true) {
            throw new RuntimeException(
                    "com.taobao.hsf.remoting.service.LocalInvocationHandler was loaded by " + LocalInvocationHandler.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws rather than handing the invocation on, so no future is produced.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.LocalInvocationHandler was loaded by " + LocalInvocationHandler.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws as well, so the application model is never stored.
     */
    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.LocalInvocationHandler was loaded by " + LocalInvocationHandler.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A non-static inner class implementing raw Func1, so an instance needs an enclosing
     * LocalInvocationHandler, whose constructor always throws; its message uses the binary name
     * with the dollar sign.
     */
    private class LocalInvocationFunc implements Func1 {

        /**
         * Overrides the raw interface method, so calls made through a Func1 reference land here
         * and not on the RPCResult overload.
         */
        @Override
        public Object call(Object o) {
            throw new RuntimeException(
                    "com.taobao.hsf.remoting.service.LocalInvocationHandler$LocalInvocationFunc was loaded by " + LocalInvocationFunc.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * An overload outside Func1, reached only by a direct call whose argument is statically
         * typed RPCResult; it throws the same message.
         */
        public RPCResult call(RPCResult rpcResult) {
            throw new RuntimeException(
                    "com.taobao.hsf.remoting.service.LocalInvocationHandler$LocalInvocationFunc was loaded by " + LocalInvocationFunc.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    }
}
