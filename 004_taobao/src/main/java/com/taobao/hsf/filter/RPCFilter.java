package com.taobao.hsf.filter;

import com.taobao.hsf.Invocation;
import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.RPCResult;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 过滤器机制接口定义<br/>
 * 过滤器实例级别为 Prototype
 */
@Scope(Scope.Option.PROTOTYPE)
@Deprecated
public interface RPCFilter{

    /**
     * 执行过滤逻辑，可以通过invocationHandler调用过滤链上的后续逻辑
     *
     * @param invocationHandler
     * @param invocation
     * @return 异步化调用获取结果
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,Invocation invocation)throws Throwable;

    /**
     * 响应结果回调
     *
     * @param invocation
     * @param rpcResult
     */
    public void onResponse(Invocation invocation,RPCResult rpcResult);
}
