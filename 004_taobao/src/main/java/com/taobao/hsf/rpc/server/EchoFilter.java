package com.taobao.hsf.rpc.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.DefaultListenableFuture;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Answers $echo(param) with param, without calling the target. It runs in the chain of a service
 * the provider has (ProviderProcessor answers SERVICE_NOT_FOUND otherwise). The Order values among
 * these server filters are 50, 190 and 200: this one sits between ServiceAbsenceFilter and
 * MethodAbsenceFilter, since $echo is no method of the service.
 */
@Order(190)
public class EchoFilter implements ServerFilter {

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        Object[] args = invocation.getMethodArgs();
        if ("$echo".equals(invocation.getMethodName()) && args != null && args.length == 1) {
            HSFResponse hsfResponse = new HSFResponse();
            hsfResponse.setStatus(ResponseStatus.OK);
            hsfResponse.setAppResponse(args[0]);
            RPCResult rpcResult = new RPCResult();
            rpcResult.setHsfResponse(hsfResponse);
            DefaultListenableFuture<RPCResult> future = Futures.createSettableFuture();
            future.set(rpcResult);
            return future;
        }
        return invocationHandler.invoke(invocation);
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
    }
}
