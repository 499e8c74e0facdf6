/*
 * Outcome of handling an HTTP RPC request: status, HTTP code, response bytes, keep-alive flag and
 * the decoded request.
 */
package com.taobao.hsf.remoting.http;

import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcRequest;

public interface HttpRpcResponse {
	HttpRequestType requestType();

	ResponseStatus status();

	boolean isKeepAlive();

	byte[] responseBytes();

	int httpCode();

	RpcRequest decodedRequest();
}
