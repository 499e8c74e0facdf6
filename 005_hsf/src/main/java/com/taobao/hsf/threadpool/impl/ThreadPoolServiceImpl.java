/*
 * Builds the framework's shared executors once at construction from configuration and the CPU
 * count. Callers get them back through accessors: two callback pools, an HTTP notifier pool, and
 * two rings of single-thread schedulers. Business-pool queries go to the ExecutorManager picked by
 * name from configuration, and its pools are copied into ThreadPoolInfo snapshots.
 */
package com.taobao.hsf.threadpool.impl;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.threadpool.ExecutorManager;
import com.taobao.hsf.threadpool.ThreadPoolInfo;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.threadpool.util.IgnoreRunsPolicy;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.Ring;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class ThreadPoolServiceImpl implements ThreadPoolService {

    private static Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    private ThreadPoolExecutor callbackExecutor;

    private ThreadPoolExecutor internalCallbackExecutor;

    private Executor httpNotifierExecutor;

    private Ring<ScheduledExecutorService> scheduledExecutorServiceRing;

    private Ring<ScheduledExecutorService> exportReferExecutorServiceRing;

    private ExecutorManager executorManager;

    public ThreadPoolServiceImpl() {
        Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
        Env env = HSFServiceContainer.getInstance(Env.class);

        int cpuNum = env.getCoreNum();

        int coreSize = config.getInt("hsf.server.min.poolsize");
        int maxSize = config.getInt("hsf.server.max.poolsize");
        // Used in seconds for all three pools built below.
        int keepAliveTime = config.getInt("hsf.server.thread.keepalive");

        int frameworkPoolSize = config.getInt("hsf.framework.poolsize");

        int callBackCoreSize = config.getInt("hsf.callback.min.poolsize");
        int callBackMaxSize = config.getInt("hsf.callback.max.poolsize");

        // A configured maximum of 0 sizes both callback pools to the CPU count, overriding the
        // configured core size too; for example, 8 cores gives 8 and 8.
        if (callBackMaxSize == 0) {
            callBackCoreSize = cpuNum;
            callBackMaxSize = cpuNum;
        }

        LOGGER.info("ThreadPoolService", "default threadpool coreSize {}.", new Object[]{coreSize});
        LOGGER.info("ThreadPoolService", "default threadpool maxSize {}.", new Object[]{maxSize});
        LOGGER.info("ThreadPoolService", "default threadpool keepAliveTime {} seconds.", new Object[]{keepAliveTime});
        LOGGER.info("ThreadPoolService", "callBack threadpool coreSize {}.", new Object[]{callBackCoreSize});
        LOGGER.info("ThreadPoolService", "callBack threadpool maxSize {}.", new Object[]{callBackMaxSize});

        // With an unbounded LinkedBlockingQueue, threads beyond the core size start only when the
        // queue is full, which it never is, so extra callbacks wait in the queue.
        this.callbackExecutor =
            new java.util.concurrent.ThreadPoolExecutor(callBackCoreSize, callBackMaxSize, keepAliveTime,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("HSF-CallBack"));

        // Same sizing as callbackExecutor but separate threads, so internal callbacks do not queue
        // behind user callbacks.
        this.internalCallbackExecutor =
                new java.util.concurrent.ThreadPoolExecutor(callBackCoreSize, callBackMaxSize, keepAliveTime,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new NamedThreadFactory("HSF-Internal-CallBack"));

        // Direct handoff with between cpuNum and 2 × cpuNum threads; for example, 4 cores allows 8
        // threads, and a ninth concurrent task goes to IgnoreRunsPolicy.
        this.httpNotifierExecutor = new java.util.concurrent.ThreadPoolExecutor(
            cpuNum, 2 * cpuNum, keepAliveTime, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            new NamedThreadFactory("HSF-HTTP-Notifier"), new IgnoreRunsPolicy());

        int frameworkThreadNumber = frameworkPoolSize;
        if (frameworkThreadNumber == 0) {
            // A configured size of 0 means half the cores, with at least 1: one core gives 1 and
            // six cores give 3.
            frameworkThreadNumber = cpuNum / 2 == 0 ? 1 : cpuNum / 2;
        }

        scheduledExecutorServiceRing = new Ring<ScheduledExecutorService>();
        for (int i = 0; i < frameworkThreadNumber; i++) {
            // Each item is its own one-thread executor, so framework tasks spread over
            // frameworkThreadNumber threads that all share the same name prefix.
            scheduledExecutorServiceRing.addItem(new SingleThreadScheduledExecutor("HSF-Framework-AddressRefresh"));
        }

        // Capped at 4 after the address-refresh ring is built; for example, 16 cores with size 0
        // gives 8 refresh executors but 4 export/refer executors.
        frameworkThreadNumber = frameworkThreadNumber > 4 ? 4 : frameworkThreadNumber;
        exportReferExecutorServiceRing = new Ring<ScheduledExecutorService>();
        for (int i = 0; i < frameworkThreadNumber; i++) {
            exportReferExecutorServiceRing.addItem(new SingleThreadScheduledExecutor("HSF-Framework-ExportRefer"));
        }

        // The fallback name matches the @Name on DefaultExecutorManager.
        executorManager = HSFServiceContainer.getInstance(ExecutorManager.class, config.getString("hsf.executorManager", "defaultExecutorManager"));

    }

    @Override
    public ExecutorManager getExecutorManager() {
        return executorManager;
    }

    @Override
    public Executor callbackExecutor() {
        return callbackExecutor;
    }

    @Override
    public Executor internalCallbackExecutor() {
        return internalCallbackExecutor;
    }

    @Override
    public ScheduledExecutorService nextScheduledExecutor() {
        // Each call hands back one of the executors added in the constructor, as chosen by the
        // ring.
        return scheduledExecutorServiceRing.pollItem();
    }

    @Override
    public ScheduledExecutorService nextExportReferExecutor() {
        return exportReferExecutorServiceRing.pollItem();
    }

    @Override
    public Executor getHttpNotifierExecutor() {
        return httpNotifierExecutor;
    }

    @Override
    public List<ScheduledExecutorService> listScheduledExecutors() {
        return scheduledExecutorServiceRing.listItems();
    }

    /**
     * 获得某个业务线程池的相关信息
     */
    @Override
    public ThreadPoolInfo getBizThreadPoolInfo(String serviceUniqueName) {
        ThreadPoolInfo threadPoolInfo = null;
        // A null or blank name returns null without asking the manager.
        if (StringUtils.isNotBlank(serviceUniqueName)) {
            // With DefaultExecutorManager an unknown name yields the default pool, so any
            // non-blank name gets a non-null result.
            ThreadPoolExecutor threadPoolExecutor = executorManager.getExecutor(serviceUniqueName);
            if (threadPoolExecutor != null) {
                threadPoolInfo = new ThreadPoolInfo();
                fulfillThreadPoolInfo(threadPoolInfo, threadPoolExecutor);
            }
        }
        return threadPoolInfo;
    }

    /**
     * 获取默认的业务线程池信息
     */
    @Override
    public ThreadPoolInfo getDefaultBizThreadPoolInfo() {
        ThreadPoolInfo threadPoolInfo = new ThreadPoolInfo();
        fulfillThreadPoolInfo(threadPoolInfo, executorManager.getDefaultExecutor());
        return threadPoolInfo;
    }

    /**
     * 返回拥有独立线程池的服务名列表（不含默认线程池）
     */
    @Override
    public List<String> ownThreadPoolServiceUniqueNames() {
        List<String> ownThreadPoolServiceUniqueNames = new ArrayList<String>(executorManager.getExecutorIDs());
        // Removes the key DefaultExecutorManager stores its default pool under;
        // List.remove(Object) does nothing if it is absent.
        ownThreadPoolServiceUniqueNames.remove("_default_executor"); // 去掉默认线程池
        return ownThreadPoolServiceUniqueNames;
    }

    /**
     * ThreadPoolInfo信息填充
     */
    private void fulfillThreadPoolInfo(ThreadPoolInfo threadPoolInfo, ThreadPoolExecutor threadPoolExecutor) {
        // The copied figures are read from the pool at call time and are not updated afterwards.
        if (threadPoolInfo != null && threadPoolExecutor != null) {
            // 核心线程数
            threadPoolInfo.setCorePoolSize(threadPoolExecutor.getCorePoolSize());
            // 线程池当前线程数
            threadPoolInfo.setPoolSize(threadPoolExecutor.getPoolSize());
            // 最大线程数
            threadPoolInfo.setMaximumPoolSize(threadPoolExecutor.getMaximumPoolSize());
            // 活跃线程数
            threadPoolInfo.setActiveCount(threadPoolExecutor.getActiveCount());
            // 任务数
            threadPoolInfo.setTaskCount(threadPoolExecutor.getTaskCount());
        }
    }
}
