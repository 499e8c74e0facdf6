package com.taobao.hsf2dubbo.remoting.transport;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;

/**
 * Base of a transport client (see NettyClient): the transport opens, connects, disconnects and
 * closes, and gives the channel in use.
 */
public abstract class AbstractClient extends AbstractEndpoint {
    public AbstractClient(URL url, ChannelHandler handler) throws RemotingException {
        super(url, handler);
    }

    protected abstract void doOpen() throws Throwable;

    protected abstract void doConnect() throws Throwable;

    protected abstract void doDisConnect() throws Throwable;

    protected abstract void doClose() throws Throwable;

    protected abstract Channel getChannel();
}
