/*
 * A Runnable whose run never completes normally: each call throws a RuntimeException whose message
 * includes the loader returned by getClassLoader for this class.
 */
package com.taobao.hsf.remoting;

class DefaultConnectionManager$2 implements Runnable {

    public void run() {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager$2 was loaded by "
                + DefaultConnectionManager$2.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
