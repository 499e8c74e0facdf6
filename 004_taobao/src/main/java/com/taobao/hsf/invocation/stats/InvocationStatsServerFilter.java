/*
 * Every entry point of this server-side filter throws a RuntimeException. The message names the
 * loader of the class and says the class must be loaded by the container. The constructor already
 * throws, so no instance can be created from this class, and invoke and onResponse are unreachable
 * on any object of it. Only the @Order(280) annotation and the ServerFilter interface stay visible
 * to code that inspects the class without instantiating it.
 */
package com.taobao.hsf.invocation.stats;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
@Order(280)
public class InvocationStatsServerFilter implements ServerFilter {

    /**
     * The loader in the message comes from InvocationStatsServerFilter.class.getClassLoader() at
     * throw time, so it shows the loader that actually defined this class.
     */
    public InvocationStatsServerFilter() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.invocation.stats.InvocationStatsServerFilter was loaded by " + InvocationStatsServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
        }
    }

    /**
     * Never hands the request to the invocation handler and never returns a future; any call fails
     * with the same RuntimeException.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.InvocationStatsServerFilter was loaded by " + InvocationStatsServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Fails like invoke, so no server-side response is observed through this class.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.InvocationStatsServerFilter was loaded by " + InvocationStatsServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

}
