/*
 * Contract for looking up, creating and readiness-checking gRPC channels by address or by host and
 * port.
 */
package com.taobao.hsf.remoting.service.tri;

import io.grpc.Channel;

import java.util.Collection;

public interface  TripleChannelManager{
    Channel getChannel(String addr);
    Collection<Channel> getAllChannel();
    Channel getOrCreate(String host, int port);
    boolean isReady(String host, int port, long timeoutMillis);
}
