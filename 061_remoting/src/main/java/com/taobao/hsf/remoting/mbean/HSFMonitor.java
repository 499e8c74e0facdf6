/*
 * Keeps per-service runtime counters, keyed by a unique service name, in one shared instance: a
 * running call count, the last reported time and a live count of threads in a service. Counters
 * are created lazily under a lock on the instance and then updated with atomic operations outside
 * the lock. The getters hand out the live maps, and the setters replace them wholesale.
 */
package com.taobao.hsf.remoting.mbean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 运行时的监控
 *
 */
public class HSFMonitor implements HSFMonitorMBean{
	
	private static final HSFMonitor INSTANCE = new HSFMonitor();
	
	private Map<String, AtomicLong> totalCount = new ConcurrentHashMap<String, AtomicLong>();
	
	/**
	 * 瞬时计时
	 */
	private Map<String, Long> totalTime = new ConcurrentHashMap<String, Long>();
	
	private Map<String, AtomicInteger> threadCount = new ConcurrentHashMap<String, AtomicInteger>();
	
	private HSFMonitor(){
	}

	public static HSFMonitor getInstance(){
		return INSTANCE;
	}
	
	@Override
	public Map<String, AtomicLong> getTotalCount() {
		return totalCount;
	}

	@Override
	public void setTotalCount(Map<String, AtomicLong> totalCount) {
		this.totalCount = totalCount;
	}
	
	/**
	 * The unlocked get keeps the common path lock-free, and the second get inside the lock stops
	 * two threads from each putting a counter and losing increments made to the one that gets
	 * replaced.
	 */
	public void incrementTotalCount(String uniqueServiceName){
		AtomicLong serviceTotalCount = totalCount.get(uniqueServiceName);
		if(serviceTotalCount == null){
			synchronized(this){
				serviceTotalCount = totalCount.get(uniqueServiceName);
				if(serviceTotalCount == null){
					serviceTotalCount = new AtomicLong(0L);
					totalCount.put(uniqueServiceName, serviceTotalCount);
				}
			}
		}
		
		serviceTotalCount.incrementAndGet();
	}

	@Override
	public Map<String, Long> getTotalTime() {
		return totalTime;
	}
	
	/**
	 * Overwrites rather than adds, so the map holds only the latest time per service.
	 */
	public void changeTotalTime(String uniqueServiceName, long time){
		totalTime.put(uniqueServiceName, time);
	}

	@Override
	public Map<String, AtomicInteger> getThreadCount() {
		return threadCount;
	}

	@Override
	public void setThreadCount(Map<String, AtomicInteger> threadCount) {
		this.threadCount = threadCount;
	}
	
	public void incrementThreadCount(String uniqueServiceName){
		AtomicInteger serviceThreadCount = threadCount.get(uniqueServiceName);
		if(serviceThreadCount == null){
			synchronized (this) {
				serviceThreadCount = threadCount.get(uniqueServiceName);
				if(serviceThreadCount == null){
					serviceThreadCount = new AtomicInteger(0);
					threadCount.put(uniqueServiceName, serviceThreadCount);
				}
			}
		}
		
		serviceThreadCount.incrementAndGet();
	}
	
	/**
	 * Does nothing for a service that was never incremented, so no counter is created here; the
	 * count is not clamped at zero.
	 */
	public void decrementThreadCount(String uniqueServiceName){
		AtomicInteger serviceThreadCount = threadCount.get(uniqueServiceName);
		
		if(serviceThreadCount != null){
			serviceThreadCount.decrementAndGet();
		}
	}
}
