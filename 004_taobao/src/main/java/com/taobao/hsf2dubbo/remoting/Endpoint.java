package com.taobao.hsf2dubbo.remoting;

import com.alibaba.dubbo.common.URL;

/**
 * One end of a connection: its URL and handler, sending and closing.
 */
public interface Endpoint {
    URL getUrl();

    ChannelHandler getChannelHandler();

    void send(Object message) throws RemotingException;

    void close();

    void close(int timeout);

    boolean isClosed();
}
