/*
 * Every constructor and method of TbRemotingRequestPacket throws a RuntimeException carrying the
 * class name, its class loader, and a request to load it through the container named in the
 * message. The class declares no fields. The constructor arguments (an output stream with request
 * id, serialize type and timeout, or an input stream with workload type, connection request, start
 * and layer) are therefore never stored, and no getter can return them. Both constructors throw,
 * so the RequestPacket methods and the setters are reachable only on an instance obtained another
 * way.
 */
package com.taobao.hsf.io.remoting.tbremoting.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.io.serialize.UnsafeByteArrayInputStream;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.InputStream;

/**
 * TbRemoting的请求抽象封装
 */
public class TbRemotingRequestPacket implements RequestPacket {

    /**
     * This is the sending-side constructor. super() completes first and the throw then aborts
     * construction, so the reqId, serialType and timeout passed here never reach requestId(),
     * serializeType() or timeout().
     */
    public TbRemotingRequestPacket(SliceOutputStream sos, long reqId,
            byte serialType, int timeout) {
        super();
        // The message is rebuilt by concatenation on each call, so each throw allocates a new
        // string with the current loader's toString().
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method never yields a length; a caller reading the class-name length gets the
     * RuntimeException instead.
     */
    public int getAppClassNameLength() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the receiving-side constructor. Java inserts the implicit super() before the throw,
     * so the stream, connection request, start and layer are dropped, and construction fails just
     * as with the sending-side constructor.
     */
    public TbRemotingRequestPacket(UnsafeByteArrayInputStream is,
            byte workloadType, ConnectionRequest connRequest, int start,
            int layer) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No timeout value exists to return, not even a default such as zero; the call ends in the
     * exception.
     */
    @Override
    public int timeout() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Paired with setMessageAnswerHandler below; both throw, so a handler is never stored or
     * handed back.
     */
    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The handler argument is discarded, so a set-then-get sequence fails on the first call rather
     * than returning a stale handler.
     */
    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The reqId given to the sending-side constructor or to setRequestId is not kept, so no id is
     * ever returned here.
     */
    @Override
    public long requestId() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No protocol byte is defined anywhere in the class; callers dispatching on this value get the
     * exception before any comparison.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This returns no serialize type; setSerializeType does not record one either.
     */
    @Override
    public byte serializeType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public MessageType messageType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No stream is ever returned, so code reading the request body fails on this call, not on a
     * later read.
     */
    public InputStream getInputStream() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This setter throws as well, so the serialize type cannot be changed after construction.
     */
    public void setSerializeType(byte serialType) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This setter throws, so a caller renumbering the request sees the exception and the id stays
     * unset.
     */
    public void setRequestId(long reqId) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No SliceOutputStream is returned; the stream passed to the sending-side constructor is not
     * retained anywhere.
     */
    public SliceOutputStream getSliceOS() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingRequestPacket"
                + " was loaded by "
                + TbRemotingRequestPacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
