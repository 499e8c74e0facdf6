/*
 * Adapts one Netty Channel to AbstractClientStream: sends, closing, writability, activity and
 * addresses go straight to the channel, while each pending message's Timeout is kept in a map by
 * message id.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.stream.AbstractClientStream;
import com.taobao.hsf.protocol.ConnectionID;

import io.netty.channel.Channel;
import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.Timer;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/**
 * A client stream over one Netty channel. A request waiting for its answer is timed by a shared
 * wheel timer from startWriteTimeout until cancelWriteTimeout.
 */
public class NettyClientStream
extends AbstractClientStream {

    /**
     * Static, so all client streams share one timer; the true flag makes its worker a daemon
     * thread that does not keep the JVM running.
     */
    private static final Timer TIMER = new HashedWheelTimer(new DefaultThreadFactory("HSF-Client-Timeout", true));

    private final Channel channel;

    private final ConcurrentMap<Long, Timeout> writeTimeouts = new ConcurrentHashMap<Long, Timeout>();

    public NettyClientStream(ConnectionID connectionID, Channel channel) {
        super(connectionID);
        this.channel = channel;
    }

    Channel channel() {
        return channel;
    }

    @Override
    public void send(Object o) {
        channel.writeAndFlush(o);
    }

    @Override
    public void cancelWriteTimeout(long messageId) {
        // An id with no pending timeout, or one already cancelled, finds null and nothing happens.
        Timeout timeout = writeTimeouts.remove(messageId);
        if (timeout != null) {
            timeout.cancel();
        }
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
        InetSocketAddress address = (InetSocketAddress) channel.remoteAddress();
        // Null before the channel has a remote address; otherwise only the host part, without the
        // port.
        return address == null ? null : address.getAddress().getHostAddress();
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
    public void startWriteTimeout(long messageId, int timeout) {
        // startWriteTimeout(7, 3000) fires the task about 3000 ms later unless
        // cancelWriteTimeout(7) comes first; reusing an id replaces the stored Timeout without
        // cancelling the older one.
        writeTimeouts.put(messageId, TIMER.newTimeout(new NettyClientStreamTimerTask(this, messageId, timeout),
                timeout, TimeUnit.MILLISECONDS));
    }

    @Override
    public String toString() {
        return "NettyClientStream[" + channel.localAddress() + " -> " + channel.remoteAddress() + "]";
    }
}
