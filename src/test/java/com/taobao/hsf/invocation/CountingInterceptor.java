/*
 * A consumer-side interceptor that increments the public static CALLS counter and then passes the
 * call on unchanged. Because the counter is static, it can be read without the instance.
 */
package com.taobao.hsf.invocation;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

/**
 * Counts the consumer calls that InvocationInterceptorProtocolWrapper routes through it.
 */
@Activate(group = "consumer")
public class CountingInterceptor implements InvocationInterceptor {

    public static final AtomicInteger CALLS = new AtomicInteger();

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // The count is taken before invoking, so a call that then fails is still counted.
        CALLS.incrementAndGet();
        return invoker.invoke(invocation);
    }
}
