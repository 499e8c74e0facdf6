/*
 * A Netty duplex handler whose constructor and each channel callback it declares throw a
 * RuntimeException naming this class and its class loader. The constructor throws before reading
 * server, isHttp or either listener list. So no instance, and no subclass instance, can finish
 * construction or be added to a pipeline. The callbacks therefore never run on a built handler,
 * and none of them calls the context or the superclass.
 */
package com.taobao.hsf.io.netty.server;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.util.List;

public class NettyServerStreamHandler extends ChannelDuplexHandler {
	public NettyServerStreamHandler(Server server, boolean isHttp,List<ServerStreamLifecycleListener> lifeCycleListeners
			, List<ServerStreamMessageListener> messageListeners) {
		throw new RuntimeException (NettyServerStreamHandler.class.getName() +
                " was loaded by " + NettyServerStreamHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
	/**
	 * Netty calls this when a channel becomes active; it throws before touching ctx or calling
	 * super, so the event is not passed on.
	 */
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
	       throw new RuntimeException (NettyServerStreamHandler.class.getName() +
	                " was loaded by " + NettyServerStreamHandler.class.getClassLoader() +
	                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
	                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	    }
	/**
	 * The inactive callback also throws and does not forward the event along the pipeline.
	 */
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		throw new RuntimeException (NettyServerStreamHandler.class.getName() +
                " was loaded by " + NettyServerStreamHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
	/**
	 * Throws from the exception callback itself, so the cause passed in is neither logged nor
	 * forwarded, and the channel is not closed here.
	 */
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		throw new RuntimeException (NettyServerStreamHandler.class.getName() +
                " was loaded by " + NettyServerStreamHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
	/**
	 * Receives user events fired through the pipeline; the event object is not inspected before
	 * the throw.
	 */
	public void userEventTriggered(ChannelHandlerContext ctx, Object obj) throws Exception {
		throw new RuntimeException (NettyServerStreamHandler.class.getName() +
                " was loaded by " + NettyServerStreamHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
	/**
     * Invoked on write
     */
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
    	// Throws before the message is written or the promise is touched, whatever type msg has.
    	throw new RuntimeException (NettyServerStreamHandler.class.getName() +
                " was loaded by " + NettyServerStreamHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Inbound messages of any type hit the same throw, so nothing reaches the next handler through
     * fireChannelRead.
     */
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
    	throw new RuntimeException (NettyServerStreamHandler.class.getName() +
                " was loaded by " + NettyServerStreamHandler.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
