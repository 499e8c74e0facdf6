/*
 * Contract for running a reflected method with its arguments.
 */
package com.taobao.hsf.consumer;

import java.lang.reflect.Method;

public interface ServiceInvoker {
	
	public Object invokeService(Method method , Object[] args) throws Throwable;

}
