/*
 * Declares an abstract base for ChannelHandlerDelegate implementations that holds a ChannelHandler
 * in a protected field, yet its constructor and every method throw a RuntimeException naming the
 * class and its class loader. Any subclass constructor must call the single protected constructor,
 * which throws, so no instance of this hierarchy can be finished. HeaderExchangeHandler implements
 * the same interface directly instead of extending this class.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;

public abstract class AbstractChannelHandlerDelegate
        implements ChannelHandlerDelegate
{
    /**
     * No code here ever assigns this field, so its default is null.
     */
    protected ChannelHandler handler;

    /**
     * Subclasses have no other constructor to call, so their construction ends in this exception.
     * The handler argument is ignored.
     */
    protected AbstractChannelHandlerDelegate(ChannelHandler handler)
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannelHandlerDelegate was loaded by ").append(AbstractChannelHandlerDelegate.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning the handler field, so the field cannot be read through this
     * accessor.
     */
    public ChannelHandler getHandler()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannelHandlerDelegate was loaded by ").append(AbstractChannelHandlerDelegate.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * connected, disconnected, sent, received and caught each throw before using channel, message
     * or exception, so null inputs do not change the outcome.
     */
    public void connected(Channel channel) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannelHandlerDelegate was loaded by ").append(AbstractChannelHandlerDelegate.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void disconnected(Channel channel) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannelHandlerDelegate was loaded by ").append(AbstractChannelHandlerDelegate.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void sent(Channel channel, Object message) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannelHandlerDelegate was loaded by ").append(AbstractChannelHandlerDelegate.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void received(Channel channel, Object message) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannelHandlerDelegate was loaded by ").append(AbstractChannelHandlerDelegate.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The Throwable passed in is not attached: the new RuntimeException is built from a message
     * string only, so it carries no cause.
     */
    public void caught(Channel channel, Throwable exception) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.transport.AbstractChannelHandlerDelegate was loaded by ").append(AbstractChannelHandlerDelegate.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
