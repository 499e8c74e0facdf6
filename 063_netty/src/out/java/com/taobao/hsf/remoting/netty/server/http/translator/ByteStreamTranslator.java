/*
 * Converts the RPC request already decoded from an HTTP request into an HSFRequest, without
 * reading the body again.
 */
package com.taobao.hsf.remoting.netty.server.http.translator;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.hsf.remoting.util.RemotingUtil;

public class ByteStreamTranslator implements Translator {

	@Override
	public HSFRequest translate(NettyHttpRpcRequest nettyHttpRpcRequest) throws Exception {
		RpcRequest rpcRequest = nettyHttpRpcRequest.decodedRequest();
		// A null decoded request yields null instead of an exception, so callers must handle a
		// missing request.
		return rpcRequest == null ? null : RemotingUtil.convert(rpcRequest);
	}

}
