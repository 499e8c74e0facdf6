/*
 * Gives every caller one identifier for a ServiceURL, built once in the constructor from its host
 * and port.
 */
package com.taobao.hsf.protocol;

/**
 * only support single connection (ip port cid=1)
 *
 */
public class SingleConnectionSupport implements ConnectionSupport {

    private DefaultConnectionID defaultConnectionID;

    public SingleConnectionSupport(ServiceURL serviceURL) {
        defaultConnectionID = new DefaultConnectionID(serviceURL, serviceURL.getHost(), serviceURL.getPort(), 1);
    }

    @Override
    public ConnectionID pollConnectionID() {
        // Polling consumes nothing here, so it returns the same instance as peek.
        return defaultConnectionID;
    }

    @Override
    public ConnectionID peekConnectionID() {
        return defaultConnectionID;
    }

}
