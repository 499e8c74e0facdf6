/*
 * Implements the response packet interface with two constructors, accessors, body setters and two
 * capability checks, and every one of them throws a RuntimeException. The message names this class
 * and the class loader that loaded it. No field keeps the request id, serialize type, status or
 * body bytes passed to the constructors, so the accessors have nothing to return. Since both
 * constructors throw, no instance is ever produced, and the getters and setters cannot be reached
 * through normal construction.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

/**
 * Fake class
 *
 */
public class HSFResponsePacket implements ResponsePacket
{

    /**
     * The five-argument form also takes responseMapBody. It throws before it uses any argument, so
     * the values are never recorded.
     */
    public HSFResponsePacket(long requestId, byte serializeType, byte status, byte[] body, byte[] responseMapBody)
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This constructor lacks the responseMapBody argument, but it does not delegate to the
     * five-argument form. Each constructor throws on its own.
     */
    public HSFResponsePacket(long requestId, byte serializeType, byte status, byte[] body)
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each accessor rebuilds the same message at call time by string concatenation, so a null
     * class loader shows up as the text null.
     */
    public long requestId()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte protocolType()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the serialize type nor the status given to a constructor can be read back; the
     * accessors share the one failure.
     */
    public byte serializeType()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MessageType messageType()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte status()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[] getBody()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The body argument is discarded, because the method throws before it could store the value
     * anywhere.
     */
    public void setBody(byte[] body)
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The optional map body has no default such as null or an empty array; asking for it fails the
     * same way as the main body.
     */
    public byte[] getResponseMapBody()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The responseMapBody argument is dropped unread, exactly as in setBody.
     */
    public void setResponseMapBody(byte[] responseMapBody)
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[] getExtendBytes()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither capability check falls back to false. Asking the question itself raises the
     * exception, so callers cannot probe for support.
     */
    public boolean isResponseAttachmentSupported()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isSupportBidirection()
    {
        throw new RuntimeException(HSFResponsePacket.class.getName() + " was loaded by " + HSFResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
