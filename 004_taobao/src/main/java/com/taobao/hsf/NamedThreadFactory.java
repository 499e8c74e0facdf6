/*
 * Makes threads named prefix-N, where N counts up from 1 for each factory; the no-argument
 * constructor uses the prefix HSF and gives non-daemon threads.
 */
package com.taobao.hsf;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads named prefix-1, prefix-2, ...; not daemon unless asked.
 */
public class NamedThreadFactory implements ThreadFactory {

    protected AtomicInteger threadNumber = new AtomicInteger(1);

    /**
     * Captured when the factory is built, so new threads join the group of the thread that
     * constructed the factory, not the group of whoever later calls newThread.
     */
    protected ThreadGroup   group = Thread.currentThread().getThreadGroup();

    protected String        namePrefix;

    protected boolean       isDaemon;

    public NamedThreadFactory() {
        this("HSF");
    }

    public NamedThreadFactory(String namePrefix) {
        this(namePrefix, false);
    }

    public NamedThreadFactory(String namePrefix, boolean isDaemon) {
        this.namePrefix = namePrefix;
        this.isDaemon = isDaemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement gives each concurrent call its own number: the first two threads from
        // the default factory are HSF-1 and HSF-2.
        Thread thread = new Thread(group, runnable, namePrefix + "-" + threadNumber.getAndIncrement());
        thread.setDaemon(isDaemon);
        return thread;
    }

}
