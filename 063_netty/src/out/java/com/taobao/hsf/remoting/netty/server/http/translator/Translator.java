/*
 * Contract for turning an HTTP-carried RPC request into an HSFRequest; implementations may return
 * null.
 */
package com.taobao.hsf.remoting.netty.server.http.translator;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;

public interface Translator {

	HSFRequest translate(NettyHttpRpcRequest nettyHttpRpcRequest) throws Exception;

}
