/*
 * A task that cannot finish: run always throws a RuntimeException, and its message joins the class
 * name with this class's loader as text.
 */
package com.taobao.hsf.remoting;

class DefaultConnectionManager$3 implements Runnable {

    public void run() {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager$3 was loaded by "
                + DefaultConnectionManager$3.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
