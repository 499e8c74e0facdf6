/*
 * Lets a client RPC call be answered by a mock instead of the next handler in the filter chain. On
 * each call it reads the target service, method name, argument signatures, arguments and return
 * class from the request, and asks the MockService whether mocking applies to that signature. If
 * it does, the mock value is wrapped in a response inside an already completed future, or thrown
 * if it is a Throwable; otherwise the invocation passes through unchanged.
 */
package com.taobao.hsf.mock;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.hsf.util.concurrent.SettableFuture;

/**
 * Mock 拦截器
 * <p/>
 * Mock service per hsf filter, can override result and throw Exception.
 *
 */
@Order(160)
public class MockClientFilter implements ClientFilter {

    /**
     * Looked up once per filter instance; when it is null, every invocation simply passes through.
     */
    private final MockService mockService = HSFServiceContainer.getInstance(MockService.class);

    /**
     * Left empty, so mocked and real responses get no post-processing here.
     */
    public void onResponse(final Invocation invocation, final RPCResult result) {

    }

    public ListenableFuture<RPCResult> invoke(final InvocationHandler nextHandler, final Invocation invocation)
        throws Throwable {
        if (mockService != null) {
            HSFRequest hsfRequest = invocation.getHsfRequest();

            String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
            String methodName = hsfRequest.getMethodName();
            String[] parameterTypes = hsfRequest.getMethodArgSigs();
            Object[] args = hsfRequest.getMethodArgs();
            Class<?> returnClass = hsfRequest.getReturnClass();

            // Matching uses argument signature strings, so overloads of one method can be mocked
            // separately.
            if (mockService.mockEnabled(serviceUniqueName, methodName, parameterTypes)) {
                Object mockResult = mockService.mockInvoke(serviceUniqueName, methodName, parameterTypes, args, returnClass);

                if (mockResult instanceof Throwable) {
                    // A Throwable mock result is thrown, not returned, so the caller sees a failed
                    // call.
                    throw (Throwable)mockResult;
                } else {
                    HSFResponse hsfResponse = new HSFResponse();
                    hsfResponse.setAppResponse(mockResult);

                    RPCResult rpcResult = new RPCResult();
                    rpcResult.setHsfResponse(hsfResponse);

                    // The future is completed before return, so nextHandler is never invoked on
                    // this path.
                    SettableFuture<RPCResult> defaultRPCFuture = Futures.createSettableFuture();
                    defaultRPCFuture.set(rpcResult);
                    return defaultRPCFuture;
                }
            } else {
                return nextHandler.invoke(invocation);
            }
        } else {
            return nextHandler.invoke(invocation);
        }

    }

}
