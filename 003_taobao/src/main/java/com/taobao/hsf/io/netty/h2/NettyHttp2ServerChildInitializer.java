/*
 * Provides a Netty ChannelInitializer for accepted child connections in which both initChannel
 * methods throw a RuntimeException whose message uses the name NettyHttp2Server$1 and the loading
 * class loader.
 */
package com.taobao.hsf.io.netty.h2;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Extends the raw ChannelInitializer, so the method Netty invokes when a channel registers is
 * initChannel(Channel); the SocketChannel variant is only an overload and runs only when called
 * directly.
 */
class NettyHttp2ServerChildInitializer extends ChannelInitializer{

    protected void initChannel(SocketChannel ch) {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server$1 was loaded by ")
                    .append(NettyHttp2ServerChildInitializer.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. ")
                    .append("Can not load this fake sdk class. ")
                    .append("please refer to ")
                    .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                    .append(" for the solution.").toString());
    }

    /**
     * This is the override Netty actually dispatches to, so any channel using this initializer
     * fails during pipeline setup.
     */
    @Override
    protected void initChannel(Channel channel) throws Exception {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.io.netty.h2.NettyHttp2Server$1 was loaded by ")
                    .append(NettyHttp2ServerChildInitializer.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. ")
                    .append("Can not load this fake sdk class. ")
                    .append("please refer to ")
                    .append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq")
                    .append(" for the solution.").toString());
    }
}
