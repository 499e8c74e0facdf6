package com.taobao.hsf2dubbo.remoting.exchange;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.RemotingException;

/**
 * A channel that sends requests and waits for their responses.
 */
public interface ExchangeChannel extends Channel {
    ResponseFuture request(Object request) throws RemotingException;

    ResponseFuture request(Object request, int timeout) throws RemotingException;

    ExchangeHandler getExchangeHandler();
}
