/*
 * For HSF-style calls whose "InvokeMode" is FUTURE, switches the invocation to Dubbo async mode
 * and invokes it. It then publishes a future derived from the result through
 * HSFResponseFuture.setFuture for the caller to pick up. Every other call is invoked as is, and
 * its result is returned.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;
import com.taobao.hsf.util.InvocationUtil;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.RpcInvocation;

@Activate(group = "consumer", order = Integer.MIN_VALUE + 300)
public class FutureInvocationFilter implements Filter {
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        Result result = null;
        if (InvocationUtil.isHSFConfigStyle(invocation)) {
            InvokeMode invokeType = (InvokeMode) invocation.get("InvokeMode");

            if (InvokeMode.FUTURE == invokeType) {
                ((RpcInvocation) invocation).setInvokeMode(org.apache.dubbo.rpc.InvokeMode.ASYNC);

                result = invoker.invoke(invocation);
                // thenApply with identity gives a future that completes with the same value or
                // exception as the result.
                CompletableFuture<Object> future = result.thenApply(Function.identity());
                HSFResponseFuture.setFuture(future);
            } else {
                result = invoker.invoke(invocation);
            }
        } else {
            result = invoker.invoke(invocation);
        }
        return result;
    }


}
