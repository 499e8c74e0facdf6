/*
 * A ChannelInitializer typed on ServerSocketChannel, the listening channel rather than accepted
 * ones. Its initChannel throws a RuntimeException naming this class and the loader that loaded it.
 */
package com.taobao.hsf.io.netty.http;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.ServerSocketChannel;

class NettyHttpServer$2 extends ChannelInitializer<ServerSocketChannel> {
    @Override
    protected void initChannel(ServerSocketChannel socketChannel) throws Exception {
        throw new RuntimeException(NettyHttpServer$2.class.getName() + " was loaded by " + NettyHttpServer$2.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
