/*
 * Supplies channels to HeartBeatTask through the ChannelProvider interface, but getChannels throws
 * a RuntimeException naming the class and its loader instead of returning any collection.
 */
package com.taobao.hsf2dubbo.remoting.exchange.support.header;

import com.taobao.hsf2dubbo.remoting.Channel;

import java.util.Collection;

class HeaderExchangeClient$1 implements HeartBeatTask.ChannelProvider {
    public Collection<Channel> getChannels() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient$1 was loaded by " + HeaderExchangeClient$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
