/*
 * Channel initializer for client sockets whose two initChannel methods both throw a
 * RuntimeException naming the class loader that defined this class.
 */
package com.taobao.hsf.io.netty.tcp;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioSocketChannel;

class NettyClientChannelInitializer extends ChannelInitializer {

    protected void initChannel(NioSocketChannel socketChannel) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient$1 was loaded by "
            + NettyClientChannelInitializer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Netty invokes this overload on registration. ChannelInitializer catches the exception, hands
     * it to exceptionCaught and closes the channel, so no connection it initializes stays open.
     */
    @Override
    protected void initChannel(Channel channel) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient$1 was loaded by "
            + NettyClientChannelInitializer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
