/*
 * Defines what the remoting layer needs from a connection: local and remote addresses, peer IP,
 * last-read time tracking, response writing and closing.
 */
package com.taobao.hsf.remoting;

import java.net.SocketAddress;

public interface Connection
{
  public abstract SocketAddress getLocalAddress();

  public abstract SocketAddress getRemoteAddress();

  public abstract String getPeerIP();

  public abstract void refreshLastReadTime(long lastReadTime);

  public abstract long getLastReadTime();

  public abstract void writeReponseToChannel(BaseResponse response);

  public abstract void close();
}
