/*
 * Defines a client-side stream over a Netty Channel in which every member, the constructor
 * included, throws a RuntimeException built from the class name and
 * NettyClientStream.class.getClassLoader(). The class keeps no fields, so no state is shared
 * between methods. The constructor throws right after the superclass call, so this code never
 * yields a working stream. Calls such as send, the write-timeout pair or the address getters all
 * end in the same exception.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.stream.AbstractClientStream;

import io.netty.channel.Channel;

import java.net.SocketAddress;

// Placeholder class; the real implementation is supplied by the Pandora Container.
public class NettyClientStream extends AbstractClientStream {

    /**
     * Java requires the superclass constructor call to come first, so super(0L) runs before the
     * throw; the clientActiveCookie and channel arguments are ignored, and 0L is passed whatever
     * cookie is given.
     */
    public NettyClientStream(long clientActiveCookie, Channel channel) {
    	super(0L);
    	// If the class came from the bootstrap loader, getClassLoader() returns null and the
    	// message reads "loaded by null".
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Throws instead of writing msg, so nothing reaches the channel and the caller sees a
     * RuntimeException rather than a silent drop.
     */
    @Override
    public void send(Object msg) {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * Both this method and startWriteTimeout throw, so no write timeout is ever scheduled or
     * cancelled through this class.
     */
    @Override
    public void cancelWriteTimeout(long writeClientInvokeTime) {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    protected void closeChannel() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * isWritable and isActive throw rather than return false, so a caller polling channel state
     * gets an exception, not a closed-stream answer.
     */
    @Override
    protected boolean isWritable() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public boolean isActive() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public String remoteIp() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
    
    @Override
	public SocketAddress getLocalAddress() {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}

	@Override
	public SocketAddress getRemoteAddress() {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}

	@Override
	public void startWriteTimeout(long invokeTime, int timeout) {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}

    /**
     * toString throws too, so logging a reference to such an object, or concatenating it into a
     * string, raises the same exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream was loaded by " + NettyClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
    
    
}
