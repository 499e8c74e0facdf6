/*
 * Opens client TCP connections with Netty and returns the stream attached to each new channel.
 * connect builds a new Bootstrap per call on one static event loop group and installs
 * NettyClientChannelInitializer with this client's listener lists. It then blocks until the
 * connect completes and reads the stream the pipeline stored under CLIENT_STREAM_KEY.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.client.AbstractClient;
import com.taobao.hsf.io.netty.client.NettyClientStreamHandler;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.WriteBufferWaterMark;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.List;

/**
 * Connects to providers over TCP with Netty 4. All connections share one group of daemon I/O
 * threads.
 */
public class NettyClient extends AbstractClient {

    /**
     * Thread count 0 lets Netty pick its default size. Being static, the group is shared by every
     * NettyClient and is not shut down in this class.
     */
    private static final NioEventLoopGroup WORKER_GROUP = new NioEventLoopGroup(0,
            new DefaultThreadFactory("HSF-NettyClientWorker", true));

    /**
     * Both listener lists are looked up once per client and passed to every channel it opens.
     */
    private final List<ClientStreamLifecycleListener> lifecycleListeners =
            HSFServiceContainer.getInstances(ClientStreamLifecycleListener.class);

    private final List<ClientStreamMessageListener> messageListeners =
            HSFServiceContainer.getInstances(ClientStreamMessageListener.class);

    /**
     * Waits at most the URL's connect timeout (_CONNECTTIMEOUT, 1000 ms by default).
     *
     * @return the connected stream, or null when the connection failed
     */
    @Override
    public ClientStream connect(ConnectionID connectionID) {
        ServiceURL url = connectionID.getServiceURL();
        Bootstrap bootstrap = new Bootstrap().group(WORKER_GROUP).channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, url.getParameter("_CONNECTTIMEOUT", 1000))
                .handler(new NettyClientChannelInitializer(this, connectionID, lifecycleListeners, messageListeners));
        // Water marks are given in KB and converted to bytes: low 32 and high 64 become 32768 and
        // 65536.
        if (isWaterMarkEnabled()) {
            bootstrap.option(ChannelOption.WRITE_BUFFER_WATER_MARK,
                    new WriteBufferWaterMark(getLowWaterMark() * 1024, getHighWaterMark() * 1024));
        }
        // Waits, without reacting to interrupts, until the connect succeeds, fails or reaches the
        // connect timeout.
        ChannelFuture future = bootstrap.connect(url.getHost(), url.getPort()).awaitUninterruptibly();
        if (!future.isSuccess()) {
            return null;
        }
        return future.channel().attr(NettyClientStreamHandler.CLIENT_STREAM_KEY).get();
    }
}
