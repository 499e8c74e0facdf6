/*
 * Declares a Netty decoder on the raw MessageToMessageDecoder type, with an extra decode overload
 * for FullHttpRequest. The constructor and both decode methods throw a RuntimeException naming the
 * class loader, so no instance can be built or placed in a pipeline.
 */
package com.taobao.hsf.io.netty.http;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.http.FullHttpRequest;

import java.util.List;

// Stub class; the real implementation is supplied by the Pandora container.
public class NettyHttpRequestTranslator extends MessageToMessageDecoder {
    public NettyHttpRequestTranslator() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.NettyHttpRequestTranslator was loaded by " + NettyHttpRequestTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    protected void decode(ChannelHandlerContext ctx, FullHttpRequest request, List<Object> out) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.NettyHttpRequestTranslator was loaded by " + NettyHttpRequestTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The superclass is used raw, so its decode message parameter erases to Object. This overload
     * is therefore the one that overrides the inherited abstract method, and the FullHttpRequest
     * version is a separate overload reached only by direct calls.
     */
    protected void decode(ChannelHandlerContext channelHandlerContext, Object o, List list) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.NettyHttpRequestTranslator was loaded by " + NettyHttpRequestTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
