/*
 * Sends the response bytes unchanged as an application/json body; the encoder picks it for
 * JsonContent responses.
 */
package com.taobao.hsf.remoting.netty.encoder.http.generator;

import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcResponse;

public class JsonGenerator extends AbstractGenerator {

    @Override
    public byte[] generate0(NettyHttpRpcResponse httpRpcResponse) {
        return httpRpcResponse.responseBytes();
    }

    @Override
    String contentType() {
        return "application/json";
    }
}
