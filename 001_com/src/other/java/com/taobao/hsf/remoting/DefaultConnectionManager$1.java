/*
 * A ThreadFactory that never makes a thread: each newThread call throws a RuntimeException naming
 * this class's loader, so a pool using it fails on its first thread.
 */
package com.taobao.hsf.remoting;

import java.util.concurrent.ThreadFactory;

class DefaultConnectionManager$1 implements ThreadFactory {

    public Thread newThread(Runnable r) {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager$1 was loaded by "
                + DefaultConnectionManager$1.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
