/*
 * A RequestPacket type that takes an HTTP interceptor and request; its constructor, accessors and
 * each RequestPacket method throw a RuntimeException naming this class and its class loader. No
 * method reads a field or argument, and the message is built anew by string concatenation on each
 * call. The one constructor throws, so no object of this class, or of a subclass, can finish
 * construction, and the other methods never run on a built packet.
 */
package com.taobao.hsf.io.netty.http.packet;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;

public class NettyHttpRequestPacket implements RequestPacket {
	/**
	 * Throws before keeping interceptor or httpRequest, so null and non-null arguments fail alike.
	 */
	public NettyHttpRequestPacket(HSFHttpInterceptor interceptor, HSFHttpRequest httpRequest) {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The accessors read no state; each throws the same kind of exception as the constructor.
     */
    public HSFHttpInterceptor interceptor() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Also throws for the request accessor. The loader text comes from getClassLoader, which shows
     * as null when the bootstrap loader loaded the class.
     */
    public HSFHttpRequest httpRequest() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Part of RequestPacket, so a caller that holds the packet as that interface reaches the same
     * throw.
     */
    @Override
    public long requestId() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Like every RequestPacket method here, it yields no protocol byte and throws instead.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * serializeType, messageType and timeout return no value either; the RuntimeException is
     * unchecked, so none of these signatures needs a throws clause.
     */
    @Override
    public byte serializeType() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public MessageType messageType() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public int timeout() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws before looking at the handler, so a null handler fails the same way as a real one,
     * and nothing is stored.
     */
    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Never returns a handler, null or otherwise; the call throws.
     */
    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException (NettyHttpRequestPacket.class.getName() +
                " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class." +
                " please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
