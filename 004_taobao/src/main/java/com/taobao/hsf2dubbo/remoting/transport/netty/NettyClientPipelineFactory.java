/*
 * Client pipeline factory whose only method throws a RuntimeException. Its message names
 * NettyClient$1, while the class loader it reports is this class's own.
 */
package com.taobao.hsf2dubbo.remoting.transport.netty;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;

/**
 * Package-private, so only code in this package can use it as a Netty ChannelPipelineFactory.
 */
class NettyClientPipelineFactory implements ChannelPipelineFactory {

    public ChannelPipeline getPipeline() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyClient$1 was loaded by " + NettyClientPipelineFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
