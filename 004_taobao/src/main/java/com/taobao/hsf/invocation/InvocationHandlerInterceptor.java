/*
 * Declares a prototype-scoped invocation handler that is given another invocation handler through
 * a setter.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.PROTOTYPE)
public interface InvocationHandlerInterceptor extends InvocationHandler {

	void setInvocationHandler(InvocationHandler invocationHandler);
}
