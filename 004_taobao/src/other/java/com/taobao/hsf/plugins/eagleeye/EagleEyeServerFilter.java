/*
 * Declares a server filter that also implements BlockAwareFilter, so it exposes invoke, onResponse
 * and onBlock, along with a public static attribute key and a private inner ContextAware type.
 * Every constructor and method throws a RuntimeException naming the class loader that loaded this
 * class, so no instance can be made through a constructor and none of the filter callbacks can run
 * on one.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.BlockAwareFilter;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(250)
public class EagleEyeServerFilter implements ServerFilter, BlockAwareFilter {

    /**
     * The one static field, so it can be read without an instance; with no initializer it holds
     * null unless code elsewhere assigns it.
     */
    public static AttributeKey INVOCATION_EAGLEEYE_CONTEXT_KEY;

    public EagleEyeServerFilter(){
        // Throwing in the only constructor blocks subclasses as well, since their constructors
        // must call this one.
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeServerFilter was loaded by " + EagleEyeServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // The throw comes before invocationHandler is used, so no later filter or the service
        // itself runs for this invocation.
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeServerFilter was loaded by " + EagleEyeServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeServerFilter was loaded by " + EagleEyeServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onBlock(Invocation invocation, RPCResult rpcResult) {
        // onBlock comes from BlockAwareFilter and takes the same invocation and result pair as
        // onResponse.
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeServerFilter was loaded by " + EagleEyeServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Non-static inner class, needing an enclosing EagleEyeServerFilter instance that the throwing
     * constructor keeps from existing.
     */
    private class EagleEyeServerContextAware implements AbstractContextAwareRPCCallback.ContextAware {

        @Override
        public Object getOldContext() {
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeServerFilter$EagleEyeServerContextAware was loaded by " + EagleEyeServerContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public boolean setupContext(Invocation request) {
            // The ContextAware contract asks for a boolean, but this body throws before producing
            // one.
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeServerFilter$EagleEyeServerContextAware was loaded by " + EagleEyeServerContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void restoreOldContext(Invocation request, Object oldContext) {
            // oldContext is never used because the body throws first.
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeServerFilter$EagleEyeServerContextAware was loaded by " + EagleEyeServerContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
