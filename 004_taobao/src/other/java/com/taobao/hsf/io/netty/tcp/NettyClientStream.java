/*
 * Client stream over a Netty channel in which the constructor and every method throw a
 * RuntimeException whose message names the class loader that defined this class. Construction
 * fails after the superclass constructor has run, so no caller receives an instance and the
 * connection ID and channel are never kept.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.stream.AbstractClientStream;
import com.taobao.hsf.protocol.ConnectionID;

import io.netty.channel.Channel;

import java.net.SocketAddress;

public class NettyClientStream extends AbstractClientStream {
    public NettyClientStream(ConnectionID connectionID, Channel channel) {
        // AbstractClientStream's constructor receives null and runs to completion before the
        // throw.
        super(null);
        if (true)
            throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * The write-timeout pair, cancelWriteTimeout here and startWriteTimeout below, is keyed by the
     * request's sequence id. Both throw instead of scheduling or cancelling anything.
     */
    @Override
    protected void cancelWriteTimeout(long seqid) {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * closeChannel and isWritable are the protected hooks of AbstractClientStream. Both throw, so
     * any base-class logic that calls them fails with this message.
     */
    @Override
    protected void closeChannel() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * isWritable never reports write-buffer state; it throws.
     */
    @Override
    protected boolean isWritable() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * isActive throws rather than returning false, so callers checking liveness get an exception
     * instead of an answer.
     */
    @Override
    public boolean isActive() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * remoteIp, getLocalAddress and getRemoteAddress all throw instead of reporting the channel's
     * endpoints.
     */
    @Override
    public String remoteIp() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public SocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public SocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public void startWriteTimeout(long seqid, int timeout) {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * send throws before anything is written, so no request reaches the channel.
     */
    @Override
    public void send(Object request) {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Even toString throws, so logging or string concatenation with an instance fails too.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by "
            + NettyClientStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
