/*
 * Declares a ThreadFactory whose newThread throws a RuntimeException naming this class's loader
 * instead of returning a thread.
 */
package com.taobao.hsf.support;

import java.util.concurrent.ThreadFactory;

class ConsumerMetrics$1 implements ThreadFactory
{
    @Override
    public Thread newThread(final Runnable r) {
        // No Thread is returned, so an executor built with this factory cannot start any worker.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics$1 was loaded by ").append(ConsumerMetrics$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
