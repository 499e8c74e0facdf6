/*
 * Tracks how many server connections are currently open in the shared RemotingRuntimeInfoHolder
 * instance. Each accepted stream adds one and each closed stream removes one, for both tcp and
 * http tags.
 */
package com.taobao.hsf.invocation.stats.remoting;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.internal.invocation.stats.remoting.RemotingRuntimeInfoHolder;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

/**
 * Counts the connections the provider server accepted and that are still open.
 */
@Tag({"tcp", "http"})
@Scope(Scope.Option.SINGLETON)
@Order(1000)
public class ServerConnNumStats extends ServerStreamLifecycleListenerAdapter {

    // Raises the server-side counter when a stream is accepted; this counter is separate from the
    // client connection counter.
    @Override
    public void accept(Server server, ServerStream stream) {
        RemotingRuntimeInfoHolder.getInstance().increaseCountConnectionsAsServer();
    }

    // Lowers the same counter that accept raises, so the value equals accepts minus closes
    // reported to this listener.
    @Override
    public void close(Server server, ServerStream stream) {
        RemotingRuntimeInfoHolder.getInstance().decreaseCountConnectionsAsServer();
    }
}
