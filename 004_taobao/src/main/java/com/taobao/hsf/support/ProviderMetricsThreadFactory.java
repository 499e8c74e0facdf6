/*
 * Implements ThreadFactory, but newThread throws a RuntimeException before creating any thread.
 * The message names com.taobao.hsf.support.ProviderMetrics$1 together with this factory's own
 * class loader.
 */
package com.taobao.hsf.support;

import java.util.concurrent.ThreadFactory;

class ProviderMetricsThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        throw new RuntimeException("com.taobao.hsf.support.ProviderMetrics$1" + " was loaded by " + ProviderMetricsThreadFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
