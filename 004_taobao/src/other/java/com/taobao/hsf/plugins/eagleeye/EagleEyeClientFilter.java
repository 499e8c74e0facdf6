/*
 * Declares a client filter with invoke and onResponse plus a private inner ContextAware type
 * offering getOldContext, setupContext and restoreOldContext. Every constructor and method here
 * only throws a RuntimeException naming the loader that loaded the class in question.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(50)
public class EagleEyeClientFilter implements ClientFilter {

    public EagleEyeClientFilter(){
        // Throwing in the only constructor stops direct construction and subclassing alike, since
        // a subclass constructor must call it.
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter was loaded by " + EagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // invoke declares throws Throwable, yet the only thing thrown is this unchecked exception,
        // and invocationHandler is never called, so nothing further down the chain runs.
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter was loaded by " + EagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter was loaded by " + EagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Non-static inner class, so each instance needs an enclosing EagleEyeClientFilter, which the
     * throwing outer constructor keeps from being made.
     */
    private class EagleEyeClientContextAware implements AbstractContextAwareRPCCallback.ContextAware {

        @Override
        public Object getOldContext() {
            // The message names the inner class by its binary name with a dollar sign and reads
            // the loader from the inner class itself.
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public boolean setupContext(Invocation request) {
            // Returns a boolean under the ContextAware contract, but the throw comes before any
            // value is produced.
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void restoreOldContext(Invocation request, Object oldContext) {
            // Takes the value getOldContext would return as oldContext; the throw happens before
            // it is used.
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

}
