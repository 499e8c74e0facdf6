/*
 * Copies the current thread's EagleEye RPC context into the outgoing request properties, then
 * hands the invocation to the next handler and returns its future unchanged; the filter has no
 * fields and does nothing on response.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Sends the caller's tracing context with the request, under {@link EagleEyeConstants#REQUEST_EAGLEEYE_CONTEXT}.
 */
@Order(50)
public class EagleEyeClientFilter implements ClientFilter {

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        Object context = EagleEye.currentRpcContext();
        // With no current context the put is skipped, so the request carries no entry under that
        // key.
        if (context != null) {
            invocation.setRequestProps(EagleEyeConstants.REQUEST_EAGLEEYE_CONTEXT, context);
        }
        return invocationHandler.invoke(invocation);
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
    }
}
