/*
 * Factory for Netty NIO boss and worker event loop groups that cannot be used. The constructor
 * throws a RuntimeException whose message names the class loader that defined this class, and
 * newWorkerNioEventLoopGroup and newBossNioEventLoopGroup throw the same message.
 */
package com.taobao.hsf.io.netty.service;

import com.taobao.hsf.annotation.Order;

import io.netty.channel.nio.NioEventLoopGroup;

@Order(100)
public class DefaultNioEventLoopGroupFactory implements NioEventLoopGroupFactory {
    /**
     * The message is built at throw time from getClassLoader(), so it reports whichever loader
     * actually defined this class. Construction never completes, so no caller ever receives an
     * instance.
     */
    public DefaultNioEventLoopGroupFactory() {
        throw new RuntimeException("com.taobao.hsf.io.netty.service.DefaultNioEventLoopGroupFactory was loaded by "
            + DefaultNioEventLoopGroupFactory.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public NioEventLoopGroup newWorkerNioEventLoopGroup() {
        throw new RuntimeException("com.taobao.hsf.io.netty.service.DefaultNioEventLoopGroupFactory was loaded by "
            + DefaultNioEventLoopGroupFactory.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }

    @Override
    public NioEventLoopGroup newBossNioEventLoopGroup() {
        throw new RuntimeException("com.taobao.hsf.io.netty.service.DefaultNioEventLoopGroupFactory was loaded by "
            + DefaultNioEventLoopGroupFactory.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
