/*
 * Each entry point of this client stream lifecycle listener throws a RuntimeException. The message
 * names the class loader that loaded the class and says the container must load it. The
 * constructor throws first, so no instance exists and connectSuccess and close cannot count client
 * connections. The tcp tag, singleton scope and @Order(1000) remain readable on the class.
 */
package com.taobao.hsf.invocation.stats.remoting;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamLifecycleListenerAdapter;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
@Tag("tcp")
@Scope(Scope.Option.SINGLETON)
@Order(1000)
public class ClientConnNumStats extends ClientStreamLifecycleListenerAdapter {

    /**
     * Construction always fails, so registering this listener by instantiating it from this loader
     * stops with the exception here.
     */
    public ClientConnNumStats() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ClientConnNumStats was loaded by " + ClientConnNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
        }
    }

    /**
     * Throws instead of counting a new client connection, so no connection statistics change
     * through this method.
     */
    @Override
    public void connectSuccess(Client client, ClientStream stream) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ClientConnNumStats was loaded by " + ClientConnNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Throws the same way as connectSuccess, so no close is ever subtracted from a connection
     * count here.
     */
    @Override
    public void close(Client client, ClientStream stream) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ClientConnNumStats was loaded by " + ClientConnNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
