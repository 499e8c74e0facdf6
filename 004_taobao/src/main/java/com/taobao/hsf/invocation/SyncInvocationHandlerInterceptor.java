/*
 * A SyncInvocationHandler that is handed the next handler to wrap, declared with prototype scope.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.annotation.Scope;

/**
 * 用于扩展InvokeHandler<br>
 */
@Scope(Scope.Option.PROTOTYPE)
public interface SyncInvocationHandlerInterceptor extends SyncInvocationHandler {

    void setSyncInvocationHandler(SyncInvocationHandler syncInvocationHandler);

}
