package com.taobao.hsf.protocol;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Spreads the calls to one service URL over several connections, with IDs from cid 0 up; each
 * poll takes the next in turn. A count below one gives one connection.
 */
public class MultiConnectionSupport implements ConnectionSupport {

    private final ConnectionID[] connectionIDs;
    private final AtomicInteger next = new AtomicInteger();

    public MultiConnectionSupport(ServiceURL serviceURL, int numberOfWarmupConn) {
        connectionIDs = new ConnectionID[Math.max(1, numberOfWarmupConn)];
        for (int i = 0; i < connectionIDs.length; i++) {
            connectionIDs[i] = new DefaultConnectionID(serviceURL, serviceURL.getHost(), serviceURL.getPort(), i);
        }
    }

    @Override
    public ConnectionID pollConnectionID() {
        return connectionIDs[(next.getAndIncrement() & Integer.MAX_VALUE) % connectionIDs.length];
    }

    @Override
    public ConnectionID peekConnectionID() {
        return connectionIDs[(next.get() & Integer.MAX_VALUE) % connectionIDs.length];
    }
}
