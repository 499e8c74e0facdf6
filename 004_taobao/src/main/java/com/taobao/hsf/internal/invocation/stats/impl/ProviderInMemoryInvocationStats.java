/*
 * Provider-side in-memory stats keyed by ProviderMethodModel. Its factory returns a fresh
 * ProviderInvokerStats, and the base class calls it once per method, on that method's first
 * recorded count.
 */
package com.taobao.hsf.internal.invocation.stats.impl;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.internal.invocation.stats.model.ProviderInvokerStats;
import com.taobao.hsf.model.ProviderMethodModel;

/**
 * 存储于提供者内存中的 Invocation 统计.
 * Kept per provider method.
 */
@Name("provider")
public class ProviderInMemoryInvocationStats
        extends
        AbstractInMemoryInvocationStats<ProviderMethodModel, ProviderInvokerStats> {

    @Override
    protected ProviderInvokerStats createInvokerStats() {
        return new ProviderInvokerStats();
    }

}
