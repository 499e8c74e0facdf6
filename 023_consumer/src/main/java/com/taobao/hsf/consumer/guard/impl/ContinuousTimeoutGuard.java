/*
 * Trips protection for a route once it has timed out too many times in a row within a sliding time
 * window. addTimeout records a timestamp per RouteInfo in a DefaultTimeoutRecordCache. addNormal
 * wipes that key's record, so only an unbroken run of timeouts counts. detect compares the number
 * of records still inside the window with the setting's threshold. All three methods share
 * guardLock, and without a GuardSetting detect reports false and timeouts are not recorded.
 */
package com.taobao.hsf.consumer.guard.impl;

import com.taobao.hsf.consumer.RouteInfo;
import com.taobao.hsf.consumer.guard.ClientProtector;
import com.taobao.hsf.consumer.guard.GuardSetting;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 防止一段时间内连续超时 <br>
 * 
 */
public class ContinuousTimeoutGuard implements ClientProtector {

    public static final int CTT_THRESHOLD = 3;

    public static final int CONTINUOUS_TIMEOUT_SEGMENT = 3000;

    private final DefaultTimeoutRecordCache cache;

    private final Evictor evictor;

    private ReentrantLock guardLock = new ReentrantLock();

    private final GuardSetting setting;

    public ContinuousTimeoutGuard() {
        this(Evictor.NULL, null);
    }

    public ContinuousTimeoutGuard(Evictor evictor) {
        this(evictor, null);
    }

    public ContinuousTimeoutGuard(GuardSetting setting) {
        this(Evictor.NULL, setting);
    }

    /**
     * A null evictor is replaced by Evictor.NULL; a null setting is kept as is and switches the
     * guard off in detect and addTimeout.
     */
    public ContinuousTimeoutGuard(Evictor evictor, GuardSetting settting) {
        if (null == evictor) {
            this.evictor = Evictor.NULL;
        } else {
            this.evictor = evictor;
        }
        this.setting = settting;
        this.cache = new DefaultTimeoutRecordCache(this.evictor);
    }

    /**
     * 检测是否出现超时风暴<br>
     * 在配置的时间段内, 超时次数达到阈值则判断为超时风暴 <br>
     * 
     * @param key
     * @return <code>true</code> 出现超时风暴, <code>false</code>没有出现超时风暴
     */
    @Override
    public boolean detect(RouteInfo key) {
        guardLock.lock();
        try {
            if (null == setting) {
                return false;
            }

            if (!setting.isEnabled()) {
                return false;
            }
            // Example with threshold 3 and expiry 3000 ms: timeouts at 0, 1000 and 2000 give a
            // count of 3 at time 2500, so true; at 3000 the first record is exactly 3000 ms old,
            // counts as expired and is dropped, leaving 2, so false.
            return this.cache.size(key, setting.getExpired()) >= this.setting.getThreshold();
        } finally {
            guardLock.unlock();
        }
    }

    ReentrantLock addNormalLock = new ReentrantLock();

    /**
     * 记录一次正常调用, 清除该key的全部超时记录<br>
     * 
     * @param key
     */
    @Override
    public void addNormal(RouteInfo key) {
        guardLock.lock();
        try {
            this.cache.removeTimeoutQueue(key);
        } finally {
            guardLock.unlock();
        }
    }

    ReentrantLock addTimeoutLock = new ReentrantLock();

    /**
     * 记录当前一次超时<br>
     * 
     * @param key
     */
    @Override
    public void addTimeout(RouteInfo key) {
        guardLock.lock();
        try {
            if (null == setting) {
                return;
            }
            this.cache.add(key, this.setting.getExpired());
        } finally {
            guardLock.unlock();
        }

    }

}
