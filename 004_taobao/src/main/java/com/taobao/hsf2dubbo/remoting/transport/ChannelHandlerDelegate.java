package com.taobao.hsf2dubbo.remoting.transport;

import com.taobao.hsf2dubbo.remoting.ChannelHandler;

/**
 * A handler that passes events on to another handler.
 */
public interface ChannelHandlerDelegate extends ChannelHandler {
    ChannelHandler getHandler();
}
