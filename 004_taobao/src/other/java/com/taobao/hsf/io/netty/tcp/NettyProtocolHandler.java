/*
 * A Netty codec in which every method throws a RuntimeException naming the class loader that
 * defined it. Any pipeline holding it fails as soon as data passes through in either direction. No
 * bytes are ever encoded or decoded, and the handler keeps no state.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.Packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageCodec;

import java.util.List;

/**
 * Raw ByteToMessageCodec: Netty dispatches to encode(ctx, Object, ByteBuf) and to decode, and both
 * throw.
 */
class NettyProtocolHandler extends ByteToMessageCodec {

    /**
     * Overload only; Netty never calls this Packet variant, since the raw supertype's encode takes
     * Object.
     */
    protected void encode(ChannelHandlerContext chc, Packet packet, ByteBuf out) throws Exception {
        // If getClassLoader() returns null for the bootstrap loader, concatenation prints the text
        // null.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyProtocolHandler was loaded by "
            + NettyProtocolHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * The raw List erases to the same signature as the abstract decode, so this overrides it even
     * without the annotation.
     */
    protected void decode(ChannelHandlerContext chc, ByteBuf in, List out) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyProtocolHandler was loaded by "
            + NettyProtocolHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * The raw supertype declares this Object variant, so outbound messages the codec accepts end
     * here, before anything is written to byteBuf.
     */
    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, Object o, ByteBuf byteBuf) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyProtocolHandler was loaded by "
            + NettyProtocolHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
