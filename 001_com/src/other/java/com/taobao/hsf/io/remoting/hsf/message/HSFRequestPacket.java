/*
 * Declares the full HSF request packet surface without holding any data. Every constructor
 * overload and every accessor, including the RequestPacket interface methods and toString, throws
 * a RuntimeException naming the class, the loader that actually loaded it, and the container meant
 * to load it. Because the constructors already throw, no instance is built in normal use. There
 * are no fields, so the accessors have nothing to return and no call order matters.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;

/**
 * Implements RequestPacket, so code typed against that interface compiles and links against this
 * class and fails only when it runs.
 */
public class HSFRequestPacket implements RequestPacket {

    /**
     * The three constructors share the same nine leading parameters and differ only in what
     * follows: nothing, a boolean flag, or a byte array named traceIdBy16; all three throw before
     * reading any argument, so nothing is stored.
     */
    public HSFRequestPacket(long requestId, int protocolCode, byte[] targetService, byte[] targetMethod, byte[][] argTypes, byte[][] args, byte[] envContent, byte serializeType, int timeout) {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload adds the boolean isResponseAttachmentSupported, which is ignored because the
     * constructor throws.
     */
    public HSFRequestPacket(long requestId, int protocolCode, byte[] targetService, byte[] targetMethod, byte[][] argTypes, byte[][] args, byte[] envContent, byte serializeType, int timeout, boolean isResponseAttachmentSupported) {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The trailing traceIdBy16 array is ignored like every other argument.
     */
    public HSFRequestPacket(long requestId, int protocolCode, byte[] targetService, byte[] targetMethod, byte[][] argTypes, byte[][] args, byte[] envContent, byte serializeType, int timeout, byte[] traceIdBy16) {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public long requestId() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte serializeType() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public MessageType messageType() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getTargetService and getTargetMethod would return byte arrays, while serviceUniqueName and
     * methodName below would return Strings; all four throw because no data is held.
     */
    public byte[] getTargetService() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[] getTargetMethod() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No arrays exist to return, since the constructors keep no fields; the same holds for getArgs
     * and getRequestProps.
     */
    public byte[][] getArgTypes() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[][] getArgs() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[] getRequestProps() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int timeout() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String serviceUniqueName() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String methodName() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three flag queries (response attachment, bidirection support, bidirection invocation)
     * throw rather than return false, so callers get no default answer.
     */
    public boolean isResponseAttachmentSupported() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isBiDirectionSupported() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isBiDirectionInvocation() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getExtendBytes throws like the other accessors; no extra bytes are kept.
     */
    public byte[] getExtendBytes() {
        throw new RuntimeException(HSFRequestPacket.class.getName() + " was loaded by " + HSFRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
