/*
 * A Netty duplex handler whose constructor and its bind and close operations each throw a
 * RuntimeException naming this class and the class loader that loaded it. The only constructor
 * throws before reading its server or listeners. So no instance, and no subclass instance, can
 * finish construction, and bind and close never run on a built handler.
 */
package com.taobao.hsf.io.netty.server;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;
import java.util.List;

public class NettyBindHandler extends ChannelDuplexHandler {
	public NettyBindHandler(Server server, List<ServerStreamLifecycleListener> listeners) {
        throw new RuntimeException (NettyBindHandler.class.getName() +
                " was loaded by " + NettyBindHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Would take outbound bind requests, but it throws before reading ctx, localAddress or
     * promise.
     */
    public void bind(
            ChannelHandlerContext ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        throw new RuntimeException (NettyBindHandler.class.getName() +
                " was loaded by " + NettyBindHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Works like bind for the outbound close operation. The message is rebuilt on each call and
     * shows null for the loader if the bootstrap loader loaded the class.
     */
    public void close(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
        throw new RuntimeException (NettyBindHandler.class.getName() +
                " was loaded by " + NettyBindHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
