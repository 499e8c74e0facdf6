/*
 * Declares a client filter and a private context callback. Each of their methods, and the filter's
 * constructor, does one thing: it throws a RuntimeException naming the class loader that loaded
 * the class and the container that should load it. No state is kept and no call order matters. The
 * constructor already throws, so no filter method is reached through ordinary construction.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

// Fails fast whenever it is used outside the Pandora container.
@Order(50)
@Tag("mesh")
public class MeshEagleEyeClientFilter implements ClientFilter {
    /**
     * Throwing here means new MeshEagleEyeClientFilter() never returns, and any subclass
     * constructor fails the same way through its super call.
     */
    public MeshEagleEyeClientFilter() {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.MeshEagleEyeClientFilter was loaded by " + MeshEagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Gets the handler and request of a client call but neither passes the request to
     * invocationHandler nor returns a future; the call ends in the exception.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,
                                              Invocation request)
        throws Throwable {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.MeshEagleEyeClientFilter was loaded by " + MeshEagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * The request and result are both ignored, and no response handling takes place before the
     * throw.
     */
    @Override
    public void onResponse(Invocation request, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.MeshEagleEyeClientFilter was loaded by " + MeshEagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * A non-static inner class, so creating one needs an enclosing filter instance, which the
     * throwing constructor never yields.
     */
    private class EagleEyeClientContextAware implements AbstractContextAwareRPCCallback.ContextAware {

        @Override
        public Object getOldContext() {
            // The message joins in the result of getClassLoader(); if that were null, the text
            // would read "was loaded by null".
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.MeshEagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }

        @Override
        public boolean setupContext(Invocation request) {
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.MeshEagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }

        @Override
        public void restoreOldContext(Invocation request, Object oldContext) {
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.MeshEagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }
}
