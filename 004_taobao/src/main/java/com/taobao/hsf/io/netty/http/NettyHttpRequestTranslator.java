/*
 * Inbound Netty decoder that wraps each aggregated FullHttpRequest in an HttpRpcRequest.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.io.netty.http.domain.HttpRpcRequest;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.http.FullHttpRequest;

import java.util.List;

/**
 * Netty Http Request -> Hsf request
 */
public class NettyHttpRequestTranslator extends MessageToMessageDecoder<FullHttpRequest> {

    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, FullHttpRequest httpRequest, List<Object> list)
            throws Exception {
        // Each request yields exactly one message for the next handler in the pipeline.
        list.add(new HttpRpcRequest(httpRequest));
    }
}
