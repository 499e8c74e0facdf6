package com.taobao.hsf.io.netty.service;

import io.netty.channel.nio.NioEventLoopGroup;

/**
 * Creates the boss and worker event loop groups of the netty server.
 */
public interface NioEventLoopGroupFactory {

    NioEventLoopGroup newWorkerNioEventLoopGroup();

    NioEventLoopGroup newBossNioEventLoopGroup();
}
