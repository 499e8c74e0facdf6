/*
 * Declares the decoder for aggregated FullHttpRequest messages in a Netty pipeline. Both its
 * constructor and decode throw a RuntimeException naming the class and the loader that loaded it.
 */
package com.taobao.hsf.io.netty.http;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.http.FullHttpRequest;

import java.util.List;

/**
 * Netty Http Request -> Hsf request
 */
public class NettyHttpRequestTranslator extends MessageToMessageDecoder<FullHttpRequest> {

    /**
     * Since construction throws, a channel initializer that creates this decoder fails before any
     * request on that channel is read.
     */
    public NettyHttpRequestTranslator() {
        throw new RuntimeException(NettyHttpRequestTranslator.class.getName() + " was loaded by " + NettyHttpRequestTranslator.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * decode throws the same message. MessageToMessageDecoder wraps such an exception in a
     * DecoderException when it reads a message.
     */
    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, FullHttpRequest httpRequest, List<Object> list)
            throws Exception {
        throw new RuntimeException(NettyHttpRequestTranslator.class.getName() + " was loaded by " + NettyHttpRequestTranslator.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
