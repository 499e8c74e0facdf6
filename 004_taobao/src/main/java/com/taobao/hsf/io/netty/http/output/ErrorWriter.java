/*
 * Builds a 400 response and sends it either straight through a Netty channel context or through a
 * server stream. Its body is the given reason encoded as a JSON string, and it carries the
 * request's id, its keep-alive flag and a JSON content type. Both entry points share the one
 * private builder, so the two paths send the same response.
 */
package com.taobao.hsf.io.netty.http.output;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.io.common.RemotingConstants;
import com.taobao.hsf.io.netty.http.domain.HttpRpcResponse;
import com.taobao.hsf.io.stream.AbstractStream;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.remoting.HSFHttpRequest;

import io.netty.channel.ChannelHandlerContext;

/**
 * Answers a request that cannot be called with 400 and the reason as a JSON string.
 */
public class ErrorWriter {

	public static void writeString(String input, ChannelHandlerContext ctx, HSFHttpRequest httpRequest) {
        ctx.writeAndFlush(response(input, httpRequest));
    }

    /**
     * The stream is cast to AbstractStream to reach send, so any other ServerStream implementation
     * fails here with a ClassCastException.
     */
    public static void writeStringByStream(String input, ServerStream serverStreamStream, HSFHttpRequest httpRequest) {
        ((AbstractStream) serverStreamStream).send(response(input, httpRequest));
    }

    private static HttpRpcResponse response(String input, HSFHttpRequest httpRequest) {
        // toJSONString quotes and escapes the reason, so bad id becomes the text "bad id" with its
        // quotes, which is valid JSON for the header set below.
        return new HttpRpcResponse(JSON.toJSONString(input).getBytes(RemotingConstants.DEFAULT_CHARSET),
                httpRequest.requestId()).httpCode(400).isKeepAlive(httpRequest.isKeepAlive())
                .header("Content-Type", "application/json");
    }
}
