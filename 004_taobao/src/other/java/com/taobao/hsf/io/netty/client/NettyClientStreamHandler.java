/*
 * Declares a Netty duplex handler built from a client, a connection id and lists of lifecycle and
 * message listeners. It overrides the outbound connect and write calls and the inbound activation,
 * deactivation, read, exception and user-event callbacks. Each of these, and the constructor,
 * throws a RuntimeException that names the class loader that loaded the class. Because the
 * constructor throws, no instance can be created to add to a pipeline.
 */
package com.taobao.hsf.io.netty.client;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;
import com.taobao.hsf.protocol.ConnectionID;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;
import java.util.List;

/**
 * 客户端的stream handler
 */
public class NettyClientStreamHandler extends ChannelDuplexHandler {

    /**
     * No argument is kept; the class declares no fields, and the constructor throws before doing
     * anything else.
     */
    public NettyClientStreamHandler(Client logicClient,
                                    ConnectionID connectionId,
                                    List<ClientStreamLifecycleListener> clientStreamLifecycleListeners,
                                    List<ClientStreamMessageListener> clientStreamMessageListeners) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }


    @Override
    public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress,
                        ChannelPromise promise) throws Exception {
        // connect throws without calling ctx.connect, so the connection request goes no further
        // along the pipeline.
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // channelActive throws before any later handler is told that the channel became active.
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // channelInactive throws without forwarding the event to later handlers.
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // exceptionCaught throws a new exception while handling one, instead of passing the
        // original cause on.
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // userEventTriggered is overridden here, so a user event that reaches this handler throws
        // instead of passing on.
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        // write throws without calling ctx.write, so the message is not passed on toward the
        // channel.
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // channelRead throws without firing the message to the next inbound handler.
        throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler was loaded by "
                + NettyClientStreamHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}
