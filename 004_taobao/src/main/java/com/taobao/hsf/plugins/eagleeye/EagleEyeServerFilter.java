package com.taobao.hsf.plugins.eagleeye;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Runs the rest of the call in the tracing context the caller sent, then puts the thread's own
 * context back.
 */
@Order(250)
public class EagleEyeServerFilter implements ServerFilter {

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        Object old = EagleEye.currentRpcContext();
        EagleEye.setRpcContext(invocation.getRequestProp(EagleEyeConstants.REQUEST_EAGLEEYE_CONTEXT));
        try {
            return invocationHandler.invoke(invocation);
        } finally {
            EagleEye.setRpcContext(old);
        }
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
    }
}
