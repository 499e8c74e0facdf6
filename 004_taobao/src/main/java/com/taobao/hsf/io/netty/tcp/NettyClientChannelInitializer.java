package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.netty.client.NettyClientStreamHandler;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;
import com.taobao.hsf.protocol.ConnectionID;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.List;

/**
 * Pipeline of a client connection: the protocol codec, then the client stream handler.
 */
class NettyClientChannelInitializer extends ChannelInitializer<NioSocketChannel> {

    private final Client client;
    private final ConnectionID connectionID;
    private final List<ClientStreamLifecycleListener> lifecycleListeners;
    private final List<ClientStreamMessageListener> messageListeners;

    NettyClientChannelInitializer(Client client, ConnectionID connectionID,
                                  List<ClientStreamLifecycleListener> lifecycleListeners,
                                  List<ClientStreamMessageListener> messageListeners) {
        this.client = client;
        this.connectionID = connectionID;
        this.lifecycleListeners = lifecycleListeners;
        this.messageListeners = messageListeners;
    }

    @Override
    protected void initChannel(NioSocketChannel socketChannel) throws Exception {
        socketChannel.pipeline()
                .addLast("protocol", new NettyProtocolHandler())
                .addLast("clientStreamHandler", new NettyClientStreamHandler(client, connectionID,
                        lifecycleListeners, messageListeners));
    }
}
