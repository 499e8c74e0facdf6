package com.taobao.hsf.io.netty.h2;

import io.netty.channel.ChannelHandler;
import io.netty.util.AsciiString;

/**
 * A protocol negotiator provides a TLS handler to HTTP/2 client connection pipeline and provides
 * a plain-text scheme for use when TLS is not in use.
 */
interface ProtocolNegotiator {

  /**
   * Returns the "http" or "https" scheme based on whether this negotiator provides TLS or
   * plain text.
   */
  AsciiString scheme();

  ChannelHandler newHandler(GrpcHttp2ConnectionHandler http2Handler);

  /**
   * close declares no checked exception, so implementations must report failures as unchecked
   * exceptions.
   */
  void close();

}
