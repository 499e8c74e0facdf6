/*
 * Declares inbound message handling: a size cap, a requested message count, buffer input, and two
 * ways to close.
 */
package com.taobao.hsf.io.netty.h2;

public interface Deframer {
  void setMaxInboundMessageSize(int maxMessageSize);

  void request(int numMessages);

  void deframe(ReadableBuffer data);

  void closeWhenComplete();

  void close();
}
