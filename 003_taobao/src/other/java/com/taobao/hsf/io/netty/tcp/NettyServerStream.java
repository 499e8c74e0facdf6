/*
 * Defines a server-side stream over a Netty Channel in which the constructor and every override
 * throw a RuntimeException whose message combines the class name with
 * NettyServerStream.class.getClassLoader(). The class holds no fields, so no state links the
 * methods. setServer, send, the address and state queries and the write-timeout pair all fail the
 * same way. Construction fails right after super(0L), so no usable server stream results from this
 * code.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.AbstractServerStream;

import io.netty.channel.Channel;

import java.net.SocketAddress;

// Placeholder class; the real implementation is supplied by the Pandora Container.
public class NettyServerStream extends AbstractServerStream {

    /**
     * super(0L) must be the first statement, so it runs before the throw; the channel argument is
     * never read.
     */
    public NettyServerStream(Channel channel) {
    	super(0L);
    	// The message is built when the exception is thrown, so it reports whichever loader
    	// actually loaded this class, as the toString() text of that loader.
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    protected void closeChannel() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    protected boolean isWritable() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public boolean isActive() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public String remoteIp() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Both address getters throw rather than return null, so callers cannot read a local or remote
     * SocketAddress from this class.
     */
    @Override
    public SocketAddress getLocalAddress() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public SocketAddress getRemoteAddress() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * send throws before doing anything with msg, so the message is never passed on.
     */
    @Override
    public void send(Object msg) {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * toString throws as well, so converting such an object to a string raises the exception.
     */
    @Override
    public String toString() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

	/**
	 * setServer throws, so no Server is ever attached to the stream.
	 */
	@Override
	public void setServer(Server server) {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}

	/**
	 * The parameter here is named clientActiveCookie, unlike the client stream's
	 * writeClientInvokeTime; the body ignores it and throws either way.
	 */
	@Override
	public void cancelWriteTimeout(long clientActiveCookie) {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}

	/**
	 * invokeTime and timeout are never checked, so even a zero or negative timeout reaches the
	 * same throw.
	 */
	@Override
	public void startWriteTimeout(long invokeTime, int timeout) {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyServerStream was loaded by " + NettyServerStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}
    
}
