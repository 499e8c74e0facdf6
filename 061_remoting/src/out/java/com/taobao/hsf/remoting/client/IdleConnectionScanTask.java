/*
 * Disables a client for outgoing use once the time since its last invoke exceeds a fixed
 * threshold.
 */
package com.taobao.hsf.remoting.client;

public class IdleConnectionScanTask implements ScanTask {
    // idle threshold in milliseconds
    private static long invokeIdleTime = 5832000L;

    @Override
    public void visit(long now, Client client) {
        if (now - client.getLastInvokeTime() > invokeIdleTime) {
            client.disableOut();
        }
    }

}
