/*
 * Records per-invoker call statistics in a concurrent map. The first time any add, increase or
 * decrease method touches an invoker, the subclass's createInvokerStats creates that invoker's
 * stats object. The increase and decrease methods delegate to the matching add method with 1 or
 * -1, so every write passes through statsOf. Reads use a plain get and never create an entry.
 */
package com.taobao.hsf.internal.invocation.stats.impl;

import com.taobao.hsf.internal.invocation.stats.InvocationStats;
import com.taobao.hsf.internal.invocation.stats.model.InvokerStats;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 存储于内存中的 Invocation 统计.
 * An invoker's stats are made when the first count is recorded for it; until then it has none.
 */
abstract class AbstractInMemoryInvocationStats<InvokerType, InvokerStatsType extends InvokerStats> implements
        InvocationStats<InvokerType, InvokerStatsType> {

    /**
     * ConcurrentHashMap rejects null keys, so every method here throws NullPointerException for a
     * null invoker. Lookups depend on the invoker's equals and hashCode.
     */
    private final ConcurrentMap<InvokerType, InvokerStatsType> invokerStats = new ConcurrentHashMap<InvokerType, InvokerStatsType>();

    /**
     * 创建调用统计.
     */
    protected abstract InvokerStatsType createInvokerStats();

    private InvokerStatsType statsOf(InvokerType invoker) {
        // computeIfAbsent creates and inserts atomically for each key. Two threads that record an
        // invoker's first count therefore share one stats object, and neither loses its counts.
        return invokerStats.computeIfAbsent(invoker, k -> createInvokerStats());
    }

    /**
     * 0 for an invoker with no stats yet.
     */
    @Override
    public long getStartTime(InvokerType invoker) {
        InvokerStatsType stats = invokerStats.get(invoker);
        return stats == null ? 0 : stats.getStartTime();
    }

    @Override
    public void addElapseTime(InvokerType invoker, long elapsedTime) {
        statsOf(invoker).addElapseTime(elapsedTime);
    }

    @Override
    public void addInvokeCount(InvokerType invoker, long count) {
        statsOf(invoker).addInvokeCount(count);
    }

    @Override
    public void increaseInvokeCount(InvokerType invoker) {
        addInvokeCount(invoker, 1);
    }

    @Override
    public void addErrorInvokeCount(InvokerType invoker, long count) {
        statsOf(invoker).addErrorInvokeCount(count);
    }

    @Override
    public void increaseErrorInvokeCount(InvokerType invoker) {
        addErrorInvokeCount(invoker, 1);
    }

    @Override
    public void addThreadCount(InvokerType invoker, int threadCount) {
        statsOf(invoker).addThreadCount(threadCount);
    }

    @Override
    public void increaseThreadCount(InvokerType invoker) {
        addThreadCount(invoker, 1);
    }

    @Override
    public void decreaseThreadCount(InvokerType invoker) {
        addThreadCount(invoker, -1);
    }

    /**
     * null for an invoker nothing was recorded for.
     */
    @Override
    public InvokerStatsType getStats(InvokerType invoker) {
        return invokerStats.get(invoker);
    }

}
