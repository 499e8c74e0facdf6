/*
 * Contract for decoding an HTTP RPC request body in place; returns whether it succeeded.
 */
package com.taobao.hsf.remoting.netty.encoder.http.realizer;

import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;

public interface Realizer {

    boolean realize(NettyHttpRpcRequest httpRpcRequest);
}
