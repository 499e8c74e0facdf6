/*
 * Stream visitor whose visit method throws a RuntimeException reporting its class loader, so any
 * stream iteration handed this visitor ends at the first stream.
 */
package com.taobao.hsf.io.netty.h2;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Stream;
import io.netty.handler.codec.http2.Http2StreamVisitor;

class NettyHttp2ServerHandler$2 implements Http2StreamVisitor {
   /**
    * The declared Http2Exception is never thrown; a catch for Http2Exception does not stop this
    * unchecked exception.
    */
   public boolean visit(Http2Stream stream) throws Http2Exception {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.NettyHttp2ServerHandler$2 was loaded by "
         + NettyHttp2ServerHandler$2.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
         "please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
