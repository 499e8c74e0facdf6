package com.taobao.hsf.io.netty.http;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.netty.http.intercept.NettyHttpInterceptHandler;
import com.taobao.hsf.io.netty.http.intercept.self.HSFInterceptor;
import com.taobao.hsf.io.netty.server.NettyServerStreamHandler;
import com.taobao.hsf.io.server.AbstractServer;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;
import com.taobao.hsf.remoting.HSFHttpInterceptors;
import com.taobao.hsf.util.HSFServiceContainer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.List;

/**
 * The provider's HTTP server on Netty 4: each request becomes an {@link
 * com.taobao.hsf.io.netty.http.domain.HttpRpcRequest}, the {@link HSFHttpInterceptors} choose its
 * interceptor, and the server stream hands it to the server handler of the HTTP protocol, as the
 * TCP server does with its packets. HSF's own interceptor is the core one.
 */
@Name("http")
public class NettyHttpServer extends AbstractServer {

    static {
        HSFHttpInterceptors.registerCore(new HSFInterceptor());
    }

    private final List<ServerStreamLifecycleListener> lifecycleListeners = HSFServiceContainer
            .getInstances(ServerStreamLifecycleListener.class);

    private final List<ServerStreamMessageListener> messageListeners = HSFServiceContainer
            .getInstances(ServerStreamMessageListener.class);

    private NioEventLoopGroup bossGroup;

    private NioEventLoopGroup workerGroup;

    private Channel serverChannel;

    /**
     * Blocks until the port is bound; a bind failure is thrown.
     */
    @Override
    public void doBind(String s, int i) {
        bossGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("HSF-Http-Boss"));
        workerGroup = new NioEventLoopGroup(0, new DefaultThreadFactory("HSF-Http-Worker"));
        ChannelFuture future = new ServerBootstrap().group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .option(ChannelOption.SO_REUSEADDR, true)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) throws Exception {
                        channel.pipeline().addLast("http-codec", new HttpServerCodec())
                                .addLast("aggregator", new HttpObjectAggregator(1048576))
                                .addLast("rpc-encoder", new NettyHttpEncoder())
                                .addLast("rpc-decoder", new NettyHttpRequestTranslator())
                                .addLast("intercept", new NettyHttpInterceptHandler())
                                .addLast("handler", new NettyServerStreamHandler(NettyHttpServer.this, true,
                                        lifecycleListeners, messageListeners));
                    }
                })
                .bind(s, i).awaitUninterruptibly();
        if (!future.isSuccess()) {
            doClose();
            throw new HSFException("HSF http server bind " + s + ":" + i + " failed", future.cause());
        }
        serverChannel = future.channel();
    }

    @Override
    protected void doClose() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        bossGroup.shutdownGracefully();
        workerGroup.shutdownGracefully();
    }

    /**
     * HTTP clients hold no connection to be told of the provider going.
     */
    @Override
    public void closing() {
    }

    /**
     * The HTTP port is not an HSF address to publish.
     */
    @Override
    public boolean isNeedExport() {
        return false;
    }
}
