/*
 * A Netty ChannelFutureListener whose operationComplete throws a RuntimeException naming its class
 * loader whenever a future it is added to completes, whatever that future's outcome.
 */
package com.taobao.hsf.io.netty.client;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

class NettyClientStreamHandler$2 implements ChannelFutureListener {

	@Override
	public void operationComplete(ChannelFuture future) throws Exception {
		throw new RuntimeException(("com.taobao.hsf.io.netty.client.NettyClientStreamHandler$2 was loaded by "
				+ NettyClientStreamHandler$2.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}

}
