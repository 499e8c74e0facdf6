package com.taobao.hsf2dubbo.remoting;

import java.net.InetSocketAddress;

/**
 * A connection to a remote address, with attributes kept per connection.
 */
public interface Channel extends Endpoint {
    InetSocketAddress getRemoteAddress();

    boolean isConnected();

    boolean hasAttribute(String key);

    Object getAttribute(String key);

    void setAttribute(String key, Object value);

    void removeAttribute(String key);
}
