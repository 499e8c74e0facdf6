/*
 * Declares an after-cluster filter, ordered at 220, whose invoke and onResponse would sit on the
 * asynchronous path, with invoke returning a ListenableFuture. Here the constructor and both
 * methods throw a RuntimeException naming the class and its loader, so no instance can be made and
 * no call is filtered.
 */
package com.taobao.hsf.rpc.generic;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.FilterAfterCluster;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 只有泛化调用
 * @Ignore
 */
@Order(220)
public class GenericInvocationAfterClientFilter implements FilterAfterCluster {

    /**
     * Construction always fails, so no filter chain can contain this class.
     */
    public GenericInvocationAfterClientFilter() {
        throw new RuntimeException(GenericInvocationAfterClientFilter.class.getName() + " was loaded by " + GenericInvocationAfterClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither calls invocationHandler.invoke nor returns a future. The exception is thrown
     * straight away rather than delivered through a ListenableFuture.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,Invocation invocation) throws Throwable {
        throw new RuntimeException(GenericInvocationAfterClientFilter.class.getName() + " was loaded by " + GenericInvocationAfterClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Leaves rpcResult untouched and throws, so no response is changed here.
     */
    @Override
    public void onResponse(final Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(GenericInvocationAfterClientFilter.class.getName() + " was loaded by " + GenericInvocationAfterClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
