/*
 * Implements ServerFilter, but construction and both hooks only throw a RuntimeException. The
 * message names this class and the loader that loaded it and says another container loader is
 * required, so loading it in the wrong place fails as soon as an instance is requested.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(0)
public class BidirectionServerRequestFilter implements ServerFilter {

    /**
     * Always throws, so no server filter instance comes out of new; the loader part of the message
     * reads null for the bootstrap loader.
     */
    public BidirectionServerRequestFilter() {
        throw new RuntimeException(BidirectionServerRequestFilter.class.getName() + " was loaded by "
                + BidirectionServerRequestFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(BidirectionServerRequestFilter.class.getName() + " was loaded by "
                + BidirectionServerRequestFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(BidirectionServerRequestFilter.class.getName() + " was loaded by "
                + BidirectionServerRequestFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
