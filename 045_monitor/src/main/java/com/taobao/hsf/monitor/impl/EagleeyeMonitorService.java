/*
 * Records monitoring figures through an EagleEye stat logger named "hsf". Both shorter add
 * overloads pad the missing keys with empty strings and delegate to the four-key add, while minMax
 * records a value range under three keys.
 */
package com.taobao.hsf.monitor.impl;

import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.StatLogger;
import com.taobao.eagleeye.StatLoggerBuilder;
import com.taobao.hsf.monitor.MonitorService;

/**
 * 利用 eagleeye stat 日志，进行监控通知。
 */
public class EagleeyeMonitorService implements MonitorService {

    /**
     * A single logger per service instance, writing to monitor/stat-hsf.log; skipWhenFull(true)
     * allows stats to be skipped when the logger is full.
     */
    private final StatLogger statLogger = ((StatLoggerBuilder) EagleEye.statLoggerBuilder("hsf")
        .baseLogFilePath("monitor/stat-hsf.log")).skipWhenFull(true).buildSingleton();

    @Override
    public void add(String appName, String key1) {
        // A plain increment counts as size 1 and count 1.
        this.add(appName, key1, "", "", 1, 1);
    }

    @Override
    public void add(String appName, String key1, String key2, long size, long count) {
        this.add(appName, key1, key2, "", size, count);
    }

    @Override
    public void add(String appName, String key1, String key2, String key3, long size, long count) {
        statLogger.stat(appName, key1, key2, key3).countAndSum(size, count);
    }

    @Override
    public void minMax(String appName, String key1, String key2, long size) {
        statLogger.stat(appName, key1, key2).minMax(size);
    }
}
