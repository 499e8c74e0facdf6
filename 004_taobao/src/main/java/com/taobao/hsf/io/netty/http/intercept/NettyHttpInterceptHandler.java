/*
 * A Netty decoder stage that pairs each incoming HSFHttpRequest with the interceptor that claims
 * it, so that later handlers receive a NettyHttpRequestPacket carrying both. A request that no
 * interceptor claims gets an error string written back and is not passed on.
 */
package com.taobao.hsf.io.netty.http.intercept;

import com.taobao.hsf.io.netty.http.output.ErrorWriter;
import com.taobao.hsf.io.netty.http.packet.NettyHttpRequestPacket;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpInterceptors;
import com.taobao.hsf.remoting.HSFHttpRequest;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * Asks the registered interceptors, then the core ones, which takes each request; a request none
 * takes is answered with 400.
 */
public class NettyHttpInterceptHandler extends MessageToMessageDecoder<HSFHttpRequest> {

    protected void decode(ChannelHandlerContext channelHandlerContext, HSFHttpRequest httpRequest, List<Object> objects)
            throws Exception {
        // A null result means no interceptor accepted the request, which the check below relies
        // on.
        HSFHttpInterceptor interceptor = HSFHttpInterceptors.accept(httpRequest);
        if (interceptor == null) {
            ErrorWriter.writeString("URL format error.Please check the url you call.Http rpc's url is like app/service/method",
                    channelHandlerContext, httpRequest);
            // Nothing is added to objects, so MessageToMessageDecoder forwards nothing for this
            // request.
            return;
        }
        objects.add(new NettyHttpRequestPacket(interceptor, httpRequest));
    }
}
