/*
 * Declares a client filter, ordered at 210, with the same two-step shape as the after-cluster
 * filter: invoke on the way out and onResponse on the way back. Every member throws a
 * RuntimeException naming the class and its loader, so neither step ever runs.
 */
package com.taobao.hsf.rpc.generic;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 只有泛化调用
 *
 * @Ignore
 */
@Order(210)
public class GenericInvocationClientFilter implements ClientFilter {

    /**
     * Fails on construction. The message carries getClassLoader(), which shows which loader picked
     * up this class.
     */
    public GenericInvocationClientFilter(){
        throw new RuntimeException(GenericInvocationClientFilter.class.getName() + " was loaded by " + GenericInvocationClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Does not pass the invocation on to invocationHandler and returns no future.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,Invocation invocation) throws Throwable {
        throw new RuntimeException(GenericInvocationClientFilter.class.getName() + " was loaded by " + GenericInvocationClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The invocation and rpcResult are not read. Nothing of the response is generalized or
     * changed.
     */
    @Override
    public void onResponse(final Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(GenericInvocationClientFilter.class.getName() + " was loaded by " + GenericInvocationClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
