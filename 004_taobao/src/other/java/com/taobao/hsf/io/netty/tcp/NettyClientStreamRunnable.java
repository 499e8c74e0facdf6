/*
 * Runnable whose run always throws a RuntimeException naming the class loader that defined it. The
 * exception surfaces on whatever thread executes it.
 */
package com.taobao.hsf.io.netty.tcp;

class NettyClientStreamRunnable implements Runnable{
	
	@Override
	public void run() {
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream$1$1 was loaded by "
            + NettyClientStreamRunnable.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}
}
