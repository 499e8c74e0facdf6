/*
 * Template for a full HTTP/1.1 response. A subclass supplies the body bytes through generate0 and
 * the MIME type through contentType. This class copies the body into a buffer from the shared
 * allocator, sets the status from the response's httpCode and sets Content-Length from that
 * buffer. It adds Connection: keep-alive only when the response asks for it.
 */
package com.taobao.hsf.remoting.netty.encoder.http.generator;

import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcResponse;

import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import static io.netty.handler.codec.http.HttpHeaders.Names.CONNECTION;
import static io.netty.handler.codec.http.HttpHeaders.Names.CONTENT_LENGTH;
import static io.netty.handler.codec.http.HttpHeaders.Names.CONTENT_TYPE;
import static io.netty.handler.codec.http.HttpHeaders.Values.KEEP_ALIVE;

public abstract class AbstractGenerator implements Generator {

    @Override
    public HttpResponse generate(NettyHttpRpcResponse httpRpcResponse) {

        byte[] bodyBytes = generate0(httpRpcResponse);
        // generate0 must return a non-null array, because its length sizes the buffer; an empty
        // array gives an empty body with Content-Length 0.
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                HttpResponseStatus.valueOf(httpRpcResponse.httpCode()),
                NettySharedHolder.byteBufAllocator.buffer(bodyBytes.length).
                        writeBytes(bodyBytes));

        response.headers().set(CONTENT_TYPE, contentType());
        // Taken from the buffer after writing, so it equals the body array's length.
        response.headers().set(CONTENT_LENGTH, response.content().readableBytes());
        if (httpRpcResponse.isKeepAlive()) {
            response.headers().set(CONNECTION, KEEP_ALIVE);
        }
        injectBizHeaders(response);

        return response;
    }

    abstract byte[] generate0(NettyHttpRpcResponse httpRpcResponse);

    abstract String contentType();

    private void injectBizHeaders(HttpResponse response) {

    }
}
