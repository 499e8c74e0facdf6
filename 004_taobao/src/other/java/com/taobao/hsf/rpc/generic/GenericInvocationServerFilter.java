/*
 * Declares a server filter, ordered at 150, with an invoke step and an onResponse step. The
 * constructor and both methods throw a RuntimeException naming the class and its loader. No static
 * initializer throws, so the class can still be loaded and IS_GENERIC_KEY read.
 */
package com.taobao.hsf.rpc.generic;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 服务端进行泛化调用的处理
 *
 * @Ignore
 */
@Order(150)
public class GenericInvocationServerFilter implements ServerFilter {

    /**
     * Fails on construction, so no server chain can hold this filter.
     */
    public GenericInvocationServerFilter() {
        throw new RuntimeException(GenericInvocationServerFilter.class.getName() + " was loaded by " + GenericInvocationServerFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,Invocation invocation) throws Throwable {
        // The invocation is not rewritten or passed on, and no future is returned.
        throw new RuntimeException(GenericInvocationServerFilter.class.getName() + " was loaded by " + GenericInvocationServerFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(final Invocation invocation, RPCResult rpcResult) {
        // The response is not generalized. The method throws before reading rpcResult.
        throw new RuntimeException(GenericInvocationServerFilter.class.getName() + " was loaded by " + GenericInvocationServerFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Has no initializer, so reading it gives null rather than an exception.
     */
    public static AttributeKey IS_GENERIC_KEY;
}
