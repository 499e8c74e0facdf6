package com.taobao.hsf.internal.invocation.stats.model;

import java.util.concurrent.atomic.LongAdder;

/**
 * The counters of one invoker since its stats were made: calls, failed calls, their summed elapsed
 * time and the threads in a call now.
 */
abstract public class InvokerStats {

    private final long startTime = System.currentTimeMillis();

    private final LongAdder elapseTime = new LongAdder();

    private final LongAdder invokeCount = new LongAdder();

    private final LongAdder errorInvokeCount = new LongAdder();

    private final LongAdder threadCount = new LongAdder();

    /**
     * 累加耗时时间
     */
    public void addElapseTime(long elapseTime) {
        this.elapseTime.add(elapseTime);
    }

    /**
     * 累加调用数
     */
    public void addInvokeCount(long increase) {
        invokeCount.add(increase);
    }

    /**
     * 累加异常调用数
     */
    public void addErrorInvokeCount(long increase) {
        errorInvokeCount.add(increase);
    }

    /**
     * 累加当前线程数
     */
    public void addThreadCount(int increase) {
        threadCount.add(increase);
    }

    /**
     * 获取累加耗时时间
     */
    public long getElapseTime() {
        return elapseTime.sum();
    }

    /**
     * 获取累加调用数
     */
    public long getInvokeCount() {
        return invokeCount.sum();
    }

    /**
     * 获取累加异常调用数
     */
    public long getErrorInvokeCount() {
        return errorInvokeCount.sum();
    }

    /**
     * 获取当前线程数
     */
    public int getThreadCount() {
        return threadCount.intValue();
    }

    /**
     * 获取开始时间
     */
    public long getStartTime() {
        return startTime;
    }
}
