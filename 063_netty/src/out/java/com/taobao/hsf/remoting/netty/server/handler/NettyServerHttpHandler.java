/*
 * Receives decoded HTTP RPC requests and picks a Translator from the "http-rpc-type" header. It
 * then hands the request, with an HttpOutput bound to the channel's connection, to the RPC
 * processor's default executor. Requests without a matching translator are answered at once with a
 * plain-text 400. Channel activation and deactivation keep a channel-to-connection map that backs
 * the IOServerHandler views.
 */
package com.taobao.hsf.remoting.netty.server.handler;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.netty.NettyConnection;
import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.hsf.remoting.netty.server.http.HttpOutput;
import com.taobao.hsf.remoting.netty.server.http.HttpProcessTask;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.hsf.remoting.netty.server.http.translator.ByteStreamTranslator;
import com.taobao.hsf.remoting.netty.server.http.translator.Translator;
import com.taobao.hsf.remoting.netty.server.http.translator.json.JsonTranslator;
import com.taobao.hsf.remoting.server.RpcRequestProcessor;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.util.Timer;
import io.netty.util.internal.chmv8.ConcurrentHashMapV8;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * One instance serves every channel, so all per-instance state sits in concurrent maps.
 */
@ChannelHandler.Sharable
public class NettyServerHttpHandler extends SimpleChannelInboundHandler<NettyHttpRpcRequest> implements IOServerHandler {

    private static final String               HTTP_RPC_TYPE             = "http-rpc-type";

    private static final String               TEXT_PLAIN                = "text/plain";

    /**
     * Built once and wrapped, not copied, into each rejection response body.
     */
    private static final byte[]               UNEXPECTED_CALL_TYPE      = ("HSF cannot get head which key is \"" + HTTP_RPC_TYPE +
            "\" or HSF cannot handle the value of that key represent the type of this call.").getBytes(Charset.forName("UTF-8"));

    /**
     * Static, so every handler instance submits work to the same processor's executor.
     */
    private static RpcRequestProcessor        requestProcessor          = HSFServiceContainer.getInstance(RpcRequestProcessor.class);

    private static Logger                   log                       = LoggerInit.LOGGER;

    /**
     * http-rpc类型-->处理处理
     */
    private Map<String, Translator>             translators               = new ConcurrentHashMapV8<String, Translator>();

    /**
     * Filled on channelActive and cleared on channelInactive. A channel is present only between
     * those two events.
     */
    private ConcurrentMap<Channel, NettyConnection> channels = new ConcurrentHashMapV8<Channel, NettyConnection>();

    /**
     * Only these two types are supported. Header values are matched exactly against each type()
     * string, and any other value leads to reject.
     */
    public NettyServerHttpHandler() {
        translators.put(HttpRequestType.ByteStream.type(), new ByteStreamTranslator());
        translators.put(HttpRequestType.JsonContent.type(), new JsonTranslator());
    }


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Channel channel = ctx.channel();
        // putIfAbsent keeps any connection already stored for this channel instead of replacing
        // it.
        channels.putIfAbsent(channel, new NettyConnection(channel));
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Channel channel = ctx.channel();
        channels.remove(channel);
        super.channelInactive(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, NettyHttpRpcRequest httpRequest) throws Exception {

        // For example, a header value equal to HttpRequestType.JsonContent.type() selects
        // JsonTranslator. A missing header or an unknown value gives null.
        Translator translator = findTranslator(httpRequest);

        if (translator == null) {
            reject(httpRequest, ctx);
        } else {
            // 准备好后续处理环境, HttpOutput中, 维护响应内容
            HttpOutput serverOutput = buildOutputStream(ctx, httpRequest);
            // With no registered connection, such as after channelInactive, the request is dropped
            // and nothing is written back.
            if (serverOutput == null) {
                return;
            }
            // Translation and invocation run on the executor rather than the event loop.
            // HttpOutput carries the connection and the start time for writing the reply.
            requestProcessor.defaultExecutor().execute(new HttpProcessTask(httpRequest, translator, serverOutput));
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Any pipeline exception is logged and the channel is closed. Closing triggers
        // channelInactive, which removes the map entry.
        log.error("", "[HTTP IO Exception]", cause);
        ctx.close();
    }

    @Override
    public List<Connection> getConnections() {
        // Returns a snapshot copy, so later connects or disconnects do not change the list a
        // caller holds.
        return new ArrayList<Connection>(channels.values());
    }

    @Override
    public List<Channel> getChannels() {
        return new ArrayList<Channel>(channels.keySet());
    }

    @Override
    public Timer timer() {
        return NettySharedHolder.httpTimer;
    }

    private HttpOutput buildOutputStream(ChannelHandlerContext ctx, NettyHttpRpcRequest httpRequest) {
        // The same timestamp refreshes the connection's last read time and is passed to HttpOutput
        // as the request's start time.
        long currentTime = System.currentTimeMillis();
        Connection connection = channels.get(ctx.channel());
        if(connection == null){
            return null;
        }
        connection.refreshLastReadTime(currentTime);
        return new HttpOutput(connection, currentTime,httpRequest);
    }

    private Translator findTranslator(NettyHttpRpcRequest httpRequest) {
        // The lookup uses the header's exact value as the map key.
        String requestType = httpRequest.headers().get(HTTP_RPC_TYPE);

        // 没有附头
        if (requestType == null) {
            return null;
        }

        return translators.get(requestType);
    }

    private void reject(NettyHttpRpcRequest httpRpcRequest, ChannelHandlerContext ctx) {

        // 没指定rpc调用类型，或者指定了但是这里不支持
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_REQUEST,
                Unpooled.wrappedBuffer(UNEXPECTED_CALL_TYPE));
        response.headers().set("Content-Type", TEXT_PLAIN);
        // Content-Length is taken from the wrapped buffer's readable bytes, which is the full
        // message length.
        response.headers().set("Content-Length", response.content().readableBytes());

        // Without keep-alive, the channel is closed after the flush completes. With keep-alive,
        // the header is set explicitly and the connection stays open for further requests.
        if (!httpRpcRequest.isKeepAlive()) {
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        } else {
            response.headers().set("Connection", "keep-alive");
            ctx.writeAndFlush(response);
        }
    }

}
