/*
 * Client-side Netty handler that sends wrapped requests and matches incoming responses back to
 * them by request ID. write unpacks a future-style or callback-style wrapper and writes the inner
 * request. Only after the write succeeds does it register the wrapper in the ID-keyed map; a
 * failed write is answered at once with a locally built error response. channelRead removes the
 * wrapper for the response's ID and hands it the response. A per-request timer for callback
 * requests, a periodic clean-up message and channel shutdown each remove or notify entries that
 * are still waiting.
 */
package com.taobao.hsf.remoting.netty.client;

import com.ali.com.google.common.collect.Maps;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;
import com.taobao.hsf.remoting.RemotingRuntimeInfoHolder;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.client.BaseRequestWrapperInterface;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.client.RequestOfCleanInvalidCallback;
import com.taobao.hsf.remoting.client.RequestWrapperOfCallback;
import com.taobao.hsf.remoting.client.RequestWrapperOfFuture;
import com.taobao.hsf.remoting.client.SendCallBackListener;
import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.middleware.logger.Logger;

import io.netty.channel.Channel;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

import java.net.ConnectException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 负责读写client的message，功能包括：
 * 1. 解析write,向远端发出去
 * 2.处理远端发回来的response
 */
public class NettyClientHandler extends ChannelDuplexHandler {

    /**
     * Text both logged and placed as the client error message in each locally built write-failure
     * response.
     */
    private static final String ERROR_TO_WRITE_CHANNEL = "Send request error when write to channel";
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Maps channels to their Client objects; used to disable a client on the server's closing
     * notice and to drop channels that are no longer active.
     */
    private final NettyClientFactory factory;
    /**
     * Pending requests keyed by request ID. An entry is added only once its write succeeds, and is
     * removed by a response, a timeout or the clean-up scan, so a response whose ID is absent is
     * dropped unless it is the closing notice below.
     */
    private final Map<Long, BaseRequestWrapperInterface> mappers = Maps.newHashMap();

    public NettyClientHandler(final NettyClientFactory factory) {
        this.factory = factory;
    }

    @Override
    public void channelRead(final ChannelHandlerContext ctx, final Object msg) throws Exception {
        if (msg instanceof BaseResponse) {
            final BaseResponse response = (BaseResponse) msg;
            // Removing rather than reading means a second response with the same ID finds nothing
            // and is ignored.
            BaseRequestWrapperInterface object = this.mappers.remove(response.getRequestID());
            if (object != null) {
                object.onResponse(response);
            } else if (response.getRequestID() == -1 && response.getStatus() == ResponseStatus.SERVER_CLOSING) { // 收到服务端关闭消息，不再发送消息
                Client cientByChannel = factory.getCientByChannel(ctx.channel());
                if (cientByChannel != null) {cientByChannel.disableOut();}
            }
        } else {
            LOGGER.warn("##########receive message error,only support BaseResponse");
            // Anything other than a BaseResponse is logged and thrown, which Netty routes to
            // exceptionCaught below.
            throw new Exception("receive message error,only support BaseResponse");
        }
    }

    @Override
    public void write(final ChannelHandlerContext ctx, final Object msg, final ChannelPromise promise) throws Exception {
        // Only these three message types are handled; any other object is not passed further down
        // the pipeline.
        if (msg instanceof RequestWrapperOfFuture) {
            sendRequestWithFuture(ctx, promise, (RequestWrapperOfFuture) msg);
        } else if (msg instanceof RequestWrapperOfCallback) {
            sendRequestWithCallback(ctx, promise, (RequestWrapperOfCallback) msg);
        } else if (msg instanceof RequestOfCleanInvalidCallback) {
            // The clean-up message carries the scan start time and is consumed here; it is never
            // written to the network.
            cleanupInvalidCallBack(ctx.channel(), ((RequestOfCleanInvalidCallback) msg).getJobStartTime());
        }
    }

    /**
     * 遍历所有响应是Callback的Request，检查超时，对于超时的Request调用回调，报出超时错误
     */
    private void cleanupInvalidCallBack(final Channel channel, final long jobStartTime) {
        // On an inactive channel no entries are checked and the channel is closed instead.
        if (channel.isActive()) {
            for (Iterator<BaseRequestWrapperInterface> it = this.mappers.values().iterator(); it.hasNext();) {
                BaseRequestWrapperInterface callback = it.next();
                // An entry has expired when its wait, measured up to the scan start, exceeds its
                // timeout. For example, timeout 3000, started at 10000 and scanned at 13500 gives
                // 3500 > 3000, so it is removed and failed; a wait exactly equal to the timeout
                // survives until the next scan.
                if (callback.getRequest().getTimeout() < jobStartTime - callback.getStartTime()) {
                    // Removing through the iterator keeps the loop valid while the map changes.
                    it.remove();
                    callback.cleanupInvalidCallBack();
                }
            }
        } else {
            channel.close();
        }
    }

    /**
     * write a request, whose result is returned by a future
     * 发送HSF Request
     */
    private void sendRequestWithFuture(final ChannelHandlerContext ctx, final ChannelPromise promise,
                                       final RequestWrapperOfFuture   requestWrapperOfFuture) {
        // The caller's promise is passed through, so the caller sees the outcome of the real
        // write.
        ChannelFuture writeFuture = ctx.writeAndFlush(requestWrapperOfFuture.getRequest(), promise);
        writeFuture.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(final ChannelFuture channelFuture) throws Exception {
                // Registering only after a successful write means a failed write never leaves an
                // entry behind in the map.
                if (channelFuture.isSuccess()) {
                    // 写成功后放入mappers中，等待响应
                    NettyClientHandler.this.mappers.put(requestWrapperOfFuture.getRequest().getRequestID(), requestWrapperOfFuture);
                } else {
                    // A failed write completes the future at once with a COMM_ERROR response
                    // instead of waiting for any timeout.
                    BaseResponse response = handleExecptionCondition2(ctx, requestWrapperOfFuture.getRequest(), channelFuture);
                    requestWrapperOfFuture.set(response);
                    // When the failure came with a dead connection, the channel is also dropped
                    // from the factory.
                    if (!ctx.channel().isActive()) {
                        NettyClientHandler.this.factory.remove(ctx.channel());
                    }
                }
            }
        });
    }

    /**
     * write a request, whose result is returned by Callback
     * 发送HSF 回调Request
     */
    private void sendRequestWithCallback(final ChannelHandlerContext ctx, final ChannelPromise promise, final RequestWrapperOfCallback requestWrapperOfCallback) {
        final BaseRequest request = requestWrapperOfCallback.getRequest();
        // The timer starts before the write, so the timeout counts from sending. It fires even if
        // the write fails; then the entry was never registered and the timer finds nothing to
        // remove.
        startTiming(request, ctx);
        ChannelFuture writeFuture = ctx.writeAndFlush(request, promise);
        writeFuture.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(final ChannelFuture channelFuture) throws Exception {
                if (channelFuture.isSuccess()) {
                    NettyClientHandler.this.mappers.put(request.getRequestID(), requestWrapperOfCallback);
                } else {
                    // 写失败，调用回调进行结果处理
                    HSFResponse response = handleExecptionCondition(ctx, request, channelFuture);
                    SendCallBackListener listener = requestWrapperOfCallback.getListener();
                    // If the listener has its own executor, the error callback runs there;
                    // otherwise it runs inline in this write listener.
                    if (listener.getExecutor() != null) {
                        listener.getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(response);
                            }
                        });
                    } else {
                        listener.onResponse(response);
                    }
                }
            }
        });
    }

    /**
     * 处理比较异常的，没有write成功的异常情况
     */
    private HSFResponse handleExecptionCondition(final ChannelHandlerContext ctx, final BaseRequest request,
                                                 final ChannelFuture channelFuture) {
        LOGGER.error("", "##########" + ERROR_TO_WRITE_CHANNEL + ctx.channel(), channelFuture.cause());

        // Callback listeners receive a plain HSFResponse carrying only a client error message;
        // unlike the future path, no status is set.
        HSFResponse response = new HSFResponse();
        response.setClientErrorMsg(ERROR_TO_WRITE_CHANNEL);
        return response;
    }

    private BaseResponse handleExecptionCondition2(final ChannelHandlerContext ctx, final BaseRequest request,
                                                   final ChannelFuture channelFuture) {
        LOGGER.error("", "##########" + ERROR_TO_WRITE_CHANNEL + ctx.channel(), channelFuture.cause());

        // The future path builds its error through the request itself and marks it COMM_ERROR.
        BaseResponse response = request.createErrorResponse(ERROR_TO_WRITE_CHANNEL);
        response.setStatus(ResponseStatus.COMM_ERROR);
        return response;
    }

    /**
     * 给某个request添加一个基于超时时间的定时器，如果到时间了，返回超时的错误信息
     */
    private void startTiming(final BaseRequest request, final ChannelHandlerContext ctx) {
        // One timer task per callback request, fired after the request's timeout in milliseconds.
        // It is not cancelled when the response arrives, but it then finds no entry and does
        // nothing.
        NettySharedHolder.timer.newTimeout(new TimerTask() {
            @Override
            public void run(Timeout timeoutObject) throws Exception {
                // 提交到channel的eventLoop中执行，与收数据在同一线程
                ctx.channel().eventLoop().submit(new Runnable() {
                    @Override
                    public void run() {
                        // Whichever of the response and this timeout removes the entry first wins,
                        // so the listener is called once.
                        RequestWrapperOfCallback callBackWrapper =
                                (RequestWrapperOfCallback) mappers.remove(request.getRequestID());
                        if (callBackWrapper != null) {
                            String errorInfo = "invalid call because of timeout:" + request.getTimeout();
                            LOGGER.warn("##########" + errorInfo);
                            HSFResponse response = new HSFResponse();
                            response.setClientErrorMsg(errorInfo);
                            // Unlike the write-failure path, the listener is called directly on
                            // the event loop and not through its executor.
                            callBackWrapper.getListener().onResponse(response);
                        }
                    }
                });
            }
        }, request.getTimeout(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void exceptionCaught(final ChannelHandlerContext ctx, final Throwable cause) throws Exception {
        // Refused connections are ignored silently; every other exception is only logged and the
        // channel stays open.
        if (cause instanceof ConnectException) {
            return;
        } else {
            LOGGER.warn("##########catch some exception:" + ctx.channel(), new Object[]{cause});
        }
    }

    @Override
    public void channelActive(final ChannelHandlerContext ctx) throws Exception {
        RemotingRuntimeInfoHolder.getInstance().increaseCountConnectionsAsClient();
        super.channelActive(ctx);
        LoggerInit.LOGGER_CONN.info(">>>>>C>>>>>" + ctx.channel());
    }

    @Override
    public void channelInactive(final ChannelHandlerContext ctx) throws Exception {
        // The client is looked up for this log before the factory entry is removed a few lines
        // below.
        LOGGER.info("##########connection closed: " + factory.getCientByChannel(ctx.channel()));
        RemotingRuntimeInfoHolder.getInstance().decreaseCountConnectionsAsClient();
        // Pending wrappers are notified before the channel is dropped from the factory.
        removeAllRequestCallBackWhenClose();
        factory.remove(ctx.channel());
        super.channelInactive(ctx);
        LoggerInit.LOGGER_CONN.info("<<<<<C<<<<<" + ctx.channel());
    }

    /**
     * 当客户端与服务端连接断开的时候,清理内存中的请求Callback,防止内存泄漏
     */
    private void removeAllRequestCallBackWhenClose() {
        // Each pending wrapper is told that the connection closed.
        for (Map.Entry<Long, BaseRequestWrapperInterface> entry : mappers.entrySet()) {
            BaseRequestWrapperInterface requestWrapper = entry.getValue();
            requestWrapper.removeAllRequestCallBackWhenClose();
        }
    }
}
