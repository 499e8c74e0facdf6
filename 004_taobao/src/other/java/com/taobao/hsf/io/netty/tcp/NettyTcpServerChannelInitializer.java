/*
 * Channel initializer for accepted server sockets whose two initChannel methods both throw a
 * RuntimeException naming the class loader that defined this class.
 */
package com.taobao.hsf.io.netty.tcp;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioSocketChannel;

class NettyTcpServerChannelInitializer extends ChannelInitializer {

    protected void initChannel(NioSocketChannel nioSocketChannel) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer$1 was loaded by "
            + NettyTcpServerChannelInitializer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * This is the overload Netty calls when a channel registers. ChannelInitializer catches the
     * exception, reports it via exceptionCaught and closes that channel.
     */
    @Override
    protected void initChannel(Channel channel) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer$1 was loaded by "
            + NettyTcpServerChannelInitializer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
