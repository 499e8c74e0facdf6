package com.taobao.hsf2dubbo.remoting.exchange.support;

import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeChannel;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeHandler;
import com.taobao.hsf2dubbo.remoting.transport.ChannelHandlerAdapter;

/**
 * An exchange handler that answers no request; subclasses override what they handle.
 */
public abstract class ExchangeHandlerAdapter extends ChannelHandlerAdapter implements ExchangeHandler {
    public Object reply(ExchangeChannel channel, Object request) throws RemotingException {
        return null;
    }
}
