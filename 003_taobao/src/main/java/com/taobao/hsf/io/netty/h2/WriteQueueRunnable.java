package com.taobao.hsf.io.netty.h2;

// Stub class; the real implementation is supplied by the Pandora container.
class WriteQueueRunnable implements Runnable {
    /**
     * Construction succeeds; the failure is deferred until run() is invoked, on whatever thread
     * executes it.
     */
    WriteQueueRunnable() {
        super();
    }

    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$1 was loaded by " + WriteQueueRunnable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
