/*
 * Implements ServerFilter with a constructor, invoke and onResponse that each throw the same style
 * of RuntimeException. The message gives the class name, its class loader and the container that
 * should load it, so the filter cannot be created or run here.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public class BidirectionServerResponseFilter implements ServerFilter {

    /**
     * Always throws, so the object is never constructed and the methods below are reached only by
     * other means.
     */
    public BidirectionServerResponseFilter() {
        throw new RuntimeException(BidirectionServerResponseFilter.class.getName() + " was loaded by "
                + BidirectionServerResponseFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(BidirectionServerResponseFilter.class.getName() + " was loaded by "
                + BidirectionServerResponseFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(BidirectionServerResponseFilter.class.getName() + " was loaded by "
                + BidirectionServerResponseFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}
