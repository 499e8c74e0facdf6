package com.taobao.hsf.invocation;

/**
 * 同步调用末端
 */
public interface SyncInvocationHandler {

    /**
     * @throws Throwable 此处明确抛出异常，便于后续新增filter能够包装异常响应
     */
    public RPCResult invoke(Invocation invocation) throws Throwable;
}
