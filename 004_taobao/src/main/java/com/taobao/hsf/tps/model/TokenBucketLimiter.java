/*
 * Limits calls: the synchronized check refills tokens from the time elapsed since lastRefill, then
 * lets a call pass only if at least one whole token remains, consuming it.
 */
package com.taobao.hsf.tps.model;

import com.taobao.hsf.tps.service.Limiter;

/**
 * A token bucket: rate tokens come in every timeWindow milliseconds, up to peak tokens; each
 * call that passes takes one.
 */
public class TokenBucketLimiter implements Limiter {

    private final int rate;
    private final int peak;
    private final int timeWindow;
    private double tokens;
    private long lastRefill = System.currentTimeMillis();

    public TokenBucketLimiter(int rate, int peak, int timeWindow) {
        this.rate = rate;
        this.peak = peak;
        this.timeWindow = timeWindow;
        this.tokens = peak;
    }

    @Override
    public synchronized boolean check() {
        long now = System.currentTimeMillis();
        // Tokens accrue fractionally and are capped at peak, e.g. rate 10, timeWindow 1000 and 250
        // ms elapsed add 2.5 tokens.
        tokens = Math.min(peak, tokens + (now - lastRefill) * (double) rate / timeWindow);
        lastRefill = now;
        if (tokens < 1) {
            return false;
        }
        tokens--;
        return true;
    }

    @Override
    public boolean validate() {
        // A timeWindow of zero would make the refill divide by zero, which this check rejects.
        return rate > 0 && peak > 0 && timeWindow > 0;
    }

    @Override
    public String toString() {
        return "TokenBucketLimiter [rate=" + rate + ", peak=" + peak + ", timeWindow=" + timeWindow + "]";
    }
}
