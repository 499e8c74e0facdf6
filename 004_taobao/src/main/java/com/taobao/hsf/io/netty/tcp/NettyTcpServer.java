/*
 * Runs the server's TCP listener on Netty. doBind creates an acceptor group of one thread and a
 * worker group, binds, and keeps the listening channel. doClose closes that channel and shuts both
 * groups down, so doBind must have run first. Each accepted connection is set up by
 * NettyTcpServerChannelInitializer with this server.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.server.AbstractServer;
import com.taobao.hsf.io.stream.ServerNotifyUtil;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

/**
 * The HSF TCP server on Netty 4.
 */
@Name("tcp")
public class NettyTcpServer extends AbstractServer {

    private NioEventLoopGroup bossGroup;

    private NioEventLoopGroup workerGroup;

    private Channel serverChannel;

    public NettyTcpServer() {
        super();
    }

    /**
     * Blocks until the port is bound; a bind failure is thrown.
     */
    @Override
    public void doBind(String ip, int port) {
        bossGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("HSF-Boss"));
        workerGroup = new NioEventLoopGroup(0, new DefaultThreadFactory("HSF-Worker"));
        // SO_REUSEADDR lets the port be bound again while old connections linger in TIME_WAIT.
        // TCP_NODELAY applies to each accepted connection.
        ChannelFuture future = new ServerBootstrap().group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .option(ChannelOption.SO_REUSEADDR, true)
                .childOption(ChannelOption.TCP_NODELAY, true)
                .childHandler(new NettyTcpServerChannelInitializer(this))
                .bind(ip, port).awaitUninterruptibly();
        // On failure the groups are shut down before the exception is thrown. serverChannel stays
        // null in that case, which doClose checks.
        if (!future.isSuccess()) {
            doClose();
            throw new HSFException("HSF server bind " + ip + ":" + port + " failed", future.cause());
        }
        serverChannel = future.channel();
    }

    @Override
    protected void doClose() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        // shutdownGracefully returns at once, and the threads stop in the background.
        bossGroup.shutdownGracefully();
        workerGroup.shutdownGracefully();
    }

    /**
     * Asks the connected clients to stop sending to this server.
     */
    @Override
    public void closing() {
        ServerNotifyUtil.doOfflineNotify();
    }

    @Override
    public boolean isNeedExport() {
        return true;
    }
}
