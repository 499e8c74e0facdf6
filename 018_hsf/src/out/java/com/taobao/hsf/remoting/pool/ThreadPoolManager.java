/*
 * Hands out executors for request processing: one default pool built in the constructor, plus
 * per-service pools that allocThreadpool carves out of the default pool's maximum thread count and
 * that getThreadExecutor looks up by service name. Each carve-out lowers the default pool's
 * maximum (and its core size if needed) by the new pool's maximum, and shuts the default pool down
 * when nothing is left. Every pool uses a SynchronousQueue and the shared IgnoreRunsPolicy, so a
 * task runs only if a thread can take it at once; otherwise it is rejected and a one-time JVM
 * diagnostic dump starts. shutdown stops the default pool and every cached pool.
 */
package com.taobao.hsf.remoting.pool;

import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.JVMUtils;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @description HSF线程池管理器
 *              1. 不需要为每个服务分别设置线程池的情况，该管理器只返回成员变量defaultPoolExecutor(dpe)
 *              2. 需要为某个服务单独分配线程池，则从dpe中划分核心线程和最大线程数到自己的线程池
 */
public class ThreadPoolManager {
	/**
	 * 缓存所有服务的线程池信息
	 */
	private final Map<String, ThreadPoolExecutor> poolCache = new HashMap<String, ThreadPoolExecutor>();

	/**
	 * 默认的线程池执行器
	 */
	private final ThreadPoolExecutor defaultPoolExecutor;

	/**
	 * 非核心处理线程的空闲超时时间（秒）
	 */
	private static final long keepAliveTime = 300L;

	/**
	 * 拒绝任务时转储JVM信息（jstack）
	 */
	private final RejectedExecutionHandler handler = new IgnoreRunsPolicy();

	/**
	 * A SynchronousQueue holds no tasks, so once maxThreads threads are busy each new task goes
	 * straight to the rejection handler instead of waiting.
	 */
	public ThreadPoolManager(int coreThreads, int maxThreads) {
		// business thread pool, size can be configured
		BlockingQueue<Runnable> workQueue = new SynchronousQueue<Runnable>();
		ThreadFactory threadFactory = new NamedThreadFactory("HSFBizProcessor");
		// keepAliveTime is in seconds, so idle threads above coreThreads end after 300 seconds.
		defaultPoolExecutor = new ThreadPoolExecutor(coreThreads, maxThreads, keepAliveTime, TimeUnit.SECONDS, workQueue, threadFactory, handler);
	}

	/**
	 * 1. 是否已有该服务的分配请求 2. 默认线程池是否能分配足够的线程 3. 从默认线程池中划分出该服务的线程池
	 * 
	 * @param poolSize 最小线程数（核心线程数)
	 * @param MaxThreadPoolSize 最大线程数
	 * @throws HSFException
	 */
	public void allocThreadpool(String serviceUniqueName, int poolSize, int MaxThreadPoolSize) throws HSFException {
		// 判断分配线程信息是否已缓存
		if (poolCache.containsKey(serviceUniqueName)) {
			// A second request for the same name fails here, before the default pool is changed.
			throw new HSFException(MessageFormat.format("[ThreadPool Manager] Duplicated thread pool allocation request for service [{0}].",
					serviceUniqueName));
		}

		// 判断默认线程池是否存在且存活
		if (defaultPoolExecutor == null || defaultPoolExecutor.isShutdown()) {
			throw new HSFException(MessageFormat.format("[ThreadPool Manager] Can not allocate thread pool for service [{0}].",
					serviceUniqueName));
		}

		// 判断默认线程池的最大线程数是否够用
		int balance = defaultPoolExecutor.getMaximumPoolSize();
		// Example: with a default maximum of 200, a request for 50 passes, while a request for 250
		// fails and reports a balance of 200. Only the requested maximum is checked; poolSize is
		// not compared here.
		if (balance < MaxThreadPoolSize) {
			throw new HSFException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0017", "Biz-Problem", MessageFormat.format(
					"[ThreadPool Manager] Thread pool allocated failed for service [{0}]: balance [{1}] require [{2}].", serviceUniqueName, balance,
					MaxThreadPoolSize)));
		}

		// 为当前服务单独分配线程池
		ThreadFactory threadFactory = new NamedThreadFactory("HSFBizProcessor-" + serviceUniqueName);
		try {
			// ThreadPoolExecutor's constructor throws IllegalArgumentException for bad sizes such
			// as a maximum below the core size; it is wrapped below, so nothing is cached and the
			// default pool keeps its sizes.
			ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, MaxThreadPoolSize, keepAliveTime, TimeUnit.SECONDS,
					new SynchronousQueue<Runnable>(), threadFactory, handler);
			poolCache.put(serviceUniqueName, threadPoolExecutor);
		} catch (Exception e) {
			throw new HSFException("[ThreadPool Manager] Thread pool allocated failed!", e);
		}

		// 分配成功后更新默认线程池信息
		int newBalance = balance - MaxThreadPoolSize;
		// Example: default maximum 200 and the service takes 200, so newBalance is 0 and the
		// default pool is shut down; getThreadExecutor still returns it for names without their
		// own pool.
		if (newBalance == 0) { // 默认线程池已经被独立服务瓜分光了，关闭默认线程池
			defaultPoolExecutor.shutdown();
		} else { // 从默认线程池划拨最大线程数
			// Core is lowered first because setMaximumPoolSize rejects a maximum below the current
			// core size. Example: core 100, max 200, request 150 gives newBalance 50, so core
			// becomes 50, then max 50.
			if (newBalance < defaultPoolExecutor.getCorePoolSize()) {
				// 策略：如果默认线程池的核心线程数大于剩余的最大线程数，重置核心线程数为剩余的最大线程数
				defaultPoolExecutor.setCorePoolSize(newBalance);
			}
			defaultPoolExecutor.setMaximumPoolSize(newBalance);
		}
	}

	/**
	 * 获取指定服务的线程执行器，有特殊线程池的服务返回分配的线程池，否则使用默认的线程池
	 * 
	 * @param serviceUniqueName
	 * @return
	 */
	public Executor getThreadExecutor(String serviceUniqueName) {
		Executor executor = null;
		// Unknown names and services without a dedicated pool get the default executor.
		if (!poolCache.isEmpty()) {
			executor = poolCache.get(serviceUniqueName);
			if (executor != null) {
				return executor;
			}
		}
		return defaultPoolExecutor;
	}

	public ThreadPoolExecutor getDefaultPoolExecutor() {
		return defaultPoolExecutor;
	}

	public void shutdown() {
		if (defaultPoolExecutor != null && !defaultPoolExecutor.isShutdown()) {
			defaultPoolExecutor.shutdown();
		}
		// shutdown stops new submissions, and tasks already running are allowed to finish.
		if (!poolCache.isEmpty()) {
			Iterator<ThreadPoolExecutor> ite = poolCache.values().iterator();
			while (ite.hasNext()) {
				ThreadPoolExecutor poolExecutor = ite.next();
				poolExecutor.shutdown();
			}
		}
	}

	@Override
	public String toString() {
		// Lists each dedicated pool, then the default pool unless it has been shut down.
		StringBuilder sb = new StringBuilder("当前线程池分配策略：");
		Iterator<Map.Entry<String, ThreadPoolExecutor>> ite = poolCache.entrySet().iterator();
		while (ite.hasNext()) {
			Map.Entry<String, ThreadPoolExecutor> entry = ite.next();
			String serviceUniqName = entry.getKey();
			ThreadPoolExecutor executor = entry.getValue();
			sb.append("服务[" + serviceUniqName + "]核心线程数量：" + executor.getCorePoolSize() + " 最大线程数量：" + executor.getMaximumPoolSize() + " 活动线程数量："
					+ executor.getActiveCount());
		}
		if (!defaultPoolExecutor.isShutdown()) {
			sb.append("服务默认使用的核心线程数量：" + defaultPoolExecutor.getCorePoolSize() + " 最大线程数量： " + defaultPoolExecutor.getMaximumPoolSize() + " 活动线程数量："
					+ defaultPoolExecutor.getActiveCount());
		}
		return sb.toString();
	}

	/**
	 * A single instance is shared by every pool of one manager, so hasDump is shared too. Each
	 * rejection throws RejectedExecutionException to the caller of execute; only the first also
	 * writes diagnostics.
	 */
	private static class IgnoreRunsPolicy implements RejectedExecutionHandler {
		private static final Logger LOGGER = LoggerInit.LOGGER;
		public volatile boolean hasDump = false;

		public IgnoreRunsPolicy() {
		}

		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
			dumpJVMInfo();
			throw new RejectedExecutionException();
		}

		private void dumpJVMInfo() {
			if (!hasDump) {
				// The flag is set before the dump starts, so later rejections only throw.
				hasDump = true;
				// The dump runs on its own thread so the rejecting caller is not held up by jstack
				// or jmap; shutting down right after submitting lets that thread end once the task
				// completes.
				ExecutorService dumpExecutor = Executors.newSingleThreadExecutor();
				dumpExecutor.execute(new Runnable() {
					@Override
					public void run() {
						LOGGER.error("", "HSF thread pool is full.");
						String logPath = LoggerInit.LOG_PATH;
						FileOutputStream jstackStream = null;
						try {
							// With a null LOG_PATH, File(null, child) resolves to the child name
							// alone, in the working directory.
							jstackStream = new FileOutputStream(new File(logPath, "HSF_JStack.log"));
							JVMUtils.jstack(jstackStream);
							double usedHeap = JVMUtils.memoryUsed(jstackStream);
							// A heap dump is written only when memoryUsed returns more than 0.9;
							// its path follows the same null-or-empty LOG_PATH rule as the jstack
							// file.
							if (usedHeap > 0.9) {
								if (logPath == null || logPath.isEmpty()) {
									JVMUtils.jMap("HSF_JMap.bin", false);
								} else {
									JVMUtils.jMap(logPath + File.separator + "HSF_JMap.bin", false);
								}
							}
						} catch (FileNotFoundException e) {
							LOGGER.error("", "Dump JVM cache Error!", e);
						} catch (Throwable t) {
							LOGGER.error("", "Dump JVM cache Error!", t);
						} finally {
							// Errors from close are ignored so they cannot mask the dump result.
							if (jstackStream != null) {
								try {
									jstackStream.close();
								} catch (IOException e) {
								}
							}
						}
					}
				});
				dumpExecutor.shutdown();
			}
		}
	}
}
