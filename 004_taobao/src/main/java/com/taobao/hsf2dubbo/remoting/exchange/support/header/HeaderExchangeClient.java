/*
 * Declares an ExchangeClient whose public constructor throws a RuntimeException carrying the class
 * name, its class loader and fixed guidance text, so new HeaderExchangeClient(client) never
 * returns an object. Every other member throws the same way; since construction cannot complete,
 * none of them can run on an instance made by that constructor, and ExchangeClient requires them
 * to be declared. There are no fields and no stored Client, so nothing links the constructor
 * argument to later calls, and no call order changes the outcome. Several members declare
 * RemotingException, but the exception that actually leaves each of them is the unchecked
 * RuntimeException.
 */
package com.taobao.hsf2dubbo.remoting.exchange.support.header;

import com.alibaba.dubbo.common.Parameters;
import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.Client;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeClient;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeHandler;
import com.taobao.hsf2dubbo.remoting.exchange.ResponseFuture;

import java.net.InetSocketAddress;

/**
 * Public and non-final, but any subclass constructor must chain to the only constructor, which
 * throws, so subclassing does not produce a usable instance either.
 */
public class HeaderExchangeClient implements ExchangeClient {

    /**
     * The client argument is not read; null and a connected Client give the same exception, and
     * because it is unchecked, a catch of RemotingException around construction does not see it.
     */
    public HeaderExchangeClient(Client client) {
        // If the class came from the bootstrap loader, getClassLoader() is null and the message
        // reads "was loaded by null"; otherwise the loader's toString() text appears there.
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No ResponseFuture is produced, and the request object is neither inspected nor sent.
     */
    public ResponseFuture request(Object request) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getUrl and the two address getters have no stored endpoint to report, so they throw instead
     * of returning null or a default.
     */
    public URL getUrl() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InetSocketAddress getRemoteAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is ignored; zero, negative and very large values all throw identically.
     */
    public ResponseFuture request(Object request, int timeout) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither handler getter exposes a handler, since none is kept.
     */
    public ChannelHandler getChannelHandler() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isConnected throws instead of returning false, so a reconnect loop that polls it ends on its
     * first check.
     */
    public boolean isConnected() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InetSocketAddress getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ExchangeHandler getExchangeHandler() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message is not read or transmitted; null behaves like any other payload.
     */
    public void send(Object message) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The sent flag has no effect on the outcome.
     */
    public void send(Object message, boolean sent) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like isConnected, this status check cannot be used as a guard before sending.
     */
    public boolean isClosed() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * When close is called from a finally block while another exception is propagating, this
     * RuntimeException replaces the original one.
     */
    public void close() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout argument is ignored, matching the no-argument close.
     */
    public void close(int timeout) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither reset overload reads its argument, so a new URL or Parameters object changes nothing
     * before the throw.
     */
    public void reset(URL url) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void reset(Parameters parameters) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Although RemotingException is declared, the unchecked RuntimeException is thrown instead, so
     * retry logic that reacts only to RemotingException does not retry and sees this exception
     * escape.
     */
    public void reconnect() throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No attribute storage exists, so set, get, has and remove share nothing between calls, for
     * any key including null.
     */
    public Object getAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAttribute(String key, Object value) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void removeAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean hasAttribute(String key) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because toString throws, concatenating an instance into a string or logging it raises this
     * exception, though no instance can be constructed in the first place.
     */
    public String toString() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.exchange.support.header.HeaderExchangeClient was loaded by " + HeaderExchangeClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
