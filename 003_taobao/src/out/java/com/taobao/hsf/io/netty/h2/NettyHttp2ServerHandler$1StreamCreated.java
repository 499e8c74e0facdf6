/*
 * Defines a task bound to a gRPC Context whose run step always raises a RuntimeException that
 * reports which class loader loaded this class.
 */
package com.taobao.hsf.io.netty.h2;

import io.grpc.Context;

/**
 * runInContext throws on entry, so a task of this type never finishes normally.
 */
final class NettyHttp2ServerHandler$1StreamCreated extends ContextRunnable {
   /**
    * Hands the context to the ContextRunnable constructor; nothing else is stored here.
    */
   NettyHttp2ServerHandler$1StreamCreated(Context context) {
      super(context);
   }

   @Override
   public void runInContext() {
      // The loader is concatenated into the message, so it prints as "null" if the bootstrap
      // loader loaded the class.
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$1StreamCreated was loaded by "
         + NettyHttp2ServerHandler$1StreamCreated.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
         "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
