/*
 * Declares a client filter tagged normal, set up like the mesh-tagged filter in this package. Each
 * of its methods, and the filter's constructor, throws a RuntimeException stating which class
 * loader loaded the class. Nothing is stored, and construction itself throws, so invoke,
 * onResponse and the inner callback are never reached through new.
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
@Tag("normal")
public class EagleEyeClientFilter implements ClientFilter {

    /**
     * Every member builds its message the same way; only the class name in it changes between the
     * outer class and the inner class.
     */
    public EagleEyeClientFilter() {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter was loaded by " + EagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * No future is produced and invocationHandler is never called, so the request goes no further
     * along the filter chain.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,
                                              Invocation request)
        throws Throwable {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter was loaded by " + EagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Both request and result are ignored; the exception takes the place of any response handling.
     */
    @Override
    public void onResponse(Invocation request, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter was loaded by " + EagleEyeClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Private and non-static, so only code in this file can create one, and only from a filter
     * instance.
     */
    private class EagleEyeClientContextAware implements AbstractContextAwareRPCCallback.ContextAware {

        @Override
        public Object getOldContext() {
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }

        /**
         * Declared to return a boolean, but every request ends in the exception, so no caller sees
         * true or false.
         */
        @Override
        public boolean setupContext(Invocation request) {
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }

        /**
         * oldContext is not read, so nothing saved by getOldContext could be put back here.
         */
        @Override
        public void restoreOldContext(Invocation request, Object oldContext) {
            throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleEyeClientFilter$EagleEyeClientContextAware was loaded by " + EagleEyeClientContextAware.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
        }
    }
}
