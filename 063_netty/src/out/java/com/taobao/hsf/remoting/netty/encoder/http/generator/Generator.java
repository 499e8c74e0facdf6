/*
 * Contract for turning an HTTP RPC response into a Netty HttpResponse ready to write to the
 * channel.
 */
package com.taobao.hsf.remoting.netty.encoder.http.generator;

import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcResponse;

import io.netty.handler.codec.http.HttpResponse;

public interface Generator {

    HttpResponse generate(NettyHttpRpcResponse httpRpcResponse) ;
}
