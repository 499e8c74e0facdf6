/*
 * The future is not inspected: success, failure and cancellation all lead to the same
 * RuntimeException, whose message names the class, its loader and the container expected to load
 * it.
 */
package com.taobao.hsf.io.netty.server;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

class NettyServerStreamHandler$2
implements ChannelFutureListener {
    public void operationComplete(ChannelFuture future) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.server.NettyServerStreamHandler$2 was loaded by " + NettyServerStreamHandler$2.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
