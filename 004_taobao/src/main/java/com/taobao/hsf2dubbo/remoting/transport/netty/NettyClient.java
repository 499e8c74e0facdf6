/*
 * Client transport that fills in the superclass lifecycle hooks: open, connect, disconnect, close
 * and channel lookup. The constructor and every hook throw a RuntimeException naming this class
 * and its class loader, so no client is ever created. The superclass therefore never calls the
 * hooks in any order. The url and handler passed to the constructor are discarded.
 */
package com.taobao.hsf2dubbo.remoting.transport.netty;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.transport.AbstractClient;

public class NettyClient extends AbstractClient {

    /**
     * RemotingException is declared, but the only failure raised by this body is the unchecked
     * RuntimeException below, and it is raised unconditionally.
     */
    public NettyClient(URL url, ChannelHandler handler) throws RemotingException {
        super(null, null);
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The protected hooks declare Throwable, yet each throws the same RuntimeException without
     * touching any network resource.
     */
    protected void doOpen() throws Throwable {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    protected void doConnect() throws Throwable {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    protected void doDisConnect() throws Throwable {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    protected void doClose() throws Throwable {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getChannel throws rather than returning null, so a caller's check for a missing channel is
     * never reached.
     */
    protected Channel getChannel() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
