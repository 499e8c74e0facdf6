package com.taobao.hsf.invocation;

import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * One link of the invocation chain: handles the invocation, usually by passing it on to the next
 * handler, and answers with a future of the result.
 */
public interface InvocationHandler {

    ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable;
}
