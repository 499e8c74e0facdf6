/*
 * One shared instance holds two atomic counters, one for client-side and one for server-side
 * connections. Each change is a single atomic step, so concurrent opens and closes lose no counts.
 */
package com.taobao.hsf.internal.invocation.stats.remoting;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The process's open connections, as a client and as a server, counted by ClientConnNumStats and
 * ServerConnNumStats.
 */
public class RemotingRuntimeInfoHolder {

    /**
     * Built when the class loads, so getInstance needs no locking and every caller shares the same
     * counters.
     */
    private static final RemotingRuntimeInfoHolder INSTANCE = new RemotingRuntimeInfoHolder();

    private final AtomicLong countConnectionsAsClient = new AtomicLong();

    private final AtomicLong countConnectionsAsServer = new AtomicLong();

    public static RemotingRuntimeInfoHolder getInstance() {
        return INSTANCE;
    }

    public long getCountConnectionsAsClient() {
        return countConnectionsAsClient.get();
    }

    public long getCountConnectionsAsServer() {
        return countConnectionsAsServer.get();
    }

    public void increaseCountConnectionsAsClient() {
        countConnectionsAsClient.incrementAndGet();
    }

    /**
     * The counters have no floor: a decrease with no earlier increase leaves a negative count.
     */
    public void decreaseCountConnectionsAsClient() {
        countConnectionsAsClient.decrementAndGet();
    }

    public void increaseCountConnectionsAsServer() {
        countConnectionsAsServer.incrementAndGet();
    }

    public void decreaseCountConnectionsAsServer() {
        countConnectionsAsServer.decrementAndGet();
    }
}
