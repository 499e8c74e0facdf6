/*
 * Request packet implementing RequestPacket whose two constructors and every method throw a
 * RuntimeException naming the class loader that loaded it, so no request can be built, read or
 * flagged through this class. Its members cover a request with an id, an argument-types string,
 * body bytes, a serializer byte and an optional timeout. They also include accessors for
 * heartbeat, two-way and event flags. Its sole field is the shared static heartbeatBody array.
 */
package com.taobao.hsf.io.remoting.dubbo2.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;

public class Dubbo2RequestPacket implements RequestPacket {

    /**
     * Has no initializer, so it is null until some code assigns it; being public, static and
     * non-final, one array is shared by all users, and any of them can replace it or change its
     * bytes.
     */
    public static byte[] heartbeatBody;

    /**
     * requestId is a boxed Long, so the signature admits null; the constructor throws before
     * touching any argument, so nothing is validated or stored.
     */
    public Dubbo2RequestPacket(Long requestId, String argsType, byte[] body, byte serializerType) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Same parameters as the other constructor plus an int timeout; it throws the same
     * RuntimeException before any argument is read.
     */
    public Dubbo2RequestPacket(Long requestId, String argsType, byte[] body, byte serializerType, int timeout) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Instead of a timeout value the call throws, so callers computing deadlines from it get the
     * RuntimeException.
     */
    @Override
    public int timeout() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Getter and setter for the answer handler throw alike, so no handler can be attached or
     * fetched.
     */
    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler handler) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Returns a primitive long while the constructors take a boxed Long; here the call throws
     * before any unboxing could happen.
     */
    @Override
    public long requestId() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The protocol byte and serializer byte accessors both throw rather than report the bytes
     * passed at construction.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    @Override
    public byte serializeType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * messageType throws, so code dispatching on the message type cannot do so with this packet.
     */
    @Override
    public MessageType messageType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * size throws instead of reporting a length, so code sizing a buffer from it gets the
     * exception.
     */
    @Override
    public int size() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The heartbeat query and the heartbeat marker both throw, so a packet is never reported as,
     * or turned into, a heartbeat here.
     */
    public boolean isHeartbeat() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public void heartbeat() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The two-way getter and setter throw; setting changes nothing because the exception comes
     * first.
     */
    public boolean isTwoWay() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public void setTwoWay(boolean twoWay) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * version returns a String but throws, and it does not read the framer's version constant.
     */
    public String version() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * isEvent throws before any event state could be read.
     */
    public boolean isEvent() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The three setEvent overloads take a String, a boolean or a byte array. The overload is
     * chosen at compile time by argument type, so a bare null argument is ambiguous between the
     * String and byte[] forms and fails to compile without a cast. Each overload throws the same
     * RuntimeException.
     */
    public void setEvent(String event) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public void setEvent(boolean event) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public void setEvent(byte[] event) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * getBody throws, so the body bytes handed to a constructor can never be read back.
     */
    public byte[] getBody() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by " + Dubbo2RequestPacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }
}
