/*
 * Handles server bind outcomes, but every entry point, the constructor included, throws a
 * RuntimeException whose message names this class and the class loader that loaded it, so the type
 * cannot act as a working listener under that loader.
 */
package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

/**
 * Order 1 is the lowest value among the listeners shown, and the tcp and http tags match those of
 * the other listeners.
 */
@Order(1)
@Tag({"tcp", "http"})
public class Bind extends ServerStreamLifecycleListenerAdapter {
    public Bind() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.Bind was loaded by ").append(Bind.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void bindSuccess(Server server) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.Bind was loaded by ").append(Bind.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // The failure cause t is not attached to the thrown exception, so only the class-loader
    // message reaches the caller.
    @Override
    public void bindFailed(Server server, Throwable t) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.Bind was loaded by ").append(Bind.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
