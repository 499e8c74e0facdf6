/*
 * Each constructor and each method of this response packet type throws a RuntimeException at once,
 * so no object of it is ever built and none of its accessors return a value. The message gives the
 * class name and the class loader that actually loaded it, and says which container should load it
 * instead, so a failure from loading through the wrong class loader can be traced from the stack
 * trace alone. No fields are declared, so no state is shared between calls.
 */
package com.taobao.hsf.io.remoting.dubbo2.message;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

/**
 * Because every constructor throws before returning, a subclass cannot be instantiated either,
 * since its constructor must chain to one of these.
 */
public class Dubbo2ResponsePacket implements ResponsePacket {
    /**
     * The message is built by string concatenation, so a null class loader, as reported for
     * classes on the bootstrap path, prints as the text null instead of causing a
     * NullPointerException; the arguments are never read, so none of them is validated.
     */
    public Dubbo2ResponsePacket(long requestId, String mVersion, byte[] mEvent, byte status) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The isHeartbeat flag does not change the outcome: this overload throws the same exception
     * whatever the flag and the other values are.
     */
    public Dubbo2ResponsePacket(long requestId, String mVersion, byte[] mEvent, byte status, boolean isHeartbeat) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The widest overload also takes serializeType, but any byte value, or null arrays and
     * strings, still reach only the throw.
     */
    public Dubbo2ResponsePacket(long requestId, String mVersion, byte[] mEvent, byte status, boolean isHeartbeat, byte serializeType) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * RuntimeException is unchecked, so callers of this and the other accessors compile without a
     * throws clause yet fail at the first call.
     */
    public byte[] getBody() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte status() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting a status stores nothing; with no fields in the class, a later status() call could
     * not return it anyway.
     */
    public void status(byte status) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No request id is kept, since the constructors discard theirs.
     */
    public long requestId() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte protocolType() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte serializeType() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MessageType messageType() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No length is computed from a body; the throw comes before any arithmetic.
     */
    public int size() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isHeartbeat() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The mVersion getter and setter hold no value between them, matching the constructors that
     * never save mVersion.
     */
    public String getmVersion() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setmVersion(String mVersion) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ismEvent reports a boolean while setmEvent takes a byte array; no conversion between the two
     * exists here, since both throw.
     */
    public boolean ismEvent() {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setmEvent(byte[] mEvent) {
        throw new RuntimeException(Dubbo2ResponsePacket.class.getName() + " was loaded by " + Dubbo2ResponsePacket.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
