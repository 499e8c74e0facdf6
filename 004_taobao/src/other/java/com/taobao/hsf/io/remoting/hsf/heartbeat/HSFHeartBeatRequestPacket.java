/*
 * A heartbeat request packet whose constructor and every accessor throw a RuntimeException naming
 * the class loader that loaded it. As a result, no instance is ever produced, and no id, timeout,
 * answer handler or type can be read from one. The class declares no fields, and each throw is
 * built afresh from the same message text, so nothing is shared and no call order matters.
 */
package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;

/**
 * RequestPacket implementation for HSF heartbeat request
 */
public class HSFHeartBeatRequestPacket implements RequestPacket {

    /**
     * Throws whatever requestId is given, zero and negative values included.
     */
    public HSFHeartBeatRequestPacket(long requestId) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No timeout value is returned, so there is no unit or range to rely on here.
     */
    @Override
    public int timeout() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Gives back no answer handler, not even null.
     */
    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The handler is not stored, and a later getMessageAnswerHandler() call throws just the same,
     * so there is no set-then-get pairing.
     */
    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler handler) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Returns no id, because the call ends in the exception before any value exists.
     */
    @Override
    public long requestId() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No protocol byte comes back from here.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No serialize byte comes back either, so a caller copying it into a response fails at this
     * call.
     */
    @Override
    public byte serializeType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Never reports a MessageType, so the packet cannot be classified as a request or a response
     * through this method.
     */
    @Override
    public MessageType messageType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatRequestPacket was loaded by "
                        + HSFHeartBeatRequestPacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

}
