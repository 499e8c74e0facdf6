/*
 * A Runnable whose run throws a RuntimeException naming MeshRegistry$1 and its class loader, so
 * scheduling it on any executor ends only in that exception.
 */
package com.taobao.hsf.registry;

class MeshRegistry$1 implements Runnable {
    public void run() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry$1.class.getName()).append(" was loaded by ").append(MeshRegistry$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.").toString());
    }
}
