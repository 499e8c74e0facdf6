/*
 * Dubbo SPI extension point for code placed around a call: it gets the next invoker and the
 * invocation and returns the result.
 */
package com.taobao.hsf.invocation;

import org.apache.dubbo.common.extension.SPI;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

/**
 * InvocationInterceptor.
 */
@SPI
public interface InvocationInterceptor {

    Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException;

}
