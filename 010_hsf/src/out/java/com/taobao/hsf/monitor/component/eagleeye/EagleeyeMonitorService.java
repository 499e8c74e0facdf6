/*
 * Adapts MonitorService to an EagleEye StatLogger named hsf, which writes to monitor/stat-hsf.log
 * and skips entries when full. The shorter add overloads fill missing keys with empty strings, and
 * the one-key form records a single event with a count and a sum of 1.
 */
package com.taobao.hsf.monitor.component.eagleeye;

import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.StatLogger;
import com.taobao.eagleeye.StatLoggerBuilder;
import com.taobao.hsf.monitor.service.MonitorService;

public class EagleeyeMonitorService implements MonitorService {

	private final StatLogger statLogger = EagleEye.statLoggerBuilder(
			"hsf").baseLogFilePath("monitor/stat-hsf.log")
			.skipWhenFull(true).buildSingleton();

	@Override
	public void add(String appName, String key1) {
		add(appName, key1, "", 1, 1);
	}

	@Override
	public void add(String appName, String key1, String key2, long plusCount,
			long plusSum) {
		add(appName, key1, key2, "", plusCount, plusSum);
	}

	@Override
	public void add(String appName, String key1, String key2, String key3,
			long plusCount, long plusSum) {
		statLogger.stat(appName, key1, key2, key3).countAndSum(plusCount,
				plusSum);
	}

	/**
	 * Tracks the smallest and largest value seen under a two-key stat.
	 */
	@Override
	public void minMax(String appName, String key1, String key2, long value) {
		statLogger.stat(appName, key1, key2).minMax(value);
	}
}
