/*
 * Declares the in-memory invocation statistics contract for any invoker type and stats type, with
 * one abstract factory, createInvokerStats, for subclasses to supply. Every InvocationStats method
 * implemented here throws a RuntimeException whose message names the class loader that loaded this
 * class, whether it reads or writes. No statistic is stored or returned. The class declares no
 * fields, so it holds no state, and its own code never invokes the abstract factory.
 */
package com.taobao.hsf.internal.invocation.stats.impl;

import com.taobao.hsf.internal.invocation.stats.InvocationStats;
import com.taobao.hsf.internal.invocation.stats.model.InvokerStats;

/**
 * 存储于内存中的 Invocation 统计.
 */
abstract class AbstractInMemoryInvocationStats<InvokerType, InvokerStatsType extends InvokerStats> implements
        InvocationStats<InvokerType, InvokerStatsType> {

    /**
     * 创建调用统计.
     */
    protected abstract InvokerStatsType createInvokerStats();

    /**
     * No start time is returned, not even a default for an unknown invoker. The invoker argument
     * is never read.
     */
    @Override
    public long getStartTime(InvokerType invoker) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The elapsed time is discarded and nothing accumulates for the invoker. The call throws for
     * any value, including zero or negative.
     */
    @Override
    public void addElapseTime(InvokerType invoker, long elapsedTime) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The count is ignored, and the exception is thrown before any use of the invoker, so a null
     * invoker gets this same exception.
     */
    @Override
    public void addInvokeCount(InvokerType invoker, long count) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws directly instead of calling addInvokeCount with 1, so overriding addInvokeCount in a
     * subclass does not change what this method does.
     */
    @Override
    public void increaseInvokeCount(InvokerType invoker) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No error count is recorded; the count is ignored whatever its sign or size.
     */
    @Override
    public void addErrorInvokeCount(InvokerType invoker, long count) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like increaseInvokeCount, it throws on its own rather than delegating with a count of 1. A
     * subclass has to override both error methods to record errors through either path.
     */
    @Override
    public void increaseErrorInvokeCount(InvokerType invoker) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes an int delta, unlike the long invoke and error counts. It throws for any delta, so
     * thread counts are never tracked.
     */
    @Override
    public void addThreadCount(InvokerType invoker, int threadCount) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws without calling addThreadCount with 1, so an override of addThreadCount alone leaves
     * this method throwing.
     */
    @Override
    public void increaseThreadCount(InvokerType invoker) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws without calling addThreadCount with -1, so no decrease is ever applied, even on an
     * invoker with earlier increases.
     */
    @Override
    public void decreaseThreadCount(InvokerType invoker) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns neither a stats object nor null. Every lookup ends in the exception, for known and
     * unknown invokers alike.
     */
    @Override
    public InvokerStatsType getStats(InvokerType invoker) {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.AbstractInMemoryInvocationStats"
                + " was loaded by " + AbstractInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
