/*
 * Declares a server-side stream type over a Netty Channel in which every constructor and method
 * throws a RuntimeException instead of doing any work. The message names the class and the class
 * loader that actually loaded it, and says the class should be loaded by a different container.
 * Any use of this copy therefore fails at once with that diagnosis. The only constructor throws
 * right after calling super(0L), so no instance is ever produced, and none of the overrides below
 * can run on a live object.
 */
package com.taobao.hsf.io.netty.http.output;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.AbstractServerStream;
import com.taobao.hsf.io.stream.ServerStream;

import io.netty.channel.Channel;

import java.net.SocketAddress;

/**
 * Extends AbstractServerStream and also names ServerStream, so it must supply every abstract
 * member of both, even though each body only throws.
 */
public class NettyHttpProviderStream extends AbstractServerStream implements ServerStream {

    /**
     * The Channel argument is never read or stored, because the body throws before it could be
     * used.
     */
    public NettyHttpProviderStream(Channel channel) {
        // Java requires the superclass constructor call to come first, so AbstractServerStream is
        // built with 0L before the throw, and any side effects it has still happen.
        super(0L);
        // The text is built when the exception is thrown; if getClassLoader() returns null, as it
        // does for the bootstrap loader, string concatenation prints "null" in its place.
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No part of the RPCResult is written; the caller gets the exception instead of a partial
     * write.
     */
    @Override
    public void write(RPCResult rpcResult) {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before reading its argument, so no pending write timeout is cancelled, whatever value
     * is passed.
     */
    @Override
    public void cancelWriteTimeout(long l) {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both arguments are ignored and no timer is started, because the exception comes first.
     */
    @Override
    public void startWriteTimeout(long l, int i) {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No flag is kept, so this getter has no value to return and cannot report what the setter
     * below was given.
     */
    @Override
    public boolean supportBiDirection() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean is discarded, since the method throws before any assignment.
     */
    @Override
    public void setBiDirectionSupport(boolean b) {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void send(Object o) {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A caller checking liveness gets the exception rather than false, so it cannot treat this
     * stream as merely closed.
     */
    @Override
    public boolean isActive() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No address lookup happens here, and the same is true of the two SocketAddress getters that
     * follow.
     */
    @Override
    public String remoteIp() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public SocketAddress getLocalAddress() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public SocketAddress getRemoteAddress() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides a protected hook of AbstractServerStream, which also just throws, so no channel is
     * closed by this class.
     */
    @Override
    protected void closeChannel() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like isActive, this returns no boolean at all.
     */
    @Override
    protected boolean isWritable() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even toString throws, so it offers no fallback text for logs or debuggers.
     */
    @Override
    public String toString() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Server reference is not stored.
     */
    @Override
    public void setServer(Server server) {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isKeepAlive() {
        throw new RuntimeException(NettyHttpProviderStream.class.getName() + " was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
