/*
 * Declares a package-private Runnable whose run method throws a RuntimeException naming the class
 * and its class loader, plus a nested interface that supplies a Collection of channels.
 */
package com.taobao.hsf2dubbo.remoting.exchange.support.header;

import com.taobao.hsf2dubbo.remoting.Channel;

import java.util.Collection;

final class HeartBeatTask
        implements Runnable
{
    /**
     * Construction succeeds through the implicit default constructor; only run throws.
     */
    public void run()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeartBeatTask was loaded by ").append(HeartBeatTask.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    static abstract interface ChannelProvider
    {
        public abstract Collection<Channel> getChannels();
    }
}
