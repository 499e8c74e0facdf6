/*
 * Declares outbound message writing: payload input, flushing, a size cap, a closed check, closing
 * and disposal.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.InputStream;

public interface Framer {
  void writePayload(InputStream message);

  void flush();

  boolean isClosed();

  void close();

  void dispose();

  void setMaxOutboundMessageSize(int messageSize);
}
