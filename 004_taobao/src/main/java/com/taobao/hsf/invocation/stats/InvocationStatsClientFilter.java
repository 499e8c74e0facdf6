/*
 * Every entry point of this client-side filter throws a RuntimeException. The message names the
 * class loader that loaded the class and says the class must be loaded by the container instead.
 * The constructor already throws, so no instance is ever built through this class and invoke and
 * onResponse are never reached on an object. The @Order(40) value and the ClientFilter interface
 * are the only things other code can read from it without triggering the exception.
 */
package com.taobao.hsf.invocation.stats;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
@Order(40)
public class InvocationStatsClientFilter implements ClientFilter {

    /**
     * The message is built when the exception is thrown, from
     * InvocationStatsClientFilter.class.getClassLoader(), so it reports whichever loader actually
     * defined this class; the bootstrap loader would print as null.
     */
    public InvocationStatsClientFilter() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.invocation.stats.InvocationStatsClientFilter was loaded by " + InvocationStatsClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
        }
    }

    /**
     * Never returns a future: every call ends in the same RuntimeException, so no invocation can
     * pass through this filter to the next handler.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.InvocationStatsClientFilter was loaded by " + InvocationStatsClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Throws the same way as invoke, so no RPC result is ever seen or recorded here.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.InvocationStatsClientFilter was loaded by " + InvocationStatsClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
