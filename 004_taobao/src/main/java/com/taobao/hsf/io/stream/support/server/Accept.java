package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.StreamManager;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;
import com.taobao.hsf.util.HSFServiceContainer;

/**
 * Keeps each accepted connection's stream in the stream manager, so the server can reach its
 * clients (as the offline notice does).
 */
@Order(2)
@Tag({"tcp", "http"})
public class Accept extends ServerStreamLifecycleListenerAdapter {

    @Override
    public void accept(Server server, ServerStream serverStream) {
        HSFServiceContainer.getInstance(StreamManager.class).addStream(serverStream);
    }
}
