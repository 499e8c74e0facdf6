/*
 * Manages the server-side business thread pools: one default pool sized from configuration, plus
 * optional per-service pools whose maximum sizes are taken out of the default pool's maximum.
 * allocBizThreadPool creates a service pool, caches it by unique name, and shrinks or shuts down
 * the default pool by the same amount. getBizExecutor then returns the service pool, or the
 * default pool for any name without one. Every pool uses a SynchronousQueue, so work beyond the
 * running threads is rejected at once by IgnoreRunsPolicy, which starts a JVM dump on its first
 * rejection and throws.
 */
package com.taobao.hsf.process.component;

import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.pool.ThreadPoolInfo;
import com.taobao.hsf.pool.ThreadPoolService;
import com.taobao.hsf.thread.HSFThreadNameSpace;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.JVMUtils;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

import org.apache.commons.lang.StringUtils;

public class ThreadPoolComponent implements ThreadPoolService {

	// 所持有的线程池缓存KV由(serviceUniqueName, ThreadPoolExecutor)组成
	private final Map<String, ThreadPoolExecutor> poolCache = new HashMap<String, ThreadPoolExecutor>();

	// 默认业务线程池
	private final ThreadPoolExecutor defaultBizPoolExecutor;

	/**
	 * Resolved when the class initializes, so the constructor can read the pool sizes from it.
	 */
	private static ConfigurationService configurationService = HSFServiceContainer
            .getInstance(ConfigurationService.class);

	public ThreadPoolComponent() {

		BlockingQueue<Runnable> workQueue = new SynchronousQueue<Runnable>();
		ThreadFactory threadFactory = new NamedThreadFactory("HSFBizProcessor");
		// Core and maximum sizes come from configuration; idle threads above the core size end
		// after keepAliveTime seconds.
		this.defaultBizPoolExecutor = new ThreadPoolExecutor(configurationService.getHSFServerMinPoolSize(),
				configurationService.getHSFServerMaxPoolSize(), keepAliveTime, TimeUnit.SECONDS, workQueue,
				threadFactory, new IgnoreRunsPolicy());
	}

	@Override
	public Executor getBizExecutor(String serviceUniqueName) {
		// 如果所管理接口切片缓存为空，则返回默认业务线程池
		if (poolCache.isEmpty()) {
			// An empty cache and an unknown name both lead to the default pool, which is shut down
			// if an earlier allocation used up its whole balance.
			return this.defaultBizExecutor();
		} else {
			// 获取特定接口切片对象的业务线程池
			ThreadPoolExecutor executor = poolCache.get(serviceUniqueName);
			if (executor != null) {
				return executor;
			} else {
				// 此时返回默认的业务线程池
				return this.defaultBizExecutor();
			}
		}
	}

	/**
	 * 在某些情况下，HSF会将某个命令请求无条件的交给HSF业务框架默认线程池进行处理，
	 * 所以HSF需要提供一个Executor供外部使用访问该线程池
	 */
	@Override
	public Executor defaultBizExecutor() {
		return this.defaultBizPoolExecutor;
	}

	@Override
	public void allocBizThreadPool(String serviceUniqueName, int corePoolSize, int maximumPoolSize) throws HSFException {
		// 首先必须保证不存在已有的线程池对象，否则抛异常
		if (poolCache.containsKey(serviceUniqueName)) {
			throw new HSFException(MessageFormat.format("[ThreadPool Manager] Duplicated thread pool allocation request for service [{0}].",
							serviceUniqueName));
		}
		// 执行命令时需要有兜底线程池，否则抛异常
		if (defaultBizPoolExecutor == null || defaultBizPoolExecutor.isShutdown()) {
			throw new HSFException(MessageFormat.format(
							"[ThreadPool Manager] Can not allocate thread pool for service [{0}].",
							serviceUniqueName));
		}
		// The default pool's current maximum is the balance that each allocation must fit in, so
		// the service pools' maxima together stay within the default pool's starting maximum.
		int balance = defaultBizPoolExecutor.getMaximumPoolSize();
        if (balance < maximumPoolSize) {
            throw new HSFException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0017", "业务问题",
                MessageFormat.format("[ThreadPool Manager] Thread pool allocated failed for service [{0}]: balance [{1}] require [{2}].",
                        serviceUniqueName, balance, maximumPoolSize)));
        }
		// 线程工厂
		ThreadFactory threadFactory = new NamedThreadFactory(HSFThreadNameSpace
                .getNettyProcessorService(serviceUniqueName));
		// 接口切片线程池
        try {
			// Constructor failures, such as a core size above the maximum or negative sizes, are
			// wrapped in HSFException and leave the cache and the default pool unchanged.
			ThreadPoolExecutor executor = new ThreadPoolExecutor(
					corePoolSize,
					maximumPoolSize,
					keepAliveTime,
					TimeUnit.SECONDS,
					new SynchronousQueue<Runnable>(),// 阻塞队列
					threadFactory, 
					new IgnoreRunsPolicy());// 采用IgnoreRuns抛异常丢任务
			poolCache.put(serviceUniqueName, executor);// 创建成功，缓存in
        } catch (Exception e) {
			throw new HSFException("[ThreadPool Manager] Thread pool allocated failed!", e);
		}

        // 修正当前默认线程池
        int newBalance = balance - maximumPoolSize;// 核对默认线程池的线程剩余
        // Example: balance 600 and request 200 give 400; a request of exactly 600 gives 0 and
        // shuts the default pool down, after which further allocations fail the isShutdown check
        // above.
        if (newBalance == 0) {
            // 剩余为0时关闭默认线程池
            this.defaultBizPoolExecutor.shutdown();
        } else {// 缩小默认线程池
            // The core size is lowered before the maximum because ThreadPoolExecutor refuses a
            // maximum below the current core size. Example: core 500 and new balance 400 set the
            // core to 400, then the maximum to 400.
            if (newBalance < this.defaultBizPoolExecutor.getCorePoolSize()) {
                this.defaultBizPoolExecutor.setCorePoolSize(newBalance);
            }
            this.defaultBizPoolExecutor.setMaximumPoolSize(newBalance);
        }
	}

	/**
	 * Seconds; used as the keep-alive time for every pool created here.
	 */
	private static final long keepAliveTime = 300;// 长超时
	/**
	 * Each pool gets its own instance, so each pool has its own dump flag.
	 */
	private static class IgnoreRunsPolicy implements RejectedExecutionHandler {

		private static final Logger LOGGER = LoggerInit.LOGGER;
		public volatile boolean hasDump = false;

		public IgnoreRunsPolicy() {
		}

		public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
			// The dump is attempted before the exception is thrown, so the submitting caller still
			// sees every rejection.
			dumpJVMInfo();

			throw new RejectedExecutionException();
		}

		private void dumpJVMInfo() {
			// Once the flag is set, later rejections on this policy skip the dump.
			if (!hasDump) {
				hasDump = true;
				// The dump runs on its own thread so the rejecting caller is not held up; shutdown
				// right after the submit lets that task finish and then ends the thread.
				ExecutorService executor = Executors.newSingleThreadExecutor();
				executor.execute(new Runnable() {

					@Override
					public void run() {
						String logPath = System.getProperty("HSF.LOG.PATH");
						FileOutputStream jstackStream = null;
						try {
							// With HSF.LOG.PATH unset, the parent is null and the file is created
							// relative to the working directory.
							jstackStream = new FileOutputStream(new File(logPath, "HSF_JStack.log"));
							JVMUtils.jstack(jstackStream);
							String dumpHeapAnyway = System.getProperty("hsf.dumpheap.force", "n");
							// A heap dump is written only when hsf.dumpheap.force is "y" or the
							// used-memory ratio reported by JVMUtils is above 0.9.
							boolean needDump = "y".equals(dumpHeapAnyway) || JVMUtils.memoryUsed(jstackStream) > 0.9;
							if(needDump) {
								if(logPath != null && !logPath.isEmpty()) {
									JVMUtils.jMap(logPath + File.separator + "HSF_JMap.bin", false);
								}
								else {
									JVMUtils.jMap("HSF_JMap.bin", false);
								}
							}

						} catch (FileNotFoundException e) {
							LOGGER.error("", "Dump JVM cache Error!", e);
						} catch (Throwable t) {
							LOGGER.error("", "Dump JVM cache Error!", t);
						}
						finally {
							if (jstackStream != null) {
								try {
									jstackStream.close();
								} catch (IOException e1) {
								}
							}
						}

					}
				});
				executor.shutdown();

			}
		}

	}

	@Override
	public ThreadPoolInfo getBizThreadPoolInfo(String serviceUniqueName) {
		ThreadPoolInfo threadPoolInfo = null;
		// Returns null for a blank name or a name without its own pool; the default pool is
		// reported only by getDefaultBizThreadPoolInfo.
		if (StringUtils.isNotBlank(serviceUniqueName)) {
			ThreadPoolExecutor threadPoolExecutor = poolCache.get(serviceUniqueName);
			if (threadPoolExecutor != null) {
				threadPoolInfo = new ThreadPoolInfo();
				this.fulfillThreadPoolInfo(threadPoolInfo, threadPoolExecutor);
			}
		}
		return threadPoolInfo;
	}

	@Override
	public ThreadPoolInfo getDefaultBizThreadPoolInfo() {
		ThreadPoolInfo threadPoolInfo = new ThreadPoolInfo();
		this.fulfillThreadPoolInfo(threadPoolInfo, this.defaultBizPoolExecutor);
		return threadPoolInfo;
	}

	@Override
	public List<String> ownThreadPoolServiceUniqueNames() {
		// Returns a new list, so changes made by callers do not reach the cache.
		return new ArrayList<String>(poolCache.keySet());
	}

	/**
	 * 根据线程池对象内部信息填充数据替换对象
	 */
	private void fulfillThreadPoolInfo(ThreadPoolInfo threadPoolInfo, ThreadPoolExecutor threadPoolExecutor) {
		// A null argument leaves the info unchanged.
		if (threadPoolInfo != null && threadPoolExecutor != null) {
			// 读取线程池数据时未加锁，并发过程中数据可能不一致
			threadPoolInfo.setCorePoolSize(threadPoolExecutor.getCorePoolSize());
			threadPoolInfo.setPoolSize(threadPoolExecutor.getPoolSize());
			threadPoolInfo.setMaximumPoolSize(threadPoolExecutor.getMaximumPoolSize());
		}
	}
}
