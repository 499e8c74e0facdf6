/*
 * Implements FilterAfterCluster with a constructor, invoke and onResponse that each throw a
 * RuntimeException. The message names this class and its class loader and asks that a different
 * container load it, so any use stops at construction.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.FilterAfterCluster;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public class BidirectionClientResponseFilter implements FilterAfterCluster {

    /**
     * Always throws, so new can never complete; a null loader from getClassLoader appears as null
     * in the text.
     */
    public BidirectionClientResponseFilter() {
        throw new RuntimeException(BidirectionClientResponseFilter.class.getName() + " was loaded by "
                + BidirectionClientResponseFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(BidirectionClientResponseFilter.class.getName() + " was loaded by "
                + BidirectionClientResponseFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(BidirectionClientResponseFilter.class.getName() + " was loaded by "
                + BidirectionClientResponseFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}
