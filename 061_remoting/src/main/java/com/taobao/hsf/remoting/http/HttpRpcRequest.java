/*
 * Read-only view of an incoming HTTP RPC request: target service and method, headers, raw body and
 * payload style.
 */
package com.taobao.hsf.remoting.http;

import java.util.Map;

public interface HttpRpcRequest {
	/**
	 * 来源应用名称
	 */
	String appName();

	String service();

	String method();

	Map<String, String> headers();

	byte[] content();

	boolean isKeepAlive();

	String httpRpcId();

	byte codeType();

	HttpRequestType requestType();

	String uri();
}
