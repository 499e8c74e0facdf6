/*
 * Declares how to build an invocation handler for a target object, and how to make a synchronous
 * handler from an existing one.
 */
package com.taobao.hsf.invocation;

public interface InvocationHandlerFactory {

	InvocationHandler createInvocationHandler(Object target);


	SyncInvocationHandler createSyncInvocationHandler(InvocationHandler invocationHandler);

}
