/*
 * Sets up the server pipeline for each accepted HTTP connection. Inbound bytes pass through the
 * HTTP decoder, then the aggregator, then the RPC decoder, and reach the handler. Responses the
 * handler writes pass back through the RPC encoder and then the HTTP encoder.
 */
package com.taobao.hsf.remoting.netty.server.initializer;

import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.hsf.remoting.netty.encoder.NettyHttpDecoder;
import com.taobao.hsf.remoting.netty.encoder.NettyHttpEncoder;
import com.taobao.hsf.remoting.netty.server.ScanAllClientRunnerServerSide;
import com.taobao.hsf.remoting.netty.server.handler.NettyServerHttpHandler;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpRequestDecoder;
import io.netty.handler.codec.http.HttpResponseEncoder;

import java.util.concurrent.TimeUnit;

/**
 * 服务端连接初始化
 * 
 */
public class NettyServerHttpInitializer extends
		ChannelInitializer<SocketChannel> {

	private final NettyServerHttpHandler httpRequestHandler;
	

	public NettyServerHttpInitializer(NettyServerHttpHandler httpRequestHandler) {
		this.httpRequestHandler = httpRequestHandler;
		// Schedules a single run on the shared HTTP timer 59 seconds after construction, not per
		// channel.
		NettySharedHolder.httpTimer.newTimeout(
				new ScanAllClientRunnerServerSide(httpRequestHandler), 59,
				TimeUnit.SECONDS);
	}

	@Override
	protected void initChannel(SocketChannel ch) throws Exception {
		ChannelPipeline pipeline = ch.pipeline();

		pipeline.addLast("http-decoder", new HttpRequestDecoder());
		// Merges message parts into one full request of at most 1048576 bytes (1 MiB); larger
		// bodies fail here.
		pipeline.addLast("aggregator", new HttpObjectAggregator(1048576));
		pipeline.addLast("http-encoder", new HttpResponseEncoder());
		pipeline.addLast("rpc-decoder", new NettyHttpDecoder());
		pipeline.addLast("rpc-encoder", new NettyHttpEncoder());
		// This one handler instance joins every channel's pipeline, so it must be safe to share
		// across connections.
		pipeline.addLast("handler", httpRequestHandler);

	}

}
