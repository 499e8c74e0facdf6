/*
 * A Netty ChannelFutureListener whose operationComplete throws a RuntimeException naming its class
 * loader whenever a future it is added to completes, whether that future succeeded or failed.
 */
package com.taobao.hsf.io.netty.client;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

class NettyClientStreamHandler$1 implements ChannelFutureListener {

	@Override
	public void operationComplete(ChannelFuture future) throws Exception {
		throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler$1 was loaded by "
				+ NettyClientStreamHandler$1.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}

}
