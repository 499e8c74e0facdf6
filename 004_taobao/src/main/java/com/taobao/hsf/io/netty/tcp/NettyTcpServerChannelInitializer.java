/*
 * Sets up every connection the server accepts. The listener lists and TlsConfig are looked up
 * once, when the initializer is built, and reused for all channels. The handshake handler, codec
 * and stream handler are new for each channel, since ByteToMessageCodec keeps a per-channel buffer
 * and cannot be shared.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.netty.common.tls.NettyHandShakeHandler;
import com.taobao.hsf.io.netty.common.tls.NettySslContext;
import com.taobao.hsf.io.netty.common.tls.NettySslContextFactory;
import com.taobao.hsf.io.netty.server.NettyServerStreamHandler;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;
import com.taobao.hsf.tls.TlsConfig;
import com.taobao.hsf.util.HSFServiceContainer;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

import java.util.List;

/**
 * Pipeline of each accepted connection: with a TlsConfig, the handshake handler of its server mode
 * (it adds the application's server SslHandler on a TLS hello), then the wire codec and the stream
 * handler.
 */
class NettyTcpServerChannelInitializer extends ChannelInitializer<SocketChannel> {

    private final Server server;

    private final List<ServerStreamLifecycleListener> lifecycleListeners = HSFServiceContainer
            .getInstances(ServerStreamLifecycleListener.class);

    private final List<ServerStreamMessageListener> messageListeners = HSFServiceContainer
            .getInstances(ServerStreamMessageListener.class);

    private final TlsConfig tlsConfig = HSFServiceContainer.getInstance(TlsConfig.class);

    NettyTcpServerChannelInitializer(Server server) {
        this.server = server;
    }

    @Override
    protected void initChannel(SocketChannel channel) throws Exception {
        // With no TlsConfig, no handshake handler is added and the connection stays plaintext.
        // With one, the handler gets the server mode, and a null context when the factory returns
        // none.
        if (tlsConfig != null) {
            NettySslContext sslContext = NettySslContextFactory.getNettySslContext(tlsConfig);
            channel.pipeline().addLast(NettyHandShakeHandler.HANDSHAKE_HANDLER_NAME, new NettyHandShakeHandler(
                    tlsConfig.getServerTlsMode(), sslContext == null ? null : sslContext.getServerSslContext()));
        }
        // The stream handler goes last so it receives decoded Packets after any handshake
        // handling.
        channel.pipeline().addLast("protocol", new NettyProtocolHandler())
                .addLast("handler", new NettyServerStreamHandler(server, false, lifecycleListeners, messageListeners));
    }
}
