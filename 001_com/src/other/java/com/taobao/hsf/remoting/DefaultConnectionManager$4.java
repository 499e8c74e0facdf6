/*
 * A Runnable that fails on every run with a RuntimeException; the message embeds this class's
 * loader, which would print as null under the bootstrap loader.
 */
package com.taobao.hsf.remoting;

class DefaultConnectionManager$4 implements Runnable {

    public void run() {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager$4 was loaded by "
                + DefaultConnectionManager$4.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
