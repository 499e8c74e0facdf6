package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.netty.server.NettyServerStreamHandler;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;
import com.taobao.hsf.util.HSFServiceContainer;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

import java.util.List;

/**
 * Pipeline of each accepted connection: the wire codec, then the stream handler.
 */
class NettyTcpServerChannelInitializer extends ChannelInitializer<SocketChannel> {

    private final Server server;

    private final List<ServerStreamLifecycleListener> lifecycleListeners = HSFServiceContainer
            .getInstances(ServerStreamLifecycleListener.class);

    private final List<ServerStreamMessageListener> messageListeners = HSFServiceContainer
            .getInstances(ServerStreamMessageListener.class);

    NettyTcpServerChannelInitializer(Server server) {
        this.server = server;
    }

    @Override
    protected void initChannel(SocketChannel channel) throws Exception {
        channel.pipeline().addLast("protocol", new NettyProtocolHandler())
                .addLast("handler", new NettyServerStreamHandler(server, false, lifecycleListeners, messageListeners));
    }
}
