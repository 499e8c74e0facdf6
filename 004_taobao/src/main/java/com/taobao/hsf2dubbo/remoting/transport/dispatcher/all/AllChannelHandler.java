/*
 * Wraps a channel handler, but construction and every event callback fail at once. Each member
 * throws a RuntimeException whose message names this class and the class loader that loaded it,
 * and says the class must be loaded by a container class loader instead. No event ever reaches the
 * wrapped handler, so no ordering among connected, received, disconnected and caught can be relied
 * on here.
 */
package com.taobao.hsf2dubbo.remoting.transport.dispatcher.all;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.transport.dispatcher.WrappedChannelHandler;

public class AllChannelHandler extends WrappedChannelHandler {

    /**
     * The handler and url arguments are ignored: the superclass receives two nulls, and then the
     * constructor throws, so no instance is ever returned to a caller.
     */
    public AllChannelHandler(ChannelHandler handler, URL url) {
        super(null, null);
        // The condition is a constant true, so the throw below runs on every construction.
        if (true)
            throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.dispatcher.all.AllChannelHandler was loaded by " + AllChannelHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each callback throws before it reads the channel, message or exception, so the declared
     * RemotingException is never raised here and callers see only the unchecked RuntimeException.
     */
    public void connected(Channel channel) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.dispatcher.all.AllChannelHandler was loaded by " + AllChannelHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void disconnected(Channel channel) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.dispatcher.all.AllChannelHandler was loaded by " + AllChannelHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void received(Channel channel, Object message) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.dispatcher.all.AllChannelHandler was loaded by " + AllChannelHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void caught(Channel channel, Throwable exception) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.dispatcher.all.AllChannelHandler was loaded by " + AllChannelHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
