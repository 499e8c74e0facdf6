package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * A filter of the server-side invocation chain. Each service gets its own instances (prototype).
 */
@Scope(Scope.Option.PROTOTYPE)
public interface ServerFilter {

    /**
     * Runs the filter; invocationHandler.invoke(invocation) continues the chain.
     */
    ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable;

    /**
     * Called with the result once the invocation completes.
     */
    void onResponse(Invocation invocation, RPCResult rpcResult);
}
