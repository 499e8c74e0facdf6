/*
 * Declares an ExchangeChannel whose members all end the same way: each builds a message from the
 * class name, the result of HeaderExchangeChannel.class.getClassLoader() and fixed guidance text,
 * then throws it as a RuntimeException. The class has no fields, so calls share no state and no
 * call order changes the outcome; whichever member is invoked first ends the operation. Because
 * the exception is unchecked, callers that handle only RemotingException around send or request do
 * not catch it, and it propagates to the nearest handler for RuntimeException or Exception.
 * Instances can still be created through the implicit package-private constructor, since only the
 * methods throw.
 */
package com.taobao.hsf2dubbo.remoting.exchange.support.header;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeChannel;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeHandler;
import com.taobao.hsf2dubbo.remoting.exchange.ResponseFuture;

import java.net.InetSocketAddress;

/**
 * Final and package-private, so only code in this package can name or instantiate it, and no
 * subclass can override the throwing members.
 */
final class HeaderExchangeChannel implements ExchangeChannel {
    /**
     * The message argument is never read, so passing null fails exactly as passing a real payload
     * does, and nothing is written to any connection.
     */
    public void send(Object message) throws RemotingException {
        // The message is rebuilt on each call; when the class comes from the bootstrap loader,
        // getClassLoader() returns null and concatenation prints "was loaded by null", otherwise
        // the loader's toString() text is inserted at that point.
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The sent flag is not read, so true and false behave identically.
     */
    public void send(Object message, boolean sent) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No ResponseFuture is returned and nothing is queued before the throw, so there is no pending
     * request for the caller to cancel or time out afterwards.
     */
    public ResponseFuture request(Object request) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is ignored, so zero, negative and positive values all fail identically.
     */
    public ResponseFuture request(Object request, int timeout) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Status queries throw rather than answer false, so code that checks isClosed or isConnected
     * as a guard before sending fails at the check itself.
     */
    public boolean isClosed() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Calling close from a finally block while another exception is propagating replaces that
     * exception with this one, because Java discards the original when finally throws.
     */
    public void close() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is not read; the result is the same as the no-argument close.
     */
    public void close(int timeout) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither address getter nor getUrl returns endpoint data, so code that logs or compares
     * endpoints fails at the getter call.
     */
    public InetSocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InetSocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public URL getUrl() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isConnected() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both handler getters throw, so no ChannelHandler or ExchangeHandler can be reached through
     * this channel.
     */
    public ChannelHandler getChannelHandler() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ExchangeHandler getExchangeHandler() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No attribute map backs the four attribute methods, so setAttribute stores nothing and
     * getAttribute and hasAttribute have nothing to report, for any key including null.
     */
    public Object getAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAttribute(String key, Object value) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void removeAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean hasAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because hashCode throws, adding an instance to a HashSet or using it as a HashMap key fails
     * at insertion.
     */
    public int hashCode() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * equals throws even for obj == this or null, so collection lookups such as contains or remove
     * that reach this method end with the exception.
     */
    public boolean equals(Object obj) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws too, so string concatenation with an instance, or logging that formats it,
     * raises the same exception.
     */
    public String toString() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeChannel was loaded by " + HeaderExchangeChannel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
