/*
 * Implements ServerHandler with a constructor, a protocol type query and two process overloads,
 * one taking Dubbo2RequestPacket and one taking RequestPacket. Every member throws a
 * RuntimeException that names this class and its class loader, so creating or calling the handler
 * fails at once.
 */
package com.taobao.hsf.io.remoting.dubbo2.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;

// Placeholder SDK class; the real implementation is supplied by the Pandora container.
public class Dubbo2ServerHandler implements ServerHandler{
    /**
     * Throws after the implicit superclass call, so no handler object is ever returned to the
     * caller.
     */
    public Dubbo2ServerHandler() {
        throw new RuntimeException(Dubbo2ServerHandler.class.getName() + " was loaded by " + Dubbo2ServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Java picks this overload at compile time when the argument's static type is
     * Dubbo2RequestPacket. It throws just like the other overload.
     */
    public void process(Dubbo2RequestPacket request, ServerStream stream) {
        throw new RuntimeException(Dubbo2ServerHandler.class.getName() + " was loaded by " + Dubbo2ServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException(Dubbo2ServerHandler.class.getName() + " was loaded by " + Dubbo2ServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Calls made through the ServerHandler interface with a RequestPacket reach this overload. It
     * throws, so no stream output is produced.
     */
    @Override
    public void process(RequestPacket request, ServerStream stream) {
        throw new RuntimeException(Dubbo2ServerHandler.class.getName() + " was loaded by " + Dubbo2ServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
