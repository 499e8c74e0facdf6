/*
 * Server-side counterpart of the client filter: its constructor, invoke and onResponse each throw
 * a RuntimeException that names this class and its loader, so no request or response result is
 * handled here.
 */
package com.taobao.hsf2dubbo.context;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Order value -10000, negative where the client filter's is positive.
 */
@Order(-10000)
public class DubboRPCContextServerFilter implements ServerFilter {
    /**
     * Throws on construction; a framework creating filters through Constructor.newInstance
     * receives this exception wrapped in an InvocationTargetException.
     */
    public DubboRPCContextServerFilter() {
        throw new RuntimeException("com.taobao.hsf2dubbo.context.DubboRPCContextServerFilter was loaded by "
                + DubboRPCContextServerFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The handler is never invoked, so the call chain stops here with the exception instead of a
     * future.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf2dubbo.context.DubboRPCContextServerFilter was loaded by "
                + DubboRPCContextServerFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * rpcResult is never inspected or modified.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException("com.taobao.hsf2dubbo.context.DubboRPCContextServerFilter was loaded by "
                + DubboRPCContextServerFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
