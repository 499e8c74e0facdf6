/*
 * One check run on a client during a scan, given the scan time.
 */
package com.taobao.hsf.remoting.client;

public interface ScanTask {
    public void visit(long now, Client client);
}
