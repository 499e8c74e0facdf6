/*
 * Tracks the number of open client connections in the shared RemotingRuntimeInfoHolder instance.
 * The count goes up by one when a client stream connects and down by one when a stream closes.
 */
package com.taobao.hsf.invocation.stats.remoting;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.internal.invocation.stats.remoting.RemotingRuntimeInfoHolder;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamLifecycleListenerAdapter;

/**
 * Counts the connections the client opened and that are still open.
 */
@Tag("tcp")
@Scope(Scope.Option.SINGLETON)
@Order(1000)
public class ClientConnNumStats extends ClientStreamLifecycleListenerAdapter {

    /**
     * Only a successful connect raises the count, so failed connection attempts leave the shared
     * value untouched.
     */
    @Override
    public void connectSuccess(Client client, ClientStream stream) {
        RemotingRuntimeInfoHolder.getInstance().increaseCountConnectionsAsClient();
    }

    /**
     * Lowers the same counter that connectSuccess raises, so the value equals connects minus
     * closes reported to this listener.
     */
    @Override
    public void close(Client client, ClientStream stream) {
        RemotingRuntimeInfoHolder.getInstance().decreaseCountConnectionsAsClient();
    }
}
