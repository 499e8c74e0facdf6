/*
 * A Netty duplex handler that ties one client stream to a channel and reports the channel's life
 * and traffic to two listener lists. connect() must run first, because it creates the stream that
 * every other callback uses. channelActive registers that stream with the shared StreamManager,
 * and channelInactive removes it. Outgoing RequestPackets are reported before and after they are
 * written. Incoming ResponsePackets go to the message listeners, and incoming RequestPackets go to
 * the ClientServiceHandler chosen by their protocol type. Any other message is passed on
 * unchanged.
 */
package com.taobao.hsf.io.netty.client;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.StreamManager;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.netty.tcp.NettyClientStream;
import com.taobao.hsf.io.server.ClientHandlerSelector;
import com.taobao.hsf.io.server.ClientServiceHandler;
import com.taobao.hsf.io.stream.AbstractClientStream;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.util.HSFServiceContainer;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.util.AttributeKey;

import java.net.SocketAddress;
import java.util.List;

/**
 * 客户端的stream handler
 */
public class NettyClientStreamHandler extends ChannelDuplexHandler {

    /**
     * The client stream of a channel, set when the channel starts to connect.
     */
    public static final AttributeKey<ClientStream> CLIENT_STREAM_KEY = AttributeKey.valueOf("hsf.client.stream");

    private final Client client;
    private final ConnectionID connectionId;
    /**
     * The listener lists are walked on each event but are never changed here.
     */
    private final List<ClientStreamLifecycleListener> lifecycleListeners;
    private final List<ClientStreamMessageListener> messageListeners;
    /**
     * Null until connect() runs; it is replaced on each connect() call.
     */
    private AbstractClientStream stream;

    public NettyClientStreamHandler(Client logicClient,
                                    ConnectionID connectionId,
                                    List<ClientStreamLifecycleListener> clientStreamLifecycleListeners,
                                    List<ClientStreamMessageListener> clientStreamMessageListeners) {
        this.client = logicClient;
        this.connectionId = connectionId;
        this.lifecycleListeners = clientStreamLifecycleListeners;
        this.messageListeners = clientStreamMessageListeners;
    }

    @Override
    public void connect(final ChannelHandlerContext ctx, final SocketAddress remoteAddress, final SocketAddress localAddress,
                        ChannelPromise promise) throws Exception {
        // The stream is stored on the channel before connecting, so code that holds only the
        // channel can find it through CLIENT_STREAM_KEY.
        stream = new NettyClientStream(connectionId, ctx.channel());
        stream.setClient(client);
        ctx.channel().attr(CLIENT_STREAM_KEY).set(stream);
        // Only failure is reported here, together with the channel's configured connect timeout
        // and the cause. Success is reported later, from channelActive.
        promise.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (!future.isSuccess()) {
                    int connectTimeout = ctx.channel().config().getConnectTimeoutMillis();
                    for (ClientStreamLifecycleListener listener : lifecycleListeners) {
                        listener.connectFailed(client, localAddress, remoteAddress, connectTimeout, future.cause());
                    }
                }
            }
        });
        // The same promise is passed on, so completing it fires the listener above.
        ctx.connect(remoteAddress, localAddress, promise);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // The stream is registered before listeners hear connectSuccess, so they see a stream that
        // is already in the manager. The event is then forwarded so that later handlers also see
        // the channel become active.
        HSFServiceContainer.getInstance(StreamManager.class).addStream(stream);
        for (ClientStreamLifecycleListener listener : lifecycleListeners) {
            listener.connectSuccess(client, stream);
        }
        ctx.fireChannelActive();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The stream leaves the manager before the close listeners run, which mirrors the order in
        // channelActive.
        stream.removeFromManager();
        for (ClientStreamLifecycleListener listener : lifecycleListeners) {
            listener.close(client, stream);
        }
        ctx.fireChannelInactive();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The exception is not forwarded with ctx.fireExceptionCaught, so handlers after this one
        // never see it.
        for (ClientStreamLifecycleListener listener : lifecycleListeners) {
            listener.exceptionCaught(client, stream, cause);
        }
    }

    /**
     * A request packet is announced to the message listeners before it is written, and its
     * outcome after.
     */
    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        // Only RequestPackets are reported. Every message, reported or not, is written with the
        // caller's promise.
        if (msg instanceof RequestPacket) {
            final RequestPacket packet = (RequestPacket) msg;
            for (ClientStreamMessageListener listener : messageListeners) {
                listener.write(client, stream, packet);
            }
            // A future completes once, so each listener gets exactly one writeSuccess or
            // writeFailed call per packet, after its write call.
            promise.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    for (ClientStreamMessageListener listener : messageListeners) {
                        if (future.isSuccess()) {
                            listener.writeSuccess(client, stream, packet);
                        } else {
                            listener.writeFailed(client, stream, packet, future.cause());
                        }
                    }
                }
            });
        }
        ctx.write(msg, promise);
    }

    /**
     * Responses go to the message listeners; a request sent by the server over this connection
     * goes to the client service handler of its protocol.
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Responses are handed only to the listeners and are not forwarded to later handlers.
        if (msg instanceof ResponsePacket) {
            for (ClientStreamMessageListener listener : messageListeners) {
                listener.received(client, stream, (ResponsePacket) msg);
            }
        } else if (msg instanceof RequestPacket) {
            RequestPacket packet = (RequestPacket) msg;
            // When no handler is registered for the packet's protocol, the request is neither
            // processed nor passed along the pipeline.
            ClientServiceHandler handler = ClientHandlerSelector.getInstance().select(packet.protocolType());
            if (handler != null) {
                handler.process(packet, stream);
            }
        } else {
            // A message that is neither a response nor a request goes to the next inbound handler.
            ctx.fireChannelRead(msg);
        }
    }
}
