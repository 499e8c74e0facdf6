/*
 * Holds the names of the HTTP headers that carry a call's type, id, timeout and context. Creating
 * an instance always throws a RuntimeException that names the class loader that loaded this class.
 */
package com.taobao.hsf.io.http;

public class HttpHeaderKey {
	/**
	 * 请求类型
	 */
	public final static String HTTP_RPC_TYPE = "Http-Rpc-Type";
	/**
	 * 请求Id
	 */
	public final static String HTTP_RPC_ID = "Http-Rpc-Id";
	/**
	 * 请求超时时间
	 */
	public final static String HTTP_RPC_TIMEOUT = "Http-Rpc-Timeout";
	/**
	 * EagleEye上下文
	 */
	public final static String HTTP_EAGLEEYE_CONTEXT = "Http-Eagleeye-Context";

	public HttpHeaderKey() {
		throw new RuntimeException(("com.taobao.hsf.io.http.HttpHeaderKey was loaded by " + HttpHeaderKey.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
}
