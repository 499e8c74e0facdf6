/*
 * Keeps one timestamp queue each for calls, framework errors and business errors, and reports how
 * many entries fall inside a trailing window. The update methods append the current time. Each
 * read first drops too-old entries from the head of the queue, then counts what is left. Stale
 * entries are pruned only when a read happens, and the returned values are counts over the whole
 * window, not divided by its length.
 */
package com.taobao.hsf.support;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Call counts of one service (or one service on one address) over the last time window.
 */
public class AggregationMetrics {

    private final long windowMillis;
    private final ConcurrentLinkedQueue<Long> calls = new ConcurrentLinkedQueue<Long>();
    private final ConcurrentLinkedQueue<Long> hsfExceptions = new ConcurrentLinkedQueue<Long>();
    private final ConcurrentLinkedQueue<Long> businessExceptions = new ConcurrentLinkedQueue<Long>();

    /**
     * configBatchTime is the window in seconds.
     */
    public AggregationMetrics(String appName, String methodSign, int configBatchTime) {
        // Multiplying by the long 1000L keeps large second counts from overflowing int; 10 gives
        // 10000 ms.
        this.windowMillis = configBatchTime * 1000L;
    }

    public void updateQps() {
        calls.add(System.currentTimeMillis());
    }

    public void updateHSFExceptionRate() {
        hsfExceptions.add(System.currentTimeMillis());
    }

    public void updateBusinessExceptionRate() {
        businessExceptions.add(System.currentTimeMillis());
    }

    public long getRealTimeQPS() {
        return countInWindow(calls);
    }

    public long getRealTimeHsfExceptionRate() {
        return countInWindow(hsfExceptions);
    }

    public long getRealTimeBusinessExceptionRate() {
        return countInWindow(businessExceptions);
    }

    private long countInWindow(ConcurrentLinkedQueue<Long> times) {
        long from = System.currentTimeMillis() - windowMillis;
        Iterator<Long> iterator = times.iterator();
        // Removal stops at the first entry inside the window; with a 10 s window at now=25000,
        // entries 12000, 14000 and 16000 leave a count of 1.
        while (iterator.hasNext() && iterator.next() < from) {
            iterator.remove();
        }
        return times.size();
    }
}
