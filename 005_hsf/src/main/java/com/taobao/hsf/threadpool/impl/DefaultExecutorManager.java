/*
 * Keeps named thread pools for business request processing, with one default pool built at
 * construction from configured sizes and stored under "_default_executor". allocateExecutor adds
 * one pool per id, and getExecutor falls back to the default pool for any name that has none.
 * Every pool here hands tasks straight to threads through a SynchronousQueue and uses the
 * configured keep-alive in seconds.
 */
package com.taobao.hsf.threadpool.impl;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.threadpool.ExecutorManager;
import com.taobao.hsf.threadpool.util.IgnoreRunsPolicy;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Name("defaultExecutorManager")
public class DefaultExecutorManager implements ExecutorManager {

    private static Logger LOGGER = LoggerInit.LOGGER;

    private final Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

    /**
     * Read once with a fallback of 500, and used in seconds by the default pool and by every pool
     * from allocateExecutor.
     */
    private final long keepAliveTime = config.getInt("hsf.server.thread.keepalive", 500);

    /**
     * Shared by all pools from allocateExecutor; the default pool is given its own
     * IgnoreRunsPolicy instance.
     */
    private final RejectedExecutionHandler handler = new IgnoreRunsPolicy();

    /**
     * key: executor id, value: thread pool executor.
     */
    private final Map<String, ThreadPoolExecutor> poolCache = new HashMap<String, ThreadPoolExecutor>();

    private final ThreadPoolExecutor defaultPoolExecutor;

    public DefaultExecutorManager() {
        int coreSize = config.getInt("hsf.server.min.poolsize");
        int maxSize = config.getInt("hsf.server.max.poolsize");
        String threadNamePrefix = "DEFAULT";
        ThreadFactory threadFactory = new com.taobao.hsf.NamedThreadFactory("HSFBizProcessor-" + threadNamePrefix);

        // A SynchronousQueue holds no tasks, so once maxSize threads are busy a new task goes
        // straight to IgnoreRunsPolicy instead of waiting.
        defaultPoolExecutor = new ThreadPoolExecutor(coreSize, maxSize,
            keepAliveTime, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            threadFactory,
            new IgnoreRunsPolicy());
        // Because the default pool sits in the cache, getExecutorIDs includes "_default_executor",
        // which ThreadPoolServiceImpl strips out again.
        poolCache.put("_default_executor", defaultPoolExecutor);
    }

    @Override
    public ThreadPoolExecutor getDefaultExecutor() {
        return defaultPoolExecutor;
    }

    @Override
    public ThreadPoolExecutor getExecutor(String serviceUniqueName) {
        // A null or unknown name finds nothing in the HashMap and falls through to the default
        // pool.
        ThreadPoolExecutor executor = poolCache.get(serviceUniqueName);
        if (executor != null) {
            return executor;
        }

        return defaultPoolExecutor;
    }

    @Override
    public void allocateExecutor(String id, int coreSize, int maxSize) {
        // A duplicate id is logged and ignored; the cached executor is kept.
        if (poolCache.containsKey(id)) {
            final String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                "HSF-0051", "BIZ",
                "ignore duplicated thread pool allocation request for service " + id);
            LOGGER.warn(errorCodeStr);
            return;
        }

        String threadNamePrefix = id;
        ThreadFactory threadFactory = new com.taobao.hsf.NamedThreadFactory("HSFBizProcessor-" + threadNamePrefix);

        // ThreadPoolExecutor throws IllegalArgumentException if coreSize is negative, maxSize is
        // not positive or maxSize is below coreSize, and in that case nothing is cached.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize, maxSize,
            keepAliveTime, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            threadFactory, handler);
        poolCache.put(id, executor);
    }

    @Override
    public List<String> getExecutorIDs() {
        // A copy, so callers can change the list without touching the cache.
        return new ArrayList<String>(poolCache.keySet());
    }

}
