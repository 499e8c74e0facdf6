/*
 * Package-private channel that would report local and remote socket addresses and connection
 * state, send messages and keep keyed attributes. Every public method throws a RuntimeException
 * naming this class and its class loader, and that includes hashCode, equals and toString. The
 * single private constructor passes two nulls to the superclass, so only code inside this class
 * could create an instance, and none of the shown code does. Because the identity methods throw,
 * placing an instance in a hash-based collection or printing it fails at that point.
 */
package com.taobao.hsf2dubbo.remoting.transport.netty;

import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.transport.AbstractChannel;

import java.net.InetSocketAddress;

/**
 * Declared final, so no subclass can override the throwing methods.
 */
final class NettyChannel extends AbstractChannel {

    /**
     * Unlike every other member, this constructor does not throw; it only forwards nulls to the
     * superclass.
     */
    private NettyChannel() {
        super(null, null);
    }

    public InetSocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InetSocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isConnected() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message and the sent flag are ignored, and nothing is written anywhere before the
     * exception.
     */
    public void send(Object message, boolean sent) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void close() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The four attribute methods share no backing map; each throws for any key, a null key
     * included.
     */
    public boolean hasAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object getAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAttribute(String key, Object value) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void removeAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * hashCode and equals both throw, so any HashMap or HashSet operation that involves this
     * channel fails instead of finding or missing a match.
     */
    public int hashCode() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean equals(Object obj) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString also throws, so string concatenation with this channel, for example in a log
     * message, raises the same exception.
     */
    public String toString() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.netty.NettyChannel was loaded by " + NettyChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
