/*
 * Declares the accept callback for server streams without Order or Tag annotations, and both the
 * constructor and accept throw a RuntimeException naming the class loader that loaded this class.
 */
package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

public class Accept extends ServerStreamLifecycleListenerAdapter {
    /**
     * Because this throws, no instance exists to receive accept events under this loader.
     */
    public Accept() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.Accept was loaded by ").append(Accept.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The message is rebuilt from the same pieces on each call, so it is identical whichever
     * stream is accepted.
     */
    @Override
    public void accept(Server server, ServerStream serverStream) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.Accept was loaded by ").append(Accept.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
