/*
 * A Runnable that does no work and always throws from run; the thrown RuntimeException reports
 * which class loader loaded this class.
 */
package com.taobao.hsf.remoting;

class DefaultConnectionManager$5 implements Runnable {

    public void run() {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager$5 was loaded by "
                + DefaultConnectionManager$5.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
