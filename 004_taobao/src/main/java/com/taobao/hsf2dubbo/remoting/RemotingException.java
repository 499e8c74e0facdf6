/*
 * Exposes the RemotingException API: constructors that pair either a Channel or a local and remote
 * InetSocketAddress with a message, a cause, or both, plus getters for the two addresses. Every
 * constructor and getter instead throws an unchecked RuntimeException whose text joins the class
 * name with the ClassLoader that loaded RemotingException. Because all of ExecutionException's
 * constructors call into this class, constructing either type ends here.
 */
package com.taobao.hsf2dubbo.remoting;

import java.net.InetSocketAddress;

/**
 * Placeholder class; every constructor and method fails because the real
 * implementation must be loaded by the Pandora Container.
 */
public class RemotingException extends Exception {

    /**
     * ExecutionException reaches this (Channel, String) overload through super with two cast
     * nulls, so this throw is what its callers receive.
     */
    public RemotingException(Channel channel, String message)
    {
        // super() runs the no-argument Exception constructor, so the message and cause passed in
        // are never recorded. The thrown RuntimeException is unchecked, so it passes through
        // callers that catch only RemotingException.
        super(); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The address-based overloads accept localAddress and remoteAddress but ignore them, just as
     * the channel-based ones ignore channel.
     */
    public RemotingException(InetSocketAddress localAddress, InetSocketAddress remoteAddress, String message)
    {
        super(); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RemotingException(Channel channel, Throwable cause)
    {
        super(); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RemotingException(InetSocketAddress localAddress, InetSocketAddress remoteAddress, Throwable cause)
    {
        super(); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RemotingException(Channel channel, String message, Throwable cause)
    {
        super(); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RemotingException(InetSocketAddress localAddress, InetSocketAddress remoteAddress, String message, Throwable cause)
    {
        super(); if(true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both address getters throw instead of returning a value. The loader in the message is that
     * of RemotingException even when the getter is called on a subclass instance, because the text
     * uses RemotingException.class rather than getClass().
     */
    public InetSocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InetSocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.RemotingException was loaded by " + RemotingException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
