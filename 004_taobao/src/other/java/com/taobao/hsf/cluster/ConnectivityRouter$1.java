/*
 * A package-private Runnable whose run throws a RuntimeException naming its class loader, so
 * submitting it to any executor ends in that exception.
 */
package com.taobao.hsf.cluster;

class ConnectivityRouter$1 implements Runnable {
    public void run() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter$1 was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter$1.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
