/*
 * Server-side handler, shared by all channels, that tracks each open channel with a connection
 * object and dispatches incoming requests. channelActive registers the connection and
 * channelInactive removes it. handleRequest refreshes that connection's last-read time, asks the
 * request's own server handler for an executor, and then either runs the handler on the I/O thread
 * or queues it. The map's snapshot methods feed the idle-connection scanner.
 */
package com.taobao.hsf.remoting.netty.server;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingRuntimeInfoHolder;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.netty.NettyConnection;
import com.taobao.hsf.remoting.server.ServerHandler;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.Logger;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.util.internal.chmv8.ConcurrentHashMapV8;

import java.net.ConnectException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

/**
 * 负责处理读到的client发过来的message，并维护clients在服务器上的连接引用，用于统计数量
 * <p/>
 * 线上请求处理入口
 */
@ChannelHandler.Sharable
public class NettyServerHandler extends SimpleChannelInboundHandler<Object> {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Prefix for error messages that names this provider by its local IP; {0} is filled in by
     * MessageFormat.
     */
    private static final String ERROR_FORMATTOR = "[HSF-Provider-" + InetAddressUtil.getIP() + "] Error log: {0}";
    private static final String RECEIVE_MESSAGE_ERROR = "receive message error," + "only support BaseRequest";
    private final ConcurrentMap<Channel, NettyConnection> channels = new ConcurrentHashMapV8<Channel, NettyConnection>();

    @Override
    public void exceptionCaught(final ChannelHandlerContext ctx, final Throwable cause) throws Exception {
        if (cause instanceof ConnectException) {
            return;
        } else {
            LOGGER.warn("########## catch some exception:", new Object[]{cause});
        }
    }

    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, final Object message) throws Exception {
        if (message instanceof BaseRequest) {
            handleRequest(ctx, message);
        } else {
            LOGGER.warn("##########" + RECEIVE_MESSAGE_ERROR);
            throw new Exception(RECEIVE_MESSAGE_ERROR);
        }
    }

    public List<Channel> getChannels() {
        // Returns a copy, so callers can iterate while channels open and close.
        return new ArrayList<Channel>(this.channels.keySet());
    }

    public List<Connection> getConnections() {
        // Returns a copy of the connection objects; the server scanner walks this list.
        return new ArrayList<Connection>(this.channels.values());
    }

    @Override
    public void channelActive(final ChannelHandlerContext ctx) throws Exception {
        RemotingRuntimeInfoHolder.getInstance().increaseCountConnectionsAsServer();
        Channel channel = ctx.channel();
        // putIfAbsent keeps the existing connection if the same channel is activated twice.
        channels.putIfAbsent(channel, new NettyConnection(channel));

        super.channelActive(ctx);
        com.taobao.hsf.logger.LoggerInit.LOGGER_CONN.info(">>>>>S>>>>>" + ctx.channel());
    }

    @Override
    public void channelInactive(final ChannelHandlerContext ctx) throws Exception {
        RemotingRuntimeInfoHolder.getInstance().decreaseCountConnectionsAsServer();
        ctx.channel().close();
        // Once removed, the connection no longer appears to the scanner.
        channels.remove(ctx.channel());

        super.channelInactive(ctx);
        com.taobao.hsf.logger.LoggerInit.LOGGER_CONN.info("<<<<<S<<<<<" + ctx.channel());
    }

    private void handleRequest(final ChannelHandlerContext ctx, final Object message) {
        // This relies on channelActive having registered the channel before any read. The
        // refreshed time is what the server scanner compares against its 59-second limit.
        Connection conneciton = channels.get(ctx.channel());
        conneciton.refreshLastReadTime(System.currentTimeMillis());
        BaseRequest request = (BaseRequest) message;

        ServerHandler<BaseRequest> serverhandler = (ServerHandler<BaseRequest>) request.getServerHandler();

        Executor executor = serverhandler.getExecutor(request);

        // 没有executor时直接在当前线程处理
        if (executor == null) {
            // Inline handling runs on the event loop and uses the current time as the dispatch
            // time.
            serverhandler.handleRequest(request, conneciton, System.currentTimeMillis());
        } else {
            try {
                // If submitting throws, the client receives a THREADPOOL_BUSY error response
                // instead of silence.
                executor.execute(new HandlerRunnable(conneciton, request, serverhandler));
            } catch (Throwable t) {
                BaseResponse responseWrapper = request.createErrorResponse(MessageFormat.format(ERROR_FORMATTOR, "HSF thread pool is full."));
                responseWrapper.setStatus(ResponseStatus.THREADPOOL_BUSY);
                conneciton.writeReponseToChannel(responseWrapper);
            }
        }
    }

    private static class HandlerRunnable implements Runnable {

        private final Connection connection;
        private final BaseRequest message;
        private final ServerHandler<BaseRequest> serverHandler;
        /**
         * Captured when the task is built, before queueing, so the time handed to the handler
         * includes the wait in the executor's queue.
         */
        private final long dispatchTime = System.currentTimeMillis();

        public HandlerRunnable(final Connection conneciton, final BaseRequest message, final ServerHandler<BaseRequest> serverHandler) {
            this.connection = conneciton;
            this.message = message;
            this.serverHandler = serverHandler;
        }

        @Override
        public void run() {
            // The request size is recorded only on this executor path; the inline path does not
            // record it.
            EagleEye.requestSize(message.size());
            this.serverHandler.handleRequest(this.message, this.connection, dispatchTime);
        }

    }

}
