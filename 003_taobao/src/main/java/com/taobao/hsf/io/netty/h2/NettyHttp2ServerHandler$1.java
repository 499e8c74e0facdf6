/*
 * Connection listener whose stream-active and stream-closed callbacks each throw a
 * RuntimeException naming the class loader of this class. Other connection events keep
 * Http2ConnectionAdapter's empty defaults.
 */
package com.taobao.hsf.io.netty.h2;

import io.netty.handler.codec.http2.Http2ConnectionAdapter;
import io.netty.handler.codec.http2.Http2Stream;

/**
 * The '$' is legal in a Java identifier, so this is its own package-private top-level class.
 * Creating it succeeds; only the two callbacks throw.
 */
final class NettyHttp2ServerHandler$1 extends Http2ConnectionAdapter {
   public void onStreamActive(Http2Stream stream) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$1 was loaded by "
         + NettyHttp2ServerHandler$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
         "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   public void onStreamClosed(Http2Stream stream) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$1 was loaded by "
         + NettyHttp2ServerHandler$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
         "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
