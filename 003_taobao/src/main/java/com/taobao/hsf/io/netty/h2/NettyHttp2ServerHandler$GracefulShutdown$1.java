/*
 * Runnable whose run method throws a RuntimeException naming the class loader of this class, so
 * whatever runs it receives only that exception.
 */
package com.taobao.hsf.io.netty.h2;

class NettyHttp2ServerHandler$GracefulShutdown$1 implements Runnable {
   public void run() {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$GracefulShutdown$1 was loaded by "
         + NettyHttp2ServerHandler$GracefulShutdown$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
         "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
