/*
 * Channel future listener whose completion callback throws a RuntimeException naming this class's
 * loader, whether the future succeeded, failed or was cancelled.
 */
package com.taobao.hsf.io.netty.h2;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

class NettyHttp2ServerHandler$3 implements ChannelFutureListener {
   public void operationComplete(ChannelFuture future) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$3 was loaded by "
         + NettyHttp2ServerHandler$3.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
         "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
