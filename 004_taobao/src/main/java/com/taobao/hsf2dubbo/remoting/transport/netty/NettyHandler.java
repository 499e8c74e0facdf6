/*
 * Defines a Netty 3 channel handler whose constructor and every overridden callback throw a
 * RuntimeException instead of handling anything. Because the constructor itself throws, no
 * instance can be built through it, so none of the callbacks can run on an object created here.
 * Each exception message embeds the class loader that loaded this class, which shows which loader
 * picked up this copy. No state is kept and no method calls another.
 */
package com.taobao.hsf2dubbo.remoting.transport.netty;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.Channel;

import java.util.Map;

import org.jboss.netty.channel.ChannelHandler;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

/**
 * Sharable tells Netty one instance may sit in several pipelines; with no fields and every method
 * throwing, sharing changes nothing here.
 */
@ChannelHandler.Sharable
public class NettyHandler extends SimpleChannelHandler {
    /**
     * The URL and handler arguments are never read or stored, so the caller gets an exception
     * rather than a handler.
     */
    public NettyHandler(URL url, com.taobao.hsf2dubbo.remoting.ChannelHandler handler) {
        // Class.getClassLoader() is concatenated into the message, so the report names the actual
        // loader in use.
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyHandler was loaded by " + NettyHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    /**
     * Declared to return a map of channels, but no map ever exists; every call ends in the same
     * RuntimeException.
     */
    public Map<String, Channel> getChannels() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyHandler was loaded by " + NettyHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    /**
     * A connect event is never recorded; the callback throws instead of forwarding the event up
     * the pipeline.
     */
    @Override
    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e)
            throws Exception {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyHandler was loaded by " + NettyHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public void channelDisconnected(ChannelHandlerContext ctx, ChannelStateEvent e)
            throws Exception {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyHandler was loaded by " + NettyHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    /**
     * Incoming messages are not passed on to any handler; the throw replaces delivery.
     */
    @Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e)
            throws Exception {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyHandler was loaded by " + NettyHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    /**
     * Being a downstream callback, throwing here means the write is never sent further down the
     * pipeline.
     */
    @Override
    public void writeRequested(ChannelHandlerContext ctx, MessageEvent e)
            throws Exception {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyHandler was loaded by " + NettyHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    /**
     * This callback throws as well, so an exception that reaches it is not absorbed here.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e)
            throws Exception {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyHandler was loaded by " + NettyHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }
}
