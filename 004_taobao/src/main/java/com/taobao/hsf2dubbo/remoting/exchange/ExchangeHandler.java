package com.taobao.hsf2dubbo.remoting.exchange;

import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;

/**
 * Answers the requests that come in on an exchange channel.
 */
public interface ExchangeHandler extends ChannelHandler {
    Object reply(ExchangeChannel channel, Object request) throws RemotingException;
}
