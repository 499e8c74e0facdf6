/*
 * Declares a client-side filter with order 0, tagged for normal and mesh modes, that wraps an
 * invocation handler and receives responses. Its constructor and both methods throw a
 * RuntimeException naming the class and its loader, so the filter can never be instantiated or
 * run.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 共通的客户端filter
 */
@Order(0)
@Tag({"normal", "mesh"})
public class CommonClientFilter implements ClientFilter {

    @SuppressWarnings("all")
    public CommonClientFilter() {
        throw new RuntimeException(CommonClientFilter.class.getName() + " was loaded by " + CommonClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // Declared to return a ListenableFuture of RPCResult, it throws synchronously instead, so
    // callers get an exception rather than a failed future.
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation)
            throws Throwable {
        throw new RuntimeException(CommonClientFilter.class.getName() + " was loaded by " + CommonClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    // Throws on every response callback, whether rpcResult is null or not.
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(CommonClientFilter.class.getName() + " was loaded by " + CommonClientFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
