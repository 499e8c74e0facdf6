/*
 * Declares a stream type on AbstractServerStream and ServerStream in which the constructor and
 * every override throw a RuntimeException instead of touching a channel. Each message names the
 * class, the class loader that actually loaded it, and the container that must load it. Because
 * construction throws, callers fail at new NettyHttpProviderStream(channel) and never hold an
 * instance on which write, send or the address queries could run.
 */
package com.taobao.hsf.io.netty.http.output;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.AbstractServerStream;
import com.taobao.hsf.io.stream.ServerStream;

import io.netty.channel.Channel;

import java.net.SocketAddress;

public class NettyHttpProviderStream
extends AbstractServerStream
implements ServerStream {
    public NettyHttpProviderStream(Channel context) {
        // The channel argument is never stored. getClassLoader() is concatenated as text, so under
        // the bootstrap loader, which Java reports as null, the message would read null there.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void write(RPCResult msg) {
        // RuntimeException is unchecked, so write can throw it without a throws clause and still
        // match the overridden signature; the RPCResult is left untouched.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void cancelWriteTimeout(long messageId) {
        // Throws even for an id that was never started; if called from a finally block, this
        // exception replaces any exception already in flight, as Java does for any throw from
        // finally.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void startWriteTimeout(long messageId, int timeout) {
        // Neither messageId nor timeout is checked or stored; zero or negative milliseconds throw
        // exactly like a positive value, and no timer is scheduled.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public boolean supportBiDirection() {
        // No boolean is ever returned: the throw is the only path, which Java accepts because the
        // method cannot complete normally.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void setBiDirectionSupport(boolean support) {
        // The flag is discarded, so nothing set here could later be read back through
        // supportBiDirection.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void send(Object o) {
        // Whatever the object, null included, nothing is written.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public boolean isActive() {
        // A caller cannot use this as a liveness test to decide whether to skip a send; it throws
        // rather than answering true or false.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public String remoteIp() {
        // Throws before any address lookup, so a missing or non-IP remote address never matters
        // and null is never returned.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public SocketAddress getLocalAddress() {
        // Local and remote address queries fail identically, leaving no null result to test for.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public SocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    protected void closeChannel() {
        // No channel reference exists, so closing releases nothing before the throw.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    protected boolean isWritable() {
        // Writability is never reported, so a caller must not treat the exception as meaning not
        // writable.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public String toString() {
        // Because toString throws, logging or concatenating this object throws as well, not only
        // direct calls.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public boolean isKeepAlive() {
        // Like the other boolean queries, keep-alive gives neither true nor false.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void setServer(Server s) {
        // The Server is not kept, so no server becomes associated with this stream.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by " + NettyHttpProviderStream.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. " + "Can not load this fake sdk class. " + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
