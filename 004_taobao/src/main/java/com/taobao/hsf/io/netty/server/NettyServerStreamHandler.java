package com.taobao.hsf.io.netty.server;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.RpcResultResponsePacketWrapper;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.netty.tcp.NettyServerStream;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.util.List;

/**
 * One per accepted connection: keeps its server stream and tells the listeners of the connection's
 * life and of each request packet it receives.
 */
public class NettyServerStreamHandler extends ChannelDuplexHandler {

	private static final Logger LOGGER = LoggerInit.LOGGER_REMOTING;

	private final Server server;

	private final List<ServerStreamLifecycleListener> lifeCycleListeners;

	private final List<ServerStreamMessageListener> messageListeners;

	private NettyServerStream stream;

	/**
	 * isHttp is not kept: this handler serves the TCP server.
	 */
	public NettyServerStreamHandler(Server server, boolean isHttp, List<ServerStreamLifecycleListener> lifeCycleListeners
			, List<ServerStreamMessageListener> messageListeners) {
		this.server = server;
		this.lifeCycleListeners = lifeCycleListeners;
		this.messageListeners = messageListeners;
	}

	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		stream = new NettyServerStream(ctx.channel());
		stream.setServer(server);
		for (ServerStreamLifecycleListener listener : lifeCycleListeners) {
			listener.accept(server, stream);
		}
		super.channelActive(ctx);
	}

	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		stream.removeAnswerHandlers();
		for (ServerStreamLifecycleListener listener : lifeCycleListeners) {
			listener.close(server, stream);
		}
		super.channelInactive(ctx);
	}

	/**
	 * The connection is closed, since its bytes can no longer be trusted to be in frame.
	 */
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		LOGGER.error("HSF-0037", "exception on server stream " + ctx.channel(), cause);
		for (ServerStreamLifecycleListener listener : lifeCycleListeners) {
			listener.exceptionCaught(server, stream, cause);
		}
		ctx.close();
	}

	/**
	 * A request this server sends over the connection (to a client's services) keeps its answer
	 * handler until the client's response comes back.
	 */
	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
		if (msg instanceof RequestPacket) {
			RequestPacket packet = (RequestPacket) msg;
			stream.putAnswerHandler(packet.requestId(), packet.getMessageAnswerHandler(), packet.timeout());
		}
		ctx.write(msg, promise);
	}

	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		if (msg instanceof RequestPacket) {
			for (ServerStreamMessageListener listener : messageListeners) {
				listener.received(server, stream, (RequestPacket) msg);
			}
		} else if (msg instanceof ResponsePacket) {
			MessageAnswerHandler answerHandler = stream.removeAnswerHandler(((ResponsePacket) msg).requestId());
			if (answerHandler != null) {
				answerHandler.setAnswer(new RpcResultResponsePacketWrapper((RPCResult) answerHandler.call(msg)));
			}
		} else {
			ctx.fireChannelRead(msg);
		}
	}
}
