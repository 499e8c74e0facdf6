/*
 * A ServerStream built on a Netty Channel whose constructor and every override throw a
 * RuntimeException naming the loader that loaded the class. Because super() runs first, the
 * AbstractServerStream constructor has already completed when the exception is thrown. None of the
 * write, address, state or lifecycle methods touches the given Channel.
 */
package com.taobao.hsf.io.netty.http.output;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.AbstractServerStream;
import com.taobao.hsf.io.stream.ServerStream;

import io.netty.channel.Channel;

import java.net.SocketAddress;

public class NettyHttpProviderStream extends AbstractServerStream implements ServerStream {
    public NettyHttpProviderStream(Channel channel) {
        // super() must be the first statement, so the parent constructor finishes before the
        // throw, and the partly built object is then discarded.
        super();
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * Writing an RPCResult throws before the result is serialized, so nothing reaches the channel.
     */
    @Override
    public void write(RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * send accepts any Object but throws before looking at it, so even null yields this
     * RuntimeException rather than a NullPointerException.
     */
    @Override
    public void send(Object o) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * Both state checks throw instead of answering false, so a caller cannot use them to skip
     * writing to an inactive or non-keep-alive connection.
     */
    @Override
    public boolean isActive() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    @Override
    public boolean isKeepAlive() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * remoteIp and the two SocketAddress getters throw, so InterceptOutput.targetAddress, which
     * reads remoteIp, also fails when given this stream.
     */
    @Override
    public String remoteIp() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    @Override
    public SocketAddress getLocalAddress() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    @Override
    public SocketAddress getRemoteAddress() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * The protected hooks for closing and for writability throw as well, so any inherited logic
     * that calls them gets the exception.
     */
    @Override
    protected void closeChannel() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    @Override
    protected boolean isWritable() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * toString throws too, so logging or concatenating an instance raises this exception instead
     * of printing it.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * The Server passed in is not recorded.
     */
    @Override
    public void setServer(Server server) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.NettyHttpProviderStream was loaded by ").append(NettyHttpProviderStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }
}
