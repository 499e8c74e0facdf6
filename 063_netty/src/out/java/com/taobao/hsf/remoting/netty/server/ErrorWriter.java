/*
 * Sends an error text back to an HTTP RPC client as a NettyHttpRpcResponse marked BAD_REQUEST,
 * carrying a caller-chosen HTTP code. The two shorter overloads pass a null request type, so their
 * text goes out as raw bytes. A type other than ByteStream gets the text serialized as a JSON
 * string first.
 */
package com.taobao.hsf.remoting.netty.server;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcResponse;

import io.netty.channel.ChannelHandlerContext;

public class ErrorWriter {
    public static void write(ChannelHandlerContext ctx, String errorMsg, boolean isKeepAlive) {
        // Defaults to HTTP code 200, so only the BAD_REQUEST status inside the response marks the
        // failure.
        write(ctx, errorMsg, isKeepAlive, null, 200);
    }

    public static void write(ChannelHandlerContext ctx, String errorMsg, boolean isKeepAlive, int httpCode) {
        write(ctx, errorMsg, isKeepAlive, null, httpCode);
    }

    public static void write(ChannelHandlerContext ctx, String errorMsg, boolean isKeepAlive, HttpRequestType httpRequestType, int httpCode) {
        // 如果是json, 则往客户端写json的payload
        byte[] responseBytes;
        // A null type is treated like ByteStream. Any other type, such as JsonContent, gets the
        // message serialized by fastjson into a quoted, escaped JSON string literal.
        if (httpRequestType != null && !httpRequestType.equals(HttpRequestType.ByteStream)) {
            responseBytes = JSON.toJSONString(errorMsg).getBytes(RemotingConstants.DEFAULT_CHARSET);
        } else {
            responseBytes = errorMsg.getBytes(RemotingConstants.DEFAULT_CHARSET);
        }
        // 组装response
        NettyHttpRpcResponse httpRpcResponse = new NettyHttpRpcResponse(responseBytes);
        // The status is always BAD_REQUEST, whatever httpCode the caller passes.
        httpRpcResponse.isKeepAlive(isKeepAlive).requestType(httpRequestType)
                .status(ResponseStatus.BAD_REQUEST).httpCode(httpCode);
        // 写出错误信息
        ctx.writeAndFlush(httpRpcResponse);
    }
}
