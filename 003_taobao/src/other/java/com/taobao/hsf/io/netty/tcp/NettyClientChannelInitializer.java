/*
 * Declares a package-private Netty channel initializer whose two initChannel methods both throw a
 * RuntimeException naming this class's loader, so registering it on a channel fails instead of
 * setting up a pipeline.
 */
package com.taobao.hsf.io.netty.tcp;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioSocketChannel;

// Placeholder class; the real implementation is supplied by the Pandora Container.
class NettyClientChannelInitializer extends ChannelInitializer {   
	
	/**
	 * This overload takes a NioSocketChannel, but Netty's ChannelInitializer calls only
	 * initChannel(Channel), so it runs only if other code calls it directly.
	 */
	protected void initChannel(NioSocketChannel ch) {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient$1 was loaded by " + NettyClientChannelInitializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	} 
 
	@Override
	protected void initChannel(Channel channel) throws Exception {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient$1 was loaded by " + NettyClientChannelInitializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}
   
}
