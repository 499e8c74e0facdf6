/*
 * Channel initializer that cannot set up any channel: both initChannel methods throw a
 * RuntimeException naming the class loader that defined this class.
 */
package com.taobao.hsf.io.netty.tcp;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.ServerSocketChannel;

class NettyTcpServerListenChannelInitializer extends ChannelInitializer {

    protected void initChannel(ServerSocketChannel serverSocketChannel) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer$2 was loaded by "
            + NettyTcpServerListenChannelInitializer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * This is the method Netty invokes on registration. ChannelInitializer catches the exception,
     * passes it to exceptionCaught and closes the channel.
     */
    @Override
    protected void initChannel(Channel channel) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyTcpServer$2 was loaded by "
            + NettyTcpServerListenChannelInitializer.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
