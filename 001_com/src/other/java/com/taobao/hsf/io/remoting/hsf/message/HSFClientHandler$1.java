/*
 * Runnable whose run throws a RuntimeException naming its actual class loader and the container
 * that should have loaded it.
 */
package com.taobao.hsf.io.remoting.hsf.message;

class HSFClientHandler$1 implements Runnable {

    public void run() {
        throw new RuntimeException(HSFClientHandler$1.class.getName() + " was loaded by " + HSFClientHandler$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
