/*
 * A Netty future listener whose completion callback always throws a RuntimeException naming
 * NettyBindHandler$1 and the loader of this class, so the callback never returns normally.
 */
package com.taobao.hsf.io.netty.server;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

class BindCompletionListener implements ChannelFutureListener{
	@Override
	public void operationComplete(ChannelFuture future) throws Exception {
		throw new RuntimeException (NettyBindHandler.class.getName() +
                "$1 was loaded by " + BindCompletionListener.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
