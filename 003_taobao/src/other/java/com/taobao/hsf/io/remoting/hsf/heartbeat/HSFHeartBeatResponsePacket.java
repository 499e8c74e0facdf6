/*
 * A heartbeat response packet that cannot be used: its one constructor and all of its methods
 * throw a RuntimeException whose message gives the class name, the class loader that loaded it,
 * and the container expected to load it. No fields are declared, so there is no request id, status
 * or size to report.
 */
package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

public class HSFHeartBeatResponsePacket implements ResponsePacket {
    /**
     * The request id passed in is discarded; because this constructor throws, subclasses that
     * chain to it fail as well.
     */
    public HSFHeartBeatResponsePacket(long requestId) {
        throw new RuntimeException(HSFHeartBeatResponsePacket.class.getName() + " was loaded by " + HSFHeartBeatResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing links a response to a request here, as no id survives construction.
     */
    public long requestId() {
        throw new RuntimeException(HSFHeartBeatResponsePacket.class.getName() + " was loaded by " + HSFHeartBeatResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte protocolType() {
        throw new RuntimeException(HSFHeartBeatResponsePacket.class.getName() + " was loaded by " + HSFHeartBeatResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte serializeType() {
        throw new RuntimeException(HSFHeartBeatResponsePacket.class.getName() + " was loaded by " + HSFHeartBeatResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No message type is chosen; the throw precedes any decision.
     */
    public MessageType messageType() {
        throw new RuntimeException(HSFHeartBeatResponsePacket.class.getName() + " was loaded by " + HSFHeartBeatResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int size() {
        throw new RuntimeException(HSFHeartBeatResponsePacket.class.getName() + " was loaded by " + HSFHeartBeatResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null class loader would print as null in the message, since string concatenation converts
     * null references to that text.
     */
    public byte status() {
        throw new RuntimeException(HSFHeartBeatResponsePacket.class.getName() + " was loaded by " + HSFHeartBeatResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
