/*
 * Provides a Transporter whose factory method and connect both throw a RuntimeException naming the
 * class loader, so no client can be obtained from it. NAME is the only member that can be used
 * without an exception.
 */
package com.taobao.hsf2dubbo.remoting.transport.netty;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.Client;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.Transporter;

public class NettyTransporter implements Transporter {

    /**
     * As a static final String literal, it is a compile-time constant inlined into callers, so
     * reading it does not initialise this class.
     */
    public static final String NAME = "netty";

    /**
     * Never hands out an instance; every call throws.
     */
    public static NettyTransporter getInstance() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyTransporter was loaded by " + NettyTransporter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    /**
     * The url and listener are ignored, and the thrown RuntimeException is unchecked, so code
     * catching only RemotingException will not catch it.
     */
    @Override
    public Client connect(URL url, ChannelHandler listener) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyTransporter was loaded by " + NettyTransporter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

}
