/*
 * Management interface exposing the monitor's per-service count, time and thread maps; only the
 * count and thread maps have setters.
 */
package com.taobao.hsf.remoting.mbean;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public interface HSFMonitorMBean {
	Map<String, AtomicLong> getTotalCount();
	void setTotalCount(Map<String, AtomicLong> totalCount);
	Map<String, Long> getTotalTime();
	Map<String, AtomicInteger> getThreadCount();
	void setThreadCount(Map<String, AtomicInteger> threadCount);
}
