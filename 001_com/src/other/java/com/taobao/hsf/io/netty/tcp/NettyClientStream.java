/*
 * Declares NettyClientStream over AbstractClientStream with a constructor and overrides that each
 * throw a RuntimeException whose message gives the class name, the class loader that loaded it and
 * the container that should have. Since construction throws, no instance exists for the other
 * methods to run on.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.stream.AbstractClientStream;
import com.taobao.hsf.protocol.ConnectionID;

import io.netty.channel.Channel;

import java.net.SocketAddress;

public class NettyClientStream
extends AbstractClientStream {
    public NettyClientStream(ConnectionID connectionID, Channel channel) {
        // Java requires the superclass constructor call first, so super(null) runs before the
        // throw; connectionID and channel are never used. If AbstractClientStream's constructor
        // itself fails on null, that failure surfaces instead of this message.
        super(null);
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void send(Object o) {
        // Nothing reaches the network; the argument is ignored, null included.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void cancelWriteTimeout(long messageId) {
        // No timeout map exists here, so there is nothing to remove or cancel before the throw.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    protected void closeChannel() {
        // Closing releases nothing, since no channel is held.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    protected boolean isWritable() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public boolean isActive() {
        // isActive answers neither true nor false; a caller testing it gets the exception.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public String remoteIp() {
        // Address queries throw before any channel could be consulted, so a null address never
        // comes back.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public SocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public SocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void startWriteTimeout(long messageId, int timeout) {
        // The message id and timeout in milliseconds are not checked; zero, negative and reused
        // ids all throw alike, and no timer is scheduled.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public String toString() {
        // toString throws too, so logging or concatenating this object fails, not only explicit
        // calls.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
