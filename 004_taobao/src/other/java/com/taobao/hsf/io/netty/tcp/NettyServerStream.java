/*
 * Server-side stream over a Netty channel in which the constructor and every method throw a
 * RuntimeException whose message names the class loader that defined this class. The no-argument
 * superclass constructor runs first and construction then fails, so the channel argument is never
 * kept and no instance reaches a caller.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.AbstractServerStream;

import io.netty.channel.Channel;

import java.net.SocketAddress;

public class NettyServerStream extends AbstractServerStream {

    public NettyServerStream(Channel channel) {
        super();
        if (true)
            throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
                + NettyServerStream.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * setServer throws, so the stream is never linked to a Server.
     */
    @Override
    public void setServer(Server server) {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * closeChannel and isWritable are protected hooks of AbstractServerStream. Both throw, so
     * base-class close or write logic that reaches them fails with this message.
     */
    @Override
    protected void closeChannel() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    protected boolean isWritable() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * isActive throws rather than answering false, so liveness checks end in an exception.
     */
    @Override
    public boolean isActive() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * remoteIp, getLocalAddress and getRemoteAddress throw instead of reporting the peer or local
     * endpoint.
     */
    @Override
    public String remoteIp() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public SocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public SocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * send throws before touching any channel, so no message is written.
     */
    @Override
    public void send(Object message) {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Even toString throws, so string conversion of an instance fails as well.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by "
            + NettyServerStream.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
