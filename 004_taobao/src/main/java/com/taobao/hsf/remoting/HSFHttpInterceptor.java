/*
 * Declares hooks that screen an HTTP request and may substitute requests or responses, timeouts
 * included.
 */
package com.taobao.hsf.remoting;

public interface HSFHttpInterceptor {

	boolean accept(HSFHttpRequest request);
	InterceptedRequest onRequest(HSFHttpRequest request);
	InterceptedResponse onResponse(HSFBizResponse response);
	InterceptedResponse onTimeout(HSFHttpRequest request);
	/**
	 * Unlike onTimeout, returns nothing, so it cannot supply a substitute response.
	 */
	void onServerTimeout(HSFHttpRequest request);
}
