/*
 * A thread factory subclass whose implicit constructor chains into the throwing no-argument
 * NamedThreadFactory constructor, so creation fails before its own newThread override, which also
 * throws, can run.
 */
package com.taobao.hsf.threadpool.impl;

class SingleThreadScheduledExecutorThreadFactory extends NamedThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$1 was loaded by "
                + SingleThreadScheduledExecutorThreadFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
