/*
 * Implements the channel-manager contract with a class whose constructor and every method throw a
 * RuntimeException instead of doing work. The message includes this class's own class loader and
 * states which container is expected to load the class, so the failure points at a class-loading
 * problem rather than a networking one. No channels are ever created, looked up or tracked here.
 */
package com.taobao.hsf.remoting.service.tri;

import io.grpc.Channel;
import io.netty.channel.nio.NioEventLoopGroup;

import java.util.Collection;

public class DefaultTripleChannelManager implements TripleChannelManager{
    /**
     * Public, static and mutable; nothing shown assigns it, so it stays null unless other code
     * sets it.
     */
    public static NioEventLoopGroup WORKER_POOL;

    /**
     * Construction fails at once, so no instance can be built and the interface methods below are
     * never reached through this class.
     */
    public DefaultTripleChannelManager() {
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.DefaultTripleChannelManager was loaded by " + DefaultTripleChannelManager.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Channel getChannel(String addr) {
        // Concatenating getClassLoader() into the message reports the loader that actually
        // supplied this class. Every member repeats the same text, so whichever one is hit first
        // gives the same diagnosis.
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.DefaultTripleChannelManager was loaded by " + DefaultTripleChannelManager.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Collection<Channel> getAllChannel() {
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.DefaultTripleChannelManager was loaded by " + DefaultTripleChannelManager.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Channel getOrCreate(String host, int port) {
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.DefaultTripleChannelManager was loaded by " + DefaultTripleChannelManager.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isReady(String host, int port, long timeout) {
        // Throws before reading any argument, so the timeout is never waited on and no readiness
        // is reported.
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.DefaultTripleChannelManager was loaded by " + DefaultTripleChannelManager.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
