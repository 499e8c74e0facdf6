/*
 * A callback interface for filters that must react to calls they intercepted.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;

/**
 * 增加这个的使用场景:
 * 如果不关心是否被filter拦截，只要请求有响应就认为调用正常，那么不需要使用此interface
 * 但当调用请求被某些过滤器拦截，则认为调用"失败"，比如mock 等功能要求像这种标记"失败"，
 * 因此需要在调用返回的时候能够根据是否拦截作一些区分
 */
public interface BlockAwareFilter {

    /**
     * Receives the blocked invocation together with the result returned for it.
     */
    public void onBlock(Invocation invocation, RPCResult rpcResult);
}
