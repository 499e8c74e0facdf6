/*
 * Implements FilterAfterCluster, but the constructor and both filter hooks do nothing except throw
 * a RuntimeException. The message names this class and the class loader that loaded it, and says a
 * different container loader should have loaded it, so the wrong setup fails at the first attempt
 * to build the filter.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.FilterAfterCluster;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(0)
public class BidirectionClientRequestFilter implements FilterAfterCluster {

    /**
     * Always throws, so new never yields an instance. If getClassLoader returns null for the
     * bootstrap loader, string concatenation prints null in the message.
     */
    public BidirectionClientRequestFilter() {
        throw new RuntimeException(BidirectionClientRequestFilter.class.getName() + " was loaded by "
                + BidirectionClientRequestFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(BidirectionClientRequestFilter.class.getName() + " was loaded by "
                + BidirectionClientRequestFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(BidirectionClientRequestFilter.class.getName() + " was loaded by "
                + BidirectionClientRequestFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}
