package com.taobao.hsf2dubbo.remoting;

import com.alibaba.dubbo.common.Resetable;

/**
 * The client side of a channel, which can connect again.
 */
public interface Client extends Channel, Resetable {
    void reconnect() throws RemotingException;
}
