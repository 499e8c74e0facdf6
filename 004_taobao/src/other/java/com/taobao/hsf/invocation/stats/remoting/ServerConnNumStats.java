/*
 * Each entry point of this server stream lifecycle listener throws a RuntimeException. The message
 * names the class loader that loaded the class and says the container must load it. The
 * constructor throws first, so no object exists and accept and close cannot track server
 * connections. The tags for tcp and http, the singleton scope and @Order(1000) stay readable on
 * the class.
 */
package com.taobao.hsf.invocation.stats.remoting;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
@Tag({"tcp", "http"})
@Scope(Scope.Option.SINGLETON)
@Order(1000)
public class ServerConnNumStats extends ServerStreamLifecycleListenerAdapter {

    // Construction always fails, so this singleton cannot be created through this class.
    public ServerConnNumStats() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ServerConnNumStats was loaded by " + ServerConnNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
        }
    }

    // Throws rather than counting an accepted server stream, so accepted connections leave no
    // trace through this method.
    @Override
    public void accept(Server server, ServerStream stream) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ServerConnNumStats was loaded by " + ServerConnNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    // Throws like accept, so closing a server stream never changes any count through this class.
    @Override
    public void close(Server server, ServerStream stream) {
        throw new RuntimeException("com.taobao.hsf.invocation.stats.remoting.ServerConnNumStats was loaded by " + ServerConnNumStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
