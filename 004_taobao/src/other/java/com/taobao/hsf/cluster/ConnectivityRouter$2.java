/*
 * A second package-private Runnable whose run throws a RuntimeException with this class's name and
 * loader, whichever thread runs it.
 */
package com.taobao.hsf.cluster;

class ConnectivityRouter$2 implements Runnable {
    public void run() {
        throw new RuntimeException("com.taobao.hsf.cluster.ConnectivityRouter$2 was loaded by " + com.taobao.hsf.cluster.ConnectivityRouter$2.class
            .getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
