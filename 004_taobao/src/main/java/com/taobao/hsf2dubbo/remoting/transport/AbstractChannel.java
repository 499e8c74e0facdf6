/*
 * Declares an abstract Channel built on AbstractPeer. Its constructor, send and toString all throw
 * a RuntimeException naming the class and its class loader.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;

public abstract class AbstractChannel extends AbstractPeer
        implements Channel
{
    public AbstractChannel(URL url, ChannelHandler handler)
    {
        // Java requires the superclass call to come first, so AbstractPeer's constructor runs with
        // two nulls before the throw. The url and handler arguments are never passed on.
        super(null, null);
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannel was loaded by ").append(AbstractChannel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The sent flag is never read.
     */
    public void send(Object message, boolean sent)
            throws RemotingException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannel was loaded by ").append(AbstractChannel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because toString throws, string concatenation or logging of such a channel would fail too,
     * not only sends.
     */
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannel was loaded by ").append(AbstractChannel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
