/*
 * Occupies the Dubbo2 packet factory's class name without doing any of its work. The constructor
 * and every PacketFactory method throw a RuntimeException at once. The message names the class,
 * the class loader that actually loaded this copy, and the container that should have loaded it,
 * so a wrong class-loading setup shows at first use. No fields are kept, and call order does not
 * matter, because no call returns normally.
 */
package com.taobao.hsf.io.remoting.dubbo2;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.Stream;

/**
 * Implements PacketFactory so that code typed against the interface links against this class, but
 * the constructor keeps any instance from being built.
 */
public class Dubbo2PacketFactory implements PacketFactory {
    /**
     * Throwing in the constructor stops instantiation, so in normal use the methods below are
     * never reached; they throw anyway in case an instance is obtained some other way.
     */
    public Dubbo2PacketFactory() {
        // getClassLoader() is called when the exception is built, so the text reports the loader
        // that loaded this exact copy of the class, which is the detail needed to see which class
        // path supplied it.
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each method repeats the full message inline instead of sharing a helper, so any change to
     * the wording has to be made in every method.
     */
    public RequestPacket clientCreate(Invocation invocation, Stream stream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Invocation serverGet(RequestPacket requestPacket, Stream stream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ResponsePacket serverCreate(RPCResult rpcResult, Stream stream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RPCResult clientGet(ResponsePacket responsePacket, Stream stream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RequestPacket clientCreateHeartbeatRequest() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long argument is never read; the call fails the same way as the others.
     */
    public ResponsePacket serverCreateHeartbeatResponse(long l) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even the protocol query throws, so this class cannot report which protocols it serves.
     */
    public byte[] servedForProtocol() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory" + " was loaded by " + Dubbo2PacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
