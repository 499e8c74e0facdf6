/*
 * Picks a ConnectionSupport implementation from the requested connection count.
 */
package com.taobao.hsf.protocol;

public class ConnectionSupportFactory {
    public static ConnectionSupport buildConnectionSupport(ServiceURL serviceURL, int connectionNum) {
        // Counts of one, zero or negative all get single-connection support.
        if (connectionNum > 1) {
            return new MultiConnectionSupport(serviceURL, connectionNum);
        } else {
            return new SingleConnectionSupport(serviceURL);
        }
    }
}
