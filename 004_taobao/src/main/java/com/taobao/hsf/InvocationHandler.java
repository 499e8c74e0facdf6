package com.taobao.hsf;

import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Handler of the old filter API (com.taobao.hsf.filter.RPCFilter), working on the old Invocation
 * and RPCResult types. FilterInvocationHandler adapts it to com.taobao.hsf.invocation.InvocationHandler.
 */
public interface InvocationHandler {

    ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable;
}
