/*
 * A ChannelFutureListener whose operationComplete throws a RuntimeException naming the class, its
 * class loader and the container that should load it, whatever the future's outcome.
 */
package com.taobao.hsf.io.netty.client;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

class NettyClientStreamHandler$3
implements ChannelFutureListener {
    public void operationComplete(ChannelFuture future) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.client.NettyClientStreamHandler$3 was loaded by " + NettyClientStreamHandler$3.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
