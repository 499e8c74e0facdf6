/*
 * Declares a request packet type that carries an HSFHttpInterceptor and an HSFHttpRequest through
 * the RequestPacket interface, but every constructor and method throws a RuntimeException. The
 * message names the class and its actual class loader, and says the class must be loaded by a
 * different container. Because the constructor throws before either argument is kept, no instance
 * is created. The accessors and packet metadata methods therefore never have data to return.
 */
package com.taobao.hsf.io.netty.http.packet;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;

/**
 * Implements RequestPacket directly, so every member of that interface has a body here, and each
 * body throws the same exception.
 */
public class NettyHttpRequestPacket implements RequestPacket {

    /**
     * Neither the interceptor nor the request is kept; the throw happens before any assignment
     * could.
     */
    public NettyHttpRequestPacket(HSFHttpInterceptor hsfHttpInterceptor, HSFHttpRequest hsfHttpRequest) {
        // As in the stream class, a null class loader appears as "null" in the concatenated
        // message.
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Would return the interceptor given to the constructor, but nothing was stored, so it throws.
     */
    public HSFHttpInterceptor interceptor() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Same as interceptor(): no request object exists to hand back.
     */
    public HSFHttpRequest httpRequest() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No id is generated or read, so a caller matching replies to requests by this value gets the
     * exception.
     */
    @Override
    public long requestId() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the protocol nor the serialization byte is defined anywhere in this class, so this
     * getter and serializeType both throw.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte serializeType() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No MessageType is chosen for the packet.
     */
    @Override
    public MessageType messageType() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * size and timeout both throw instead of returning a number, so callers cannot fall back on a
     * zero length or zero timeout.
     */
    @Override
    public int size() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int timeout() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The handler passed in is dropped, so nothing can be registered to receive the answer.
     */
    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning null, so a caller cannot read an unset handler as absent.
     */
    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException(NettyHttpRequestPacket.class.getName() + " was loaded by " + NettyHttpRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
