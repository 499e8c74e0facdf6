/*
 * Exposes a server handler's live connections and channels, and the timer used with them.
 */
package com.taobao.hsf.remoting.netty.server.handler;

import com.taobao.hsf.remoting.Connection;

import io.netty.channel.Channel;
import io.netty.util.Timer;

import java.util.List;

public interface IOServerHandler {
    List<Connection> getConnections();

    List<Channel> getChannels();

    Timer timer();
}
