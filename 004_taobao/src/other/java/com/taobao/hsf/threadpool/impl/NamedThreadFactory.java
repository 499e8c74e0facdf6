/*
 * All three constructors and newThread throw a RuntimeException carrying the class loader of
 * NamedThreadFactory, so no thread is created through this ThreadFactory. Subclasses such as
 * SingleThreadScheduledExecutorThreadFactory inherit the failure, because their constructors must
 * chain into one of these.
 */
package com.taobao.hsf.threadpool.impl;

import java.util.concurrent.ThreadFactory;

/**
 * Placeholder class that fails on any use when not loaded by the Pandora Container.
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * An implicit subclass constructor calls this no-argument form, as
     * SingleThreadScheduledExecutorThreadFactory does.
     */
    public NamedThreadFactory() {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.NamedThreadFactory was loaded by "
                + NamedThreadFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public NamedThreadFactory(String namePrefix) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.NamedThreadFactory was loaded by "
                + NamedThreadFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The prefix and the daemon flag are ignored; neither is stored.
     */
    public NamedThreadFactory(String namePrefix, boolean daemon) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.NamedThreadFactory was loaded by "
                + NamedThreadFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An executor using this factory would get the exception when it tries to add a worker thread.
     */
    @Override
    public Thread newThread(Runnable r) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.NamedThreadFactory was loaded by "
                + NamedThreadFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
