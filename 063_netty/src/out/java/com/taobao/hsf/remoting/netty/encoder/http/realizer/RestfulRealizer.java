/*
 * Accepts every JsonContent request without touching its body, so decoding always succeeds for
 * that type.
 */
package com.taobao.hsf.remoting.netty.encoder.http.realizer;

import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;

public class RestfulRealizer implements Realizer {

    @Override
    public boolean realize(NettyHttpRpcRequest httpRpcRequest) {
        return true;
    }
}
