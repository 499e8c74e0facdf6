/*
 * Declares a singleton, shared SPI (default extension "default") that supplies the executors HSF
 * uses: business pools and their info, the executor manager, callback executors, scheduled
 * executors, and the HTTP notifier executor. The string constants are property keys for sizing and
 * tuning these pools.
 */
package com.taobao.hsf.threadpool;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.dubbo.common.extension.SPI;

/**
 * 维持所有HSF使用的线程池
 *
 */
@Shared
@Scope(Scope.Option.SINGLETON)
@SPI("default")
public interface ThreadPoolService {

    /**
     * Property keys for the minimum and maximum size of the callback pool.
     */
    String HSF_CALLBACK_MIN_POOLSIZE_KEY = "hsf.callback.min.poolsize";
    String HSF_CALLBACK_MAX_POOLSIZE_KEY = "hsf.callback.max.poolsize";

    /**
     * Property keys for the server business pool sizes and the framework pool size.
     */
    String HSF_SERVER_MIN_POOLSIZE_KEY = "hsf.server.min.poolsize";
    String HSF_SERVER_MAX_POOLSIZE_KEY = "hsf.server.max.poolsize";
    String HSF_SERVER_FRAMEWORK_POOLSIZE = "hsf.framework.poolsize";

    /**
     * Property key for the keep-alive time of idle server threads.
     */
    String HSF_SERVER_THREAD_KEEPALIVE_KEY = "hsf.server.thread.keepalive";

    String HSF_DUMPHEAP_KEY = "hsf.dumpheap.force";

    /**
     * Property key for choosing the ExecutorManager.
     */
    String HSF_EXECUTOR_MANAGER_KEY = "hsf.executorManager";

    /***
     * 获取服务提供方自定义线程池列表
     * @return
     */
    List<String> ownThreadPoolServiceUniqueNames();

    /**
     * 获取业务线程池信息
     *
     * @param bizThreadPoolName
     * @return
     */
    ThreadPoolInfo getBizThreadPoolInfo(String bizThreadPoolName);

    /**
     * 获取默认业务线程池信息
     */
    ThreadPoolInfo getDefaultBizThreadPoolInfo();

    /***
     * 获取线程池管理器
     * @return
     */
    ExecutorManager getExecutorManager();

    /**
     * Executor for callbacks; internalCallbackExecutor below serves internal callbacks separately.
     */
    Executor callbackExecutor();

    Executor internalCallbackExecutor();

    /**
     * HSF提供Scheduled Executor，均摊轮巡获取
     *
     * @return
     */
    ScheduledExecutorService nextScheduledExecutor();

    /**
     * 为export和refer过程，提供Scheduled
     *
     * @return
     */
    ScheduledExecutorService nextExportReferExecutor();

    /***
     * 获取HTTP协议，异步Notifier提供的线程池
     * @return
     */
    Executor getHttpNotifierExecutor();

    /**
     * Lists the scheduled executors that nextScheduledExecutor hands out.
     */
    List<ScheduledExecutorService> listScheduledExecutors();
}
