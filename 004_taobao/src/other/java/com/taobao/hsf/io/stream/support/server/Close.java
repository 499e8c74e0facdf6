/*
 * Carries the same Order 3 and the same tcp and http tags as the Close that removes streams from
 * the stream manager, but its constructor and close callback each throw a RuntimeException that
 * names the loading class loader.
 */
package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

@Order(3)
@Tag({"tcp", "http"})
public class Close extends ServerStreamLifecycleListenerAdapter {
    // Construction always fails, so no constructed instance ever reaches close.
    public Close() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.Close was loaded by ").append(Close.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Both arguments go unused, and nothing is removed from any stream registry here.
    @Override
    public void close(Server server, ServerStream serverStream) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.Close was loaded by ").append(Close.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
