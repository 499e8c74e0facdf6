/*
 * Declares a server stream on AbstractServerStream in which the constructor and every override,
 * including the write-timeout pair, throw a RuntimeException; the message lists the class name,
 * the loader that loaded it and the container it needs. As the constructor throws, callers fail at
 * construction and never hold a stream to send on, close or time.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.AbstractServerStream;

import io.netty.channel.Channel;

import java.net.SocketAddress;

public class NettyServerStream
extends AbstractServerStream {
    public NettyServerStream(Channel context) {
        // The Channel argument is discarded; AbstractServerStream's no-argument constructor runs
        // before this throw, since Java inserts super() when none is written.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    protected void closeChannel() {
        // No channel field exists, so closing cannot release anything before the throw.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    protected boolean isWritable() {
        // Writability and activity are never answered; both throw rather than return false.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public boolean isActive() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public String remoteIp() {
        // Throws before any remote address lookup, so the result is never null and never an
        // address.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public SocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public SocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void send(Object o) {
        // The outgoing object is dropped whatever its type; nothing is written.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public String toString() {
        // Because toString throws, logging or concatenating this stream also throws; under the
        // bootstrap loader, getClassLoader() is null and the message shows null.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void setServer(Server s) {
        // The Server is not stored, so no server is associated with the stream.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void cancelWriteTimeout(long messageId) {
        // Cancelling by message id throws even for an id that was never started; called from a
        // finally block, it replaces any exception already in flight.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void startWriteTimeout(long messageId, int timeout) {
        // The timeout value is not checked; zero or negative milliseconds throw exactly as a
        // positive value does, and no timer is scheduled.
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
