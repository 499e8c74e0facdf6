/*
 * Offers the public signatures of a thread factory that takes a name prefix and a daemon flag.
 * Each of the three constructors, and newThread, throws a RuntimeException naming the class and
 * its class loader. Any subclass constructor must chain to one of these, so no instance can be
 * built in the usual way. The protected fields are declared without initializers and are never
 * assigned here.
 */
package com.taobao.hsf;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    protected AtomicInteger threadNumber;

    protected ThreadGroup   group;

    protected String        namePrefix;

    protected boolean       isDaemon;

    /**
     * Unlike delegating constructors, each constructor here throws on its own without calling
     * this(...), so all three fail with the same message whatever arguments are given.
     */
    public NamedThreadFactory() {

        throw new RuntimeException(NamedThreadFactory.class.getName() + " was loaded by "
            + NamedThreadFactory.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public NamedThreadFactory(String namePrefix) {
        throw new RuntimeException(NamedThreadFactory.class.getName() + " was loaded by "
            + NamedThreadFactory.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public NamedThreadFactory(String namePrefix, boolean isDaemon) {
        throw new RuntimeException(NamedThreadFactory.class.getName() + " was loaded by "
            + NamedThreadFactory.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ThreadFactory requires this method to return a Thread for the given task; here it throws
     * instead, so no thread is ever created.
     */
    @Override
    public Thread newThread(Runnable runnable) {
        throw new RuntimeException(NamedThreadFactory.class.getName() + " was loaded by "
            + NamedThreadFactory.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
