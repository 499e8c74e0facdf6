/*
 * Declares a channel event handler whose constructor and every callback throw a RuntimeException,
 * so the class can be compiled against but not run when loaded by this class loader. Each message
 * is built the same way: the fully qualified class name, then the result of getClassLoader()
 * (appended as "null" for the bootstrap loader), then text saying a different container class
 * loader was expected. Nothing is stored, forwarded or returned. The only constructor throws, so
 * no instance can be made.
 */
package com.taobao.hsf2dubbo.remoting.exchange.support.header;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeHandler;
import com.taobao.hsf2dubbo.remoting.transport.ChannelHandlerDelegate;

public class HeaderExchangeHandler implements ChannelHandlerDelegate
{
    /**
     * No code here assigns these two public, non-final static fields, so they start as null. They
     * are the only members that can be read without an exception.
     */
    public static String KEY_READ_TIMESTAMP;
    public static String KEY_WRITE_TIMESTAMP;

    /**
     * The ExchangeHandler argument is never read or stored; the throw comes before any field could
     * be set, so callers get the exception instead of an object.
     */
    public HeaderExchangeHandler(ExchangeHandler handler) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeHandler was loaded by ").append(HeaderExchangeHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The callbacks connected, disconnected, sent, received and caught all throw before touching
     * their arguments, so a null channel or message gives the same exception as a real one.
     */
    public void connected(Channel channel) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeHandler was loaded by ").append(HeaderExchangeHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void disconnected(Channel channel) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeHandler was loaded by ").append(HeaderExchangeHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void sent(Channel channel, Object message) throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeHandler was loaded by ").append(HeaderExchangeHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void received(Channel channel, Object message)
            throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeHandler was loaded by ").append(HeaderExchangeHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void caught(Channel channel, Throwable exception)
            throws RemotingException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeHandler was loaded by ").append(HeaderExchangeHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws rather than returning a ChannelHandler, so no handler can be reached through this
     * object.
     */
    public ChannelHandler getHandler()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeHandler was loaded by ").append(HeaderExchangeHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
