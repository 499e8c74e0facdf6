/*
 * Keeps, per RouteInfo, a queue of millisecond timestamps in arrival order and drops the ones
 * older than an age the caller gives. add appends the current time and prunes, size prunes and
 * then counts, and removeTimeoutQueue discards the key's whole queue. The public methods
 * synchronize on the cache, so timestamps enter each queue in time order, which deleteExpired
 * relies on.
 */
package com.taobao.hsf.consumer.guard.impl;

import com.taobao.hsf.consumer.RouteInfo;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DefaultTimeoutRecordCache {

    ConcurrentHashMap<RouteInfo, Queue<Long>> timeoutMap = new ConcurrentHashMap<RouteInfo, Queue<Long>>();


    public DefaultTimeoutRecordCache() {

    }

    @SuppressWarnings("unused")
    public DefaultTimeoutRecordCache(Evictor evictor) {
    }

    public synchronized void add(RouteInfo key, long expired) {
        Queue<Long> timestampQ = ensureQueue(key);

        synchronized (timestampQ) {
            timestampQ.add(System.currentTimeMillis());
        }

        deleteExpired(key, expired);

    }

    @SuppressWarnings("unchecked")
	private Queue<Long> ensureQueue(RouteInfo key) {
        Queue<Long> timestampQ = timeoutMap.get(key);

        if (null == timestampQ) {
            // putIfAbsent returns the queue another caller already stored, or null when this
            // call's new queue was stored, in which case the queue is read back from the map.
            timestampQ = timeoutMap.putIfAbsent(key, new ConcurrentLinkedQueue<Long>());

            if (null == timestampQ) {
                timestampQ = this.timeoutMap.get(key);
            }

        }
        return timestampQ;
    }

    /**
     * Also creates an empty queue for a key never seen before, so size on such a key reports 0.
     */
    protected synchronized void deleteExpired(RouteInfo key, long expired) {
        Queue<Long> timestampQ = ensureQueue(key);

        final long tsCurrent = System.currentTimeMillis();
        boolean isExpired = true;

        /*
         * 队列按时间先后排列, 从队头删除已过期的记录, 遇到未过期的记录即停止
         */
        Iterator<Long> iter = timestampQ.iterator();
        while (iter.hasNext() && isExpired) {
            Long ts = iter.next();

            if (isExpired = isExpired(tsCurrent, ts, expired)) {
                iter.remove();
            }

        }

    }

    public synchronized int size(RouteInfo key, long expired) {
        deleteExpired(key, expired);
        Queue<Long> tsQ = timeoutMap.get(key);
        if (tsQ == null) {
            return 0;
        }
        return tsQ.size();
    }

    public synchronized void removeTimeoutQueue(RouteInfo key) {
        this.timeoutMap.remove(key);
    }

    private boolean isExpired(long tsCurrent, long ts, long expired) {
        // Example: now 5000, recorded 2000, expiry 3000 gives 3000 >= 3000, so the record already
        // counts as expired.
        return (tsCurrent - ts) >= expired;
    }

}
