package com.taobao.hsf2dubbo.remoting;

import com.alibaba.dubbo.common.URL;

/**
 * Opens client connections (see NettyTransporter).
 */
public interface Transporter {
    Client connect(URL url, ChannelHandler handler) throws RemotingException;
}
