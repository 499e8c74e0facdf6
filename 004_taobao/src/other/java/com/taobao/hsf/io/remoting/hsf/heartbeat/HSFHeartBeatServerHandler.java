/*
 * A heartbeat server handler whose constructor and all three methods throw a RuntimeException
 * naming the class loader that loaded the class, so it can never be built and never answers a
 * heartbeat.
 */
package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;

/**
 * HSF Heartbeat服务端handler
 */
public class HSFHeartBeatServerHandler implements ServerHandler {

    /**
     * Construction fails at once, so neither process overload can be reached on an ordinary
     * instance.
     */
    public HSFHeartBeatServerHandler() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatServerHandler was loaded by "
                        + HSFHeartBeatServerHandler.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * This is an overload, not an override. A call whose argument has the static type
     * HSFHeartBeatRequestPacket binds here at compile time, while calls through the ServerHandler
     * interface bind to the RequestPacket version below, and both throw.
     */
    public void process(HSFHeartBeatRequestPacket request, ServerStream stream) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatServerHandler was loaded by "
                        + HSFHeartBeatServerHandler.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Reports no protocol byte.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatServerHandler was loaded by "
                        + HSFHeartBeatServerHandler.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Because the class implements the raw ServerHandler type, this is the interface method. It
     * throws for any packet, null included, without passing the packet on to the typed overload.
     */
    @Override
    public void process(RequestPacket request, ServerStream stream) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatServerHandler was loaded by "
                        + HSFHeartBeatServerHandler.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
