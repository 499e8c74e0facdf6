/*
 * Stream listener that adds half-close and close-with-status events for servers.
 */
package com.taobao.hsf.io.netty.h2;

public interface ServerStreamListener extends StreamListener {

    public void halfClosed();

    public void closed(Status status);
}
