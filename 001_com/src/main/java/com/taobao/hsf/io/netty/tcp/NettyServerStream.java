/*
 * Adapts one accepted Netty Channel to AbstractServerStream, forwarding sends, closing,
 * writability, activity and address queries to that channel; it keeps no timers.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.AbstractServerStream;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * Server side of one accepted TCP connection.
 */
public class NettyServerStream
extends AbstractServerStream {

    private final Channel channel;

    /**
     * Stays null until setServer is called.
     */
    private Server server;

    public NettyServerStream(Channel context) {
        this.channel = context;
    }

    @Override
    protected void closeChannel() {
        channel.close();
    }

    @Override
    protected boolean isWritable() {
        return channel.isWritable();
    }

    @Override
    public boolean isActive() {
        return channel.isActive();
    }

    @Override
    public String remoteIp() {
        // Assumes the channel is connected and its remote address is an InetSocketAddress; returns
        // only the host part, without the port.
        return ((InetSocketAddress) channel.remoteAddress()).getAddress().getHostAddress();
    }

    @Override
    public SocketAddress getLocalAddress() {
        return channel.localAddress();
    }

    @Override
    public SocketAddress getRemoteAddress() {
        return channel.remoteAddress();
    }

    @Override
    public void send(Object o) {
        // Writes and flushes at once; the returned future is dropped.
        channel.writeAndFlush(o);
    }

    @Override
    public void setServer(Server s) {
        this.server = s;
    }

    /**
     * Server streams send no requests, so there is no write timeout to keep.
     */
    @Override
    public void cancelWriteTimeout(long messageId) {
    }

    /**
     * Does nothing, so no timer or map entry exists for server streams.
     */
    @Override
    public void startWriteTimeout(long messageId, int timeout) {
    }
}
