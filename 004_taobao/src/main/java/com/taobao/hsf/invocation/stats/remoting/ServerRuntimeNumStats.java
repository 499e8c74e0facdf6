/*
 * Each method of this server stream message listener throws a RuntimeException naming its class
 * loader and stating that the container must load the class. Because the constructor throws, no
 * listener object exists to receive request packets. The tcp tag, singleton scope and @Order(1000)
 * stay readable on the class.
 */
package com.taobao.hsf.invocation.stats.remoting;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamMessageListenerAdapter;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
@Tag("tcp")
@Scope(Scope.Option.SINGLETON)
@Order(1000)
public class ServerRuntimeNumStats extends ServerStreamMessageListenerAdapter {
    /**
     * Fails immediately, so this singleton can never be instantiated through this class.
     */
    public ServerRuntimeNumStats() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ServerRuntimeNumStats was loaded by " + ServerRuntimeNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
        }
    }

    /**
     * Throws instead of counting the received request packet; any call reports the loader of
     * ServerRuntimeNumStats in its message.
     */
    @Override
    public void received(Server server, ServerStream stream, RequestPacket packet) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ServerRuntimeNumStats was loaded by " + ServerRuntimeNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
