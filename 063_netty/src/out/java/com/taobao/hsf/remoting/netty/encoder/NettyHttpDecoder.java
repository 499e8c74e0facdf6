/*
 * Turns an aggregated HTTP request into an HTTP RPC request. It answers an Expect: 100-continue,
 * reads the http-rpc-type and http-rpc-id headers, copies the body out and splits the URI into
 * app, service and method. It then asks the Realizers for that type to decode the body. Only a
 * request the realizer accepts is passed down the pipeline. Every failure writes a 400 through
 * ErrorWriter, keeping the connection open when the request allows it, and adds nothing to the
 * output.
 */
package com.taobao.hsf.remoting.netty.encoder;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.netty.encoder.http.realizer.Realizers;
import com.taobao.hsf.remoting.netty.server.ErrorWriter;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.middleware.logger.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.util.List;

public class NettyHttpDecoder extends MessageToMessageDecoder<FullHttpRequest> {

    /**
     * Shared by all decoder instances; its constructor fills the realizer map that realize looks
     * up by request type.
     */
    private static Realizers realizer = new Realizers();
    private static Logger log = LoggerInit.LOGGER;

    @Override
    protected void decode(ChannelHandlerContext ctx, FullHttpRequest httpRequest, List<Object> out) throws Exception {

        // A client that sent Expect: 100-continue gets the interim CONTINUE reply before any error
        // or result is written for this request.
        if (HttpHeaders.is100ContinueExpected(httpRequest)) {
            ctx.writeAndFlush(new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.CONTINUE));
        }

        NettyHttpRpcRequest httpRpcRequest = new NettyHttpRpcRequest(httpRequest).uri(httpRequest.getUri());

        String requestTypeStr = (String) httpRpcRequest.headers().get("http-rpc-type");
        if (requestTypeStr == null) {
            ErrorWriter.write(ctx, "Cannot get http-rpc-type from http-headers", HttpHeaders.isKeepAlive(httpRequest), 400);
            return;
        }
        HttpRequestType requestType;
        try {
            // valueOf needs the header to match an enum constant name exactly, case included; any
            // other text throws IllegalArgumentException and becomes a 400.
            requestType = HttpRequestType.valueOf(requestTypeStr);
        } catch (IllegalArgumentException e) {
            ErrorWriter.write(ctx, "Unknown http-rpc-type in http-headers", HttpHeaders.isKeepAlive(httpRequest), 400);
            return;
        }
        // May be null when the header is absent; it is stored on the request as is.
        String httpRpcId = (String) httpRpcRequest.headers().get("http-rpc-id");

        ByteBuf contentByteBuf = httpRequest.content();
        // Copies exactly the readable bytes, so the array holds the whole aggregated body and the
        // content buffer's reader index ends at its end.
        byte[] contentBytes = new byte[contentByteBuf.readableBytes()];
        contentByteBuf.readBytes(contentBytes);

        // expected uri: /app/service/method
        String [] urlPaths = httpRpcRequest.uri().split("/");
        // "/app/svc/m" splits into "", "app", "svc", "m", which is four parts. Split drops
        // trailing empty strings, so "/app/svc/m/" also passes. "/app/svc" gives three parts and
        // is rejected, and a query string stays inside the method part.
        if (urlPaths.length != 4) {
            ErrorWriter.write(ctx, "URL format error." +
                    "Please check the url you call.Http rpc's url is like app/service/method", HttpHeaders.isKeepAlive(httpRequest), requestType, 400);
            return;
        }
        httpRpcRequest.requestType(requestType)
                .uri(httpRequest.getUri())
                .httpRpcId(httpRpcId)
                .content(contentBytes)
                .appName(urlPaths[1])
                .service(urlPaths[2])
                .method(urlPaths[3]);

        // Only a request whose body the realizer accepted goes on; an unknown type or a failed
        // decode gets a 400 that also carries the request type.
        if (realizer.realize(requestType, httpRpcRequest)) {
            out.add(httpRpcRequest);
        } else {
            ErrorWriter.write(ctx, "Cannot decode http post body", HttpHeaders.isKeepAlive(httpRequest), requestType, 400);
        }
    }
}
