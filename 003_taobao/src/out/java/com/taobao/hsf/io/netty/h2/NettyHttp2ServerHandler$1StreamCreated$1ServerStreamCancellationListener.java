/*
 * Cancellation listener whose cancelled callback throws a RuntimeException naming this class's
 * loader. The context argument is never read, so every context gets the same exception.
 */
package com.taobao.hsf.io.netty.h2;

final class NettyHttp2ServerHandler$1StreamCreated$1ServerStreamCancellationListener implements Context.CancellationListener {
   public void cancelled(Context context) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$1StreamCreated$1ServerStreamCancellationListener was loaded by "
         + NettyHttp2ServerHandler$1StreamCreated$1ServerStreamCancellationListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
         "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
