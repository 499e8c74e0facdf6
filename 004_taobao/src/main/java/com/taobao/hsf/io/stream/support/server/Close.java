package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.StreamManager;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;
import com.taobao.hsf.util.HSFServiceContainer;

/**
 * Order 3 falls between Bind (1) and CloseIdle (5). Takes a closed connection's stream out of the
 * stream manager.
 */
@Order(3)
@Tag({"tcp", "http"})
public class Close extends ServerStreamLifecycleListenerAdapter {

    @Override
    public void close(Server server, ServerStream serverStream) {
        HSFServiceContainer.getInstance(StreamManager.class).removeStream(serverStream);
    }
}
