/*
 * Every constructor and method throws a RuntimeException. Its message names the class and the
 * class loader that loaded it, and states that the class should be loaded by the container named
 * in the message. The only constructor throws, so building any subclass fails in its super call,
 * and none of the methods can run on a normally constructed object. The message is built with
 * StringBuilder, so a null loader appears as the text null. The messages differ only in the class
 * name they carry, which here is always this class.
 */
package com.taobao.hsf.io.client;

import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * Keeps the Client methods and the abstract connect hook, so subclasses and callers compile
 * against it.
 */
public abstract class AbstractClient implements Client {
    public AbstractClient() {
        // Thrown on every construction, including through any subclass constructor, before
        // subclass fields are set.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ClientStream of(ServiceURL serviceURL) {
        // Fails by throwing, never by returning null or a stream.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<ClientStream> getAllClientStream() {
        // Throws rather than returning a list, even an empty one.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ClientStream validate(ServiceURL serviceURL) {
        // Throws; hasConnected does not delegate to it here but throws on its own.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean remove(ConnectionID connectionID, ClientStream clientStream) {
        // Throws before looking at either argument, so null arguments give the same exception.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The only member without a body; a subclass must implement it, though its constructor cannot
     * complete.
     */
    public abstract ClientStream connect(ConnectionID connectionID);

    @Override
    public int getMaxConnIdleTime() {
        // Like the other configuration getters, this throws instead of returning a number.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int getHbSentInterval() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int getMaxContinuousHbFailedTimes() {
        // Each throw builds its message afresh with a new StringBuilder on every call.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public boolean hasConnected(ServiceURL serviceURL) {
        // Throws rather than answering false.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int getLowWaterMark() {
        // getLowWaterMark and getHighWaterMark both throw, so no low-to-high comparison can be
        // made from them.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int getHighWaterMark() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public boolean isWaterMarkEnabled() {
        // Throws rather than returning false, so callers cannot treat water marks as disabled by
        // default.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.AbstractClient").append(" was loaded by ").append(AbstractClient.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
