/*
 * Builds the pipeline of each outgoing connection when its channel is registered. The order is
 * fixed: a TLS handler, when used, must come first so the codec below it sees plaintext. The codec
 * must come before the stream handler so that handler receives whole Packet objects and its
 * outbound packets get framed.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.netty.common.tls.NettySslContext;
import com.taobao.hsf.io.netty.common.tls.NettySslContextFactory;
import com.taobao.hsf.io.netty.client.NettyClientStreamHandler;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.tls.TlsConfig;
import com.taobao.hsf.tls.TlsMode;
import com.taobao.hsf.util.HSFServiceContainer;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.List;

/**
 * Pipeline of a client connection: the SslHandler of the application's client SslContext when the
 * client mode is ENFORCING, or PERMISSIVE and the provider publishes _SSL; then the protocol codec
 * and the client stream handler.
 */
class NettyClientChannelInitializer extends ChannelInitializer<NioSocketChannel> {

    /**
     * These four values are handed unchanged to every NettyClientStreamHandler this initializer
     * creates.
     */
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
        TlsConfig tlsConfig = HSFServiceContainer.getInstance(TlsConfig.class);
        ServiceURL url = connectionID.getServiceURL();
        NettySslContext sslContext = NettySslContextFactory.getNettySslContext(tlsConfig);
        // Any value of _SSL counts, so PERMISSIVE with _SSL present enables TLS and PERMISSIVE
        // without it stays plaintext. A mode other than ENFORCING or PERMISSIVE never adds TLS,
        // and neither does a missing client SslContext.
        if (sslContext != null && sslContext.getClientSslContext() != null
                && (tlsConfig.getClientTlsMode() == TlsMode.ENFORCING
                || tlsConfig.getClientTlsMode() == TlsMode.PERMISSIVE && url.getParameter("_SSL") != null)) {
            // Host and port are passed to the SSL engine as peer hints, which Netty uses for
            // session reuse.
            socketChannel.pipeline().addLast("sslHandler", sslContext.getClientSslContext()
                    .newHandler(socketChannel.alloc(), url.getHost(), url.getPort()));
        }
        // A new codec and handler are made for each channel because ByteToMessageCodec keeps a
        // per-channel byte buffer and cannot be shared.
        socketChannel.pipeline()
                .addLast("protocol", new NettyProtocolHandler())
                .addLast("clientStreamHandler", new NettyClientStreamHandler(client, connectionID,
                        lifecycleListeners, messageListeners));
    }
}
