/*
 * Each method of this client stream message listener throws a RuntimeException naming the class
 * loader that loaded it and stating that the container must load it instead. Because construction
 * throws, the listener can never be registered as a working object. As a result, writeSuccess and
 * received cannot run for any request or response packet. The @Tag("tcp"), singleton @Scope and
 * @Order(1000) annotations remain readable on the class itself.
 */
package com.taobao.hsf.invocation.stats.remoting;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamMessageListenerAdapter;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
@Tag("tcp")
@Scope(Scope.Option.SINGLETON)
@Order(1000)
public class ClientRuntimeNumStats extends ClientStreamMessageListenerAdapter {
    /**
     * Construction fails at once, so any attempt to create this singleton through this class ends
     * in the RuntimeException below.
     */
    public ClientRuntimeNumStats() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ClientRuntimeNumStats was loaded by " + ClientRuntimeNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
        }
    }

    /**
     * Throws instead of recording the written request packet, so no client write statistics are
     * gathered here.
     */
    @Override
    public void writeSuccess(Client client, ClientStream stream, RequestPacket packet) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ClientRuntimeNumStats was loaded by " + ClientRuntimeNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Throws on any received response packet, so reaching this method would surface as an error in
     * the client stream's message handling.
     */
    @Override
    public void received(Client client, ClientStream stream, ResponsePacket packet) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ClientRuntimeNumStats was loaded by " + ClientRuntimeNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
