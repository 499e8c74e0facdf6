/*
 * Holds the header names an HTTP RPC exchange reads and writes: custom Http-Rpc-* keys plus the
 * standard Content-Type.
 */
package com.taobao.hsf.remoting.http;

public class HttpHeaderKey {
	public static final String HTTP_RPC_TYPE = "Http-Rpc-Type";
	public static final String HTTP_RPC_ID = "Http-Rpc-Id";
	public static final String HTTP_RPC_TIMEOUT = "Http-Rpc-Timeout";
	public static final String HTTP_EAGLEEYE_CONTEXT = "Http-Eagleeye-Context";

	public static final String HTTP_CONTENT_TYPE = "Content-Type";
}
