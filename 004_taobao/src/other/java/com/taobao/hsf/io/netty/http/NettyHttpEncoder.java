/*
 * Declares the HttpRpcResponse encoder for a Netty pipeline. Its constructor and encode both throw
 * a RuntimeException naming the class and the loader that loaded it.
 */
package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.io.netty.http.domain.HttpRpcResponse;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

/**
 * Http Encoder
 */
public class NettyHttpEncoder extends MessageToMessageEncoder<HttpRpcResponse> {
    /**
     * Since construction throws, any pipeline setup that creates this encoder fails before a
     * response is written.
     */
    public NettyHttpEncoder() {
        throw new RuntimeException(NettyHttpEncoder.class.getName() + " was loaded by " + NettyHttpEncoder.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As a MessageToMessageEncoder, an exception from encode reaches the write as an
     * EncoderException.
     */
    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, HttpRpcResponse httpRpcResponse, List<Object> list)
            throws Exception {
        throw new RuntimeException(NettyHttpEncoder.class.getName() + " was loaded by " + NettyHttpEncoder.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
