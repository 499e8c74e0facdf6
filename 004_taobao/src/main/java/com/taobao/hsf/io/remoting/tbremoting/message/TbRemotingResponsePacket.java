/*
 * Every constructor and method of TbRemotingResponsePacket throws a RuntimeException whose message
 * names the class, its class loader, and the container that should load it. The class holds no
 * fields. Neither the SliceOutputStream nor the input stream, codec type, connection response,
 * start and layer values given to the constructors are kept for status(), requestId(), getIs(),
 * getSliceOs() or getCodecType() to return. Since both constructors throw, the ResponsePacket
 * methods can only be reached on an instance made without running a constructor.
 */
package com.taobao.hsf.io.remoting.tbremoting.message;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.InputStream;

/**
 * TbRemoting的响应封装
 */
public class TbRemotingResponsePacket implements ResponsePacket {

    /**
     * This constructor takes the output stream of a response; after super() returns, the throw
     * stops construction, so the stream is never attached to the object.
     */
    public TbRemotingResponsePacket(SliceOutputStream sos) {
        super();
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No client-side error text is produced, not even null or an empty string; the exception
     * replaces any message.
     */
    public String getErrorMsgOnClient() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This constructor takes an input stream with codec type, start and layer. The implicit
     * super() runs before the throw, and none of these arguments reaches getCodecType() or
     * getIs().
     */
    public TbRemotingResponsePacket(InputStream is, byte codecType,
            ConnectionResponse connResponse, int start, int layer) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method returns no length; the exception reaches the caller before any value is
     * computed.
     */
    public int getAppTypeLen() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No status byte is returned, so callers checking for success or failure get the
     * RuntimeException instead of a code.
     */
    @Override
    public byte status() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No request id is returned, so a caller matching this response to its request cannot get an
     * id from it.
     */
    @Override
    public long requestId() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This returns no serialize type; a caller choosing a deserializer by this byte fails here.
     */
    @Override
    public byte serializeType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No MessageType is returned; a caller branching on it never reaches any branch.
     */
    @Override
    public MessageType messageType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the other methods, this one builds the same message with the first two pieces on one
     * line; the resulting text is the same.
     */
    public InputStream getIs() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket" + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No output stream is returned, so a caller writing the response through it fails on this
     * call.
     */
    public SliceOutputStream getSliceOs() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The codecType passed to the input-stream constructor is not stored, so no codec type is ever
     * returned.
     */
    public byte getCodecType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingResponsePacket"
                + " was loaded by "
                + TbRemotingResponsePacket.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
