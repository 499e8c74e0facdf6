/*
 * Provider-side variant that extends the in-memory stats base as a raw type, so its factory
 * returns plain InvokerStats. The constructor throws a RuntimeException that names this class's
 * loader, so no instance is built. Both factory methods throw the same message.
 */
package com.taobao.hsf.internal.invocation.stats.impl;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.internal.invocation.stats.model.InvokerStats;
import com.taobao.hsf.internal.invocation.stats.model.ProviderInvokerStats;

/**
 * 存储于提供者内存中的 Invocation 统计.
 */
@Name("provider")
public class ProviderInMemoryInvocationStats
        extends
        AbstractInMemoryInvocationStats {

    public ProviderInMemoryInvocationStats() {
        if (true)
            throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.ProviderInMemoryInvocationStats"
                    + " was loaded by " + ProviderInMemoryInvocationStats.class.getClassLoader() + ", "
                    + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Not an override of the base factory. It offers a ProviderInvokerStats-typed creation that
     * the raw-typed base class does not declare or call.
     */
    protected ProviderInvokerStats createProviderInvokerStats() {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.ProviderInMemoryInvocationStats"
                + " was loaded by " + ProviderInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Satisfies the base's abstract factory. Because the superclass is raw, its return type is
     * InvokerStats rather than ProviderInvokerStats.
     */
    @Override
    protected InvokerStats createInvokerStats() {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.ProviderInMemoryInvocationStats"
                + " was loaded by " + ProviderInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
