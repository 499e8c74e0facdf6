/*
 * Keeps the state each client stream needs beyond the shared AbstractStream base: a connection id
 * fixed at construction, a client reference that setClient may replace, and two counters for
 * consecutive heartbeats and consecutive failed heartbeats. The counters are AtomicIntegers, so
 * concurrent add and clear calls need no lock.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.protocol.ConnectionID;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base for client-side streams: the connection id, the client that owns the stream and the
 * heartbeat counters.
 */
public abstract class AbstractClientStream extends AbstractStream implements ClientStream, ClientAware {

    protected Client client;

    private final ConnectionID connectionID;

    /**
     * Only addContinuousHbTimes raises this and only clearContinuousHbTimes sets it back to 0; two
     * adds followed by a get return 2.
     */
    private final AtomicInteger continuousHbTimes = new AtomicInteger();

    private final AtomicInteger continuousHbFailedTimes = new AtomicInteger();

    public AbstractClientStream(ConnectionID connectionID) {
        super();
        this.connectionID = connectionID;
    }

    public ConnectionID connectionID() {
        return connectionID;
    }

    public int getContinuousHbTimes() {
        return continuousHbTimes.get();
    }

    public void clearContinuousHbTimes() {
        continuousHbTimes.set(0);
    }

    public void addContinuousHbTimes() {
        continuousHbTimes.incrementAndGet();
    }

    public int getContinuousHbFailedTimes() {
        return continuousHbFailedTimes.get();
    }

    public void addContinuousHbFailedTimes() {
        continuousHbFailedTimes.incrementAndGet();
    }

    public void clearContinuousHbFailedTimes() {
        continuousHbFailedTimes.set(0);
    }

    public void setClient(Client client) {
        this.client = client;
    }

    @Override
    public String toString() {
        // A null connection id gives empty brackets, as in ClassName[], instead of a
        // NullPointerException.
        return getClass().getSimpleName() + "[" + (connectionID == null ? "" : connectionID.getID()) + "]";
    }

}
