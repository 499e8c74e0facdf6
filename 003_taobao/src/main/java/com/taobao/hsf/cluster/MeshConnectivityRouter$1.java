/*
 * A Runnable whose run method always throws a RuntimeException naming the loader of this class, so
 * the task body never completes.
 */
package com.taobao.hsf.cluster;

class MeshConnectivityRouter$1 implements Runnable {

    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.cluster.MeshConnectivityRouter$1 was loaded by " + MeshConnectivityRouter$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
