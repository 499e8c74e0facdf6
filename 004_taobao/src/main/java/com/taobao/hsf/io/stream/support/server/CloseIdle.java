/*
 * Receives the idle event for a server stream, yet the constructor and the idle callback each
 * throw a RuntimeException whose message names this class and its class loader.
 */
package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

/**
 * Order 5 places it after Close (3) and before ExceptionLog (10) among the listeners shown.
 */
@Order(5)
@Tag({"tcp", "http"})
public class CloseIdle extends ServerStreamLifecycleListenerAdapter {
    public CloseIdle() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.CloseIdle was loaded by ").append(CloseIdle.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Both arguments are ignored, and the message depends only on the class loader, so every idle
    // stream yields the same failure text.
    @Override
    public void idle(Server server, ServerStream serverStream) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.CloseIdle was loaded by ").append(CloseIdle.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
