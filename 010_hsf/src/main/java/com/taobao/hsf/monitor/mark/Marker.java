/*
 * Keeps per-service call statistics in two stages: increase adds each call to pending counters,
 * and flush moves those pending values into running totals and stamps the refresh time. Every
 * counter is an AtomicLong, so increase and flush can run on different threads without locking. A
 * call counted during a flush lands in this flush or the next, because getAndSet(0) takes and
 * clears each pending value in one step. The three counters are moved one after another, so totals
 * read in between can briefly disagree.
 */
package com.taobao.hsf.monitor.mark;

import java.util.concurrent.atomic.AtomicLong;

public class Marker {

    private final String serviceName;

    /**
     * Set once in the constructor to the creation time in milliseconds.
     */
    private final long startMarkTime;

    private final AtomicLong sumSuccess = new AtomicLong(0);

    private final AtomicLong sumFailure = new AtomicLong(0);

    private final AtomicLong sumDuration = new AtomicLong(0);

    private final AtomicLong lastRefreshTime = new AtomicLong(System.currentTimeMillis());

    private final AtomicLong sumSuccessLastTime = new AtomicLong(0);

    private final AtomicLong sumFailureLastTime = new AtomicLong(0);

    /**
     * Starts at zero like the other counters, since the no-argument AtomicLong constructor holds
     * 0.
     */
    private final AtomicLong sumDurationLastTime = new AtomicLong();

    public Marker(String serviceName) {
        super();
        this.serviceName = serviceName;
        this.startMarkTime = System.currentTimeMillis();
    }

    public long getStartMarkTime() {
        return startMarkTime;
    }

    /**
     * Returns the live counter rather than a snapshot, so a caller can read or change it directly.
     */
    public AtomicLong getSumSuccess() {
        return sumSuccess;
    }

    public AtomicLong getSumFailure() {
        return sumFailure;
    }

    public AtomicLong getSumDuration() {
        return sumDuration;
    }

    public AtomicLong getLastRefreshTime() {
        return lastRefreshTime;
    }

    public AtomicLong getSumSuccessLastTime() {
        return sumSuccessLastTime;
    }

    public AtomicLong getSumFailureLastTime() {
        return sumFailureLastTime;
    }

    public AtomicLong getSumDurationLastTime() {
        return sumDurationLastTime;
    }

    /**
     * Example: after increase(true, 30) and increase(false, 20), pending success is 1, failure 1
     * and duration 50; flush adds these to the totals and resets each pending value to 0.
     */
    public void flush() {
        this.sumSuccess.addAndGet(sumSuccessLastTime.getAndSet(0));
        this.sumFailure.addAndGet(sumFailureLastTime.getAndSet(0));
        this.sumDuration.addAndGet(sumDurationLastTime.getAndSet(0));

        this.lastRefreshTime.set(System.currentTimeMillis());
    }

    public void increase(boolean isSuccess, long duration) {
        if (isSuccess) {
            sumSuccessLastTime.incrementAndGet();
        } else {
            sumFailureLastTime.incrementAndGet();
        }

        // Duration is added for both outcomes, so sumDuration covers successes and failures
        // together.
        sumDurationLastTime.addAndGet(duration);
    }

    /**
     * Prints the current counter values, because AtomicLong.toString returns its value.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Marker [serviceName=").append(serviceName).append(", startMarkTime=")
                .append(startMarkTime).append(", sumSuccess=").append(sumSuccess)
                .append(", sumFailure=").append(sumFailure).append(", sumDuration=")
                .append(sumDuration).append(", lastRefreshTime=").append(lastRefreshTime)
                .append(", sumSuccessLastTime=").append(sumSuccessLastTime)
                .append(", sumFailureLastTime=").append(sumFailureLastTime)
                .append(", sumDurationLastTime=").append(sumDurationLastTime).append("]");
        return builder.toString();
    }

}
