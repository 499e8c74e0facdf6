/*
 * A heartbeat response packet whose constructor and five accessors each throw a RuntimeException
 * naming the class loader that loaded the class. The class declares no fields, so the id,
 * protocol, serialize type, message type and status are never held. Because construction always
 * fails, no accessor can be reached on an instance.
 */
package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

/**
 * HSF Heartbeat 响应包
 */
public class HSFHeartBeatResponsePacket implements ResponsePacket {

    /**
     * Throws for every requestId, so no response object tied to an id is ever created.
     */
    public HSFHeartBeatResponsePacket(long requestId) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatResponsePacket was loaded by "
                        + HSFHeartBeatResponsePacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Returns no id, since the exception replaces any value, so there is nothing to compare with a
     * request's id.
     */
    @Override
    public long requestId() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatResponsePacket was loaded by "
                        + HSFHeartBeatResponsePacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No protocol byte is returned.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatResponsePacket was loaded by "
                        + HSFHeartBeatResponsePacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No serialize byte is returned.
     */
    @Override
    public byte serializeType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatResponsePacket was loaded by "
                        + HSFHeartBeatResponsePacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No MessageType is returned, so the packet's kind cannot be read here.
     */
    @Override
    public MessageType messageType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatResponsePacket was loaded by "
                        + HSFHeartBeatResponsePacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No status byte is returned, so neither success nor failure can be read from it.
     */
    @Override
    public byte status() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatResponsePacket was loaded by "
                        + HSFHeartBeatResponsePacket.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
