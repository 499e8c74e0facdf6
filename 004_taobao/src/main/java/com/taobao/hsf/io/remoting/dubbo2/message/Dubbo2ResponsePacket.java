/*
 * Describes a response packet through its constructors and accessors: request id, version string,
 * body bytes, status byte, serialize type and heartbeat flag. Every constructor and method only
 * throws a RuntimeException, so construction never completes and nothing is stored or returned.
 * The exception message is built at call time from the class name and the class loader that loaded
 * this class. It states that the class must be loaded by the container named in the message.
 */
package com.taobao.hsf.io.remoting.dubbo2.message;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

// Placeholder SDK class; the real implementation is supplied by the Pandora container.
public class Dubbo2ResponsePacket implements ResponsePacket{
    /**
     * Takes a serialize type but no status or heartbeat flag. The implicit superclass call runs
     * first, then the body throws, so no caller ever receives an instance.
     */
    public Dubbo2ResponsePacket(long requestId, String version, byte[] body, byte serializeType) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a status and heartbeat flag instead of a serialize type, and throws the same
     * exception. If the bootstrap loader loaded the class, getClassLoader() returns null and the
     * message reads "was loaded by null".
     */
    public Dubbo2ResponsePacket(long requestId, String version, byte[] body, byte status, boolean isHeartbeat) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The widest constructor combines status, heartbeat flag and serialize type. It also throws,
     * so picking another overload never avoids the failure.
     */
    public Dubbo2ResponsePacket(long requestId, String version, byte[] body, byte status, boolean isHeartbeat, byte serializeType) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Each constructor throws, so this and the other instance methods have no normal object to run
     * on. The body throws as well and never returns a byte array.
     */
    public byte[] getBody() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Implements the status query of ResponsePacket. No byte is produced because the body throws.
     */
    @Override
    public byte status() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Shares its name with the getter above, and Java tells the two apart by parameter count.
     * Either call ends in the same exception.
     */
    public void status(byte status) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Implements the request id query of ResponsePacket. It throws instead of returning a long.
     */
    @Override
    public long requestId() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Implements the protocol type query of ResponsePacket. It throws, so no protocol byte can be
     * read from this class.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Implements the serialize type query of ResponsePacket. The byte passed to the first and
     * third constructors is never kept, and this accessor throws.
     */
    @Override
    public byte serializeType() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Implements the message type query and would return a MessageType, but throws first.
     */
    @Override
    public MessageType messageType() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The heartbeat flag passed to the second and third constructors cannot be read back, because
     * this method throws.
     */
    public boolean isHeartbeat() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * getmVersion is used as named. It throws instead of returning the version string.
     */
    public String getmVersion() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Setter paired with getmVersion. It throws, so no version is ever stored.
     */
    public void setmVersion(String mVersion) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * ismEvent is used as named. It throws before any boolean is returned.
     */
    public boolean ismEvent() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Accepts a byte array under the name setmEvent and throws like every other member.
     */
    public void setmEvent(byte[] mEvent) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
