/*
 * Passes a remoting ResponseFuture to a later caller on the same thread through a ThreadLocal.
 * setFuture must run first on that thread. getResponse then waits up to the timeout and unwraps
 * the application result, turning error responses and remoting failures into HSFException.
 */
package com.taobao.hsf.consumer;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.remoting.RemotingException;
import com.taobao.remoting.ResponseFuture;

public class HSFResponseFuture {

	public static ThreadLocal<ResponseFuture> future = new ThreadLocal<ResponseFuture>();
	
	public static void setFuture(ResponseFuture future){
		HSFResponseFuture.future.set(future);
	}
	
	public static Object getResponse(long timeout) throws HSFException{
		if(null==future.get()){
			throw new HSFException("线程["+Thread.currentThread()+"]没有设置线程局部变量ResponseFuture.");
		}
		
		HSFResponse hsfResp = null;
		try {
			hsfResp = (HSFResponse)(future.get().get(timeout));
			// An error response uses its error message as both the code and the description of the
			// thrown exception.
			if (hsfResp.isError()) {
				throw new HSFException(hsfResp.getErrorMsg(),hsfResp.getErrorMsg());
			}
			return hsfResp.getAppResponse();
			
		} catch (RemotingException re) {
			
			throw new HSFException(re.getMessage(),re);
		}
	}
	
	
	
}
