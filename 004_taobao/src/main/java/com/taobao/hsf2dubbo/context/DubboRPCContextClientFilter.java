/*
 * Client-side filter whose constructor and both filter callbacks, invoke and onResponse, throw a
 * RuntimeException naming this class and its class loader. Registering it fails at construction,
 * so no invocation passes through it.
 */
package com.taobao.hsf2dubbo.context;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Order value 10000, the opposite sign of the server-side filter's -10000 in the same package.
 */
@Order(10000)
public class DubboRPCContextClientFilter implements ClientFilter {
    public DubboRPCContextClientFilter() {
        throw new RuntimeException("com.taobao.hsf2dubbo.context.DubboRPCContextClientFilter was loaded by "
                + DubboRPCContextClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * As a compile-time String constant, "rc" is copied into code that reads it, so reading
     * RPC_CONTEXT works even though constructing this class throws.
     */
    public static final String RPC_CONTEXT = "rc";

    /**
     * Declared to throw Throwable, but the only thing thrown is the unchecked RuntimeException;
     * invocationHandler is never called and no ListenableFuture is returned.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf2dubbo.context.DubboRPCContextClientFilter was loaded by "
                + DubboRPCContextClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * rpcResult is not read or changed; the method throws first.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf2dubbo.context.DubboRPCContextClientFilter was loaded by "
                + DubboRPCContextClientFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
