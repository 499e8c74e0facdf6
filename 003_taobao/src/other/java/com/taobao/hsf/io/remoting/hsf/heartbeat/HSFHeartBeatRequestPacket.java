/*
 * A heartbeat request packet whose constructor and every method throw a RuntimeException naming
 * the class, its actual class loader, and the container that should have loaded it. With the
 * single constructor throwing, no instance is ever made, so the timeout, answer handler and header
 * accessors never produce values and the class keeps no state.
 */
package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;

public class HSFHeartBeatRequestPacket implements RequestPacket {
    /**
     * The requestId argument is neither stored nor checked; any long, including zero or a negative
     * value, ends in the same exception.
     */
    public HSFHeartBeatRequestPacket(long requestId) {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No timeout is derived or defaulted; the call fails before returning an int.
     */
    public int timeout() {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The handler getter and setter share no field, so a handler passed to setMessageAnswerHandler
     * could never be returned here.
     */
    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null handler is not rejected separately; it meets the same throw as any other.
     */
    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public long requestId() {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Protocol and serialization bytes come from no header data, since none is kept.
     */
    public byte protocolType() {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte serializeType() {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MessageType messageType() {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like every member here, size throws an unchecked exception, so callers compile without
     * handling it but fail when it runs.
     */
    public int size() {
        throw new RuntimeException(HSFHeartBeatRequestPacket.class.getName() + " was loaded by " + HSFHeartBeatRequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
