/*
 * Trips protection for a route when timed-out calls make up a large enough share of its recent
 * calls. addNormal and addTimeout stamp each call into one of two DefaultTimeoutRecordCache
 * instances. detect prunes both caches to the setting's window, turns the two counts into an
 * integer percentage and compares it with the threshold. guardLock serializes the three methods;
 * with a null setting nothing is recorded and detect reports false.
 */
package com.taobao.hsf.consumer.guard.impl;

import com.taobao.hsf.consumer.RouteInfo;
import com.taobao.hsf.consumer.guard.ClientProtector;
import com.taobao.hsf.consumer.guard.GuardSetting;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 按超时比例熔断: 在配置的时间段内, 超时调用所占百分比达到阈值时判断需要保护 <br>
 * 
 */
public class RateTimeoutGuard implements ClientProtector {
    public static final double THRESHOLD = 99.0;

    public static final int EXPIRED = 3000;

    private final DefaultTimeoutRecordCache timeoutCache;
    private final DefaultTimeoutRecordCache normalCache;

    GuardSetting setting;

    public RateTimeoutGuard() {
        this(Evictor.NULL, null, null);
    }

    public RateTimeoutGuard(Evictor evictor) {
        this(evictor, null, null);
    }

    public RateTimeoutGuard(GuardSetting setting) {
        this(Evictor.NULL, null, setting);
    }

    public RateTimeoutGuard(Evictor evictor, GuardSetting setting) {
        this(evictor, null, setting);
    }

    /**
     * The two evictors go to the timeout cache and the normal cache respectively; the shorter
     * constructors pass null for the normal one.
     */
    public RateTimeoutGuard(Evictor timeoutCacheevictor, Evictor normalCacheEvictor,
            GuardSetting settting) {
        this.setting = settting;
        this.timeoutCache = new DefaultTimeoutRecordCache(timeoutCacheevictor);
        this.normalCache = new DefaultTimeoutRecordCache(normalCacheEvictor);
    }

    @Override
    public void addNormal(RouteInfo remote) {
        guardLock.lock();
        try {
            if (null != this.setting) {
                this.normalCache.add(remote, this.setting.getExpired());
            }
        } finally {
            guardLock.unlock();
        }
    }

    @Override
    public void addTimeout(RouteInfo remote) {
        guardLock.lock();
        try {
            if (null != this.setting) {
                this.timeoutCache.add(remote, this.setting.getExpired());
            }
        } finally {
            guardLock.unlock();
        }
    }

    ReentrantLock guardLock = new ReentrantLock();

    @Override
    public boolean detect(RouteInfo key) {
        guardLock.lock();
        try {
            if (null == this.setting) {
                return false;
            }

            if (!this.setting.isEnabled()) {
                return false;
            }

            final long totalTimeout = this.timeoutCache.size(key, this.setting.getExpired());
            final long totalNormal = this.normalCache.size(key, this.setting.getExpired());
            final long total = totalTimeout + totalNormal;

            // No timeouts means false, which also rules out dividing by a zero total; timeouts
            // with no successes means true whatever the threshold.
            if (totalTimeout == 0) {
                return false;
            }

            if (totalNormal == 0) {
                return true;
            }

            // Integer division truncates: 99 timeouts and 1 success give 99, which meets 99.0; 197
            // timeouts and 2 successes give 19700/199 = 98, so false.
            long timeoutRate = totalTimeout * 100 / total;

            return timeoutRate >= this.setting.getThreshold();
        } finally {
            guardLock.unlock();
        }

    }
}
