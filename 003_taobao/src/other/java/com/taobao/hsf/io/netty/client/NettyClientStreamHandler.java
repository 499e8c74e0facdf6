/*
 * Placed in a Netty pipeline as a ChannelDuplexHandler, so it sees both outbound events (connect,
 * write) and inbound events (activation, deactivation, reads, user events, exceptions) for one
 * client stream. The constructor accepts the owning Client, a numeric id and lists of lifecycle
 * and message listeners, yet throws before keeping any of them. Every overridden handler likewise
 * throws a RuntimeException naming the class and its loader, instead of forwarding the event
 * through ctx.
 */
package com.taobao.hsf.io.netty.client;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;
import java.util.List;

/**
 * Netty channel handler for a client stream.
 */
public class NettyClientStreamHandler extends ChannelDuplexHandler {
    /**
     * Construction always ends in the exception, so the client, id and both listener lists are
     * discarded; no field exists to hold them.
     */
    public NettyClientStreamHandler(Client client, long id, List<ClientStreamLifecycleListener> lifecycleListeners, List<ClientStreamMessageListener> messageListeners) {
        if (true) {
            throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The connect request is not passed to ctx.connect, so it never reaches the next outbound
     * handler, and Netty fails the supplied promise with the thrown exception.
     */
    @Override
    public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither this nor channelInactive calls ctx.fireChannelActive or fireChannelInactive, so
     * later inbound handlers do not learn of the state change.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A cause arriving here is replaced by a new RuntimeException rather than passed on with
     * ctx.fireExceptionCaught.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any user event object is dropped with the same exception instead of being forwarded.
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The outbound message is not handed to ctx.write, so it does not reach the socket, and Netty
     * fails the promise with this exception.
     */
    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Inbound reads stop here: msg is not given to ctx.fireChannelRead, so no later handler
     * receives it.
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        throw new RuntimeException(NettyClientStreamHandler.class.getName() + " was loaded by " + NettyClientStreamHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
