/*
 * Outbound Netty encoder that turns each HttpRpcResponse into one HTTP/1.1 FullHttpResponse. The
 * response carries the given status code, the response bytes as its body and the given headers,
 * plus a Content-Length and, on request, a keep-alive Connection header.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.io.netty.http.domain.HttpRpcResponse;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.util.List;
import java.util.Map;

/**
 * Http Encoder
 */
public class NettyHttpEncoder extends MessageToMessageEncoder<HttpRpcResponse> {

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, HttpRpcResponse httpRpcResponse, List<Object> list)
            throws Exception {
        // wrappedBuffer wraps the byte array without copying it. valueOf maps the int code to a
        // status, so 200 gives OK.
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                HttpResponseStatus.valueOf(httpRpcResponse.httpCode()),
                Unpooled.wrappedBuffer(httpRpcResponse.responseBytes()));
        for (Map.Entry<String, String> header : httpRpcResponse.headers().entrySet()) {
            response.headers().set(header.getKey(), header.getValue());
        }
        // Set after the copied headers, so the real body length replaces any Content-Length they
        // held: a 12-byte body gives 12.
        response.headers().set(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
        // Without keep-alive no Connection header is added, and any Connection value copied from
        // the response's headers stays.
        if (httpRpcResponse.isKeepAlive()) {
            response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
        }
        list.add(response);
    }
}
