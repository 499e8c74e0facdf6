package com.taobao.hsf.tbremoting.invoke;

import com.taobao.hsf.exception.HSFException;

/**
 * The methods split outcomes by how far the call got: a normal app result, a failure in or after
 * the app, or a failure before the app code ran.
 */
public interface HSFResponseCallback {
	
	/**
	 * client call provider is success, 
	 * provider return appResponse 
	 * @param appResponse
	 */
	public void onAppResponse(Object appResponse);
	
	/**
	 * client call provider is success, but
	 * provider throw appException , remoting exception or other
	 * @param appException
	 */
	public void onAppException(Throwable appException);
	
	/**
	 * client call provider get Exception, not reach app code.
	 * Exception: network exception / serialization exception etc
	 * @param hsfException
	 */
	public void onHSFException(HSFException hsfException);
}
