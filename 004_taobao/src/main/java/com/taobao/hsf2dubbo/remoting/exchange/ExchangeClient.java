package com.taobao.hsf2dubbo.remoting.exchange;

import com.taobao.hsf2dubbo.remoting.Client;

/**
 * A client that exchanges requests and responses.
 */
public interface ExchangeClient extends Client, ExchangeChannel {
}
