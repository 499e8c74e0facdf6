package com.taobao.hsf2dubbo.remoting;

import com.alibaba.dubbo.common.URL;

/**
 * Wraps a handler so that its events run where the URL says.
 */
public interface Dispatcher {
    ChannelHandler dispatch(ChannelHandler handler, URL url);
}
