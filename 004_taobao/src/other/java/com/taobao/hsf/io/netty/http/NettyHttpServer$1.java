/*
 * A ChannelInitializer for accepted SocketChannels whose initChannel throws a RuntimeException
 * naming the class and its loader. Each child channel it sets up therefore fails to initialize.
 */
package com.taobao.hsf.io.netty.http;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

class NettyHttpServer$1 extends ChannelInitializer<SocketChannel> {
    @Override
    protected void initChannel(SocketChannel channel) throws Exception {
        throw new RuntimeException(NettyHttpServer$1.class.getName() + " was loaded by " + NettyHttpServer$1.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
