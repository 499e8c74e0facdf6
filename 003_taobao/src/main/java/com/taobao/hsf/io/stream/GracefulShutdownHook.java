/*
 * Rejects every use of the shutdown-hook type: the constructor, addHook and shutdown each throw a
 * RuntimeException whose message names the class loader that actually loaded this class and says a
 * different container loader is required. No state is kept, so there is no hook list for addHook
 * to fill or for shutdown to run.
 */
package com.taobao.hsf.io.stream;

/**
 * Graceful shutdown hook.
 */
public class GracefulShutdownHook {

    public GracefulShutdownHook() {
        throw new RuntimeException("com.taobao.hsf.io.stream.GracefulShutdownHook was loaded by " + GracefulShutdownHook.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Runnable is neither stored nor run; the call fails before touching it, null included.
     */
    public static void addHook(Runnable hookRunnable) {
        throw new RuntimeException("com.taobao.hsf.io.stream.GracefulShutdownHook was loaded by " + GracefulShutdownHook.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void shutdown() {
        throw new RuntimeException("com.taobao.hsf.io.stream.GracefulShutdownHook was loaded by " + GracefulShutdownHook.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
