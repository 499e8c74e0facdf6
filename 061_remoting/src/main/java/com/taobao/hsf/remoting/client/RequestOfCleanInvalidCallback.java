/*
 * Immutable holder for a single long, the start time of a cleanup job, fixed at construction.
 */
package com.taobao.hsf.remoting.client;

public class RequestOfCleanInvalidCallback {
    private final long jobStartTime;

    public RequestOfCleanInvalidCallback(long jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public long getJobStartTime() {
        return jobStartTime;
    }
}
