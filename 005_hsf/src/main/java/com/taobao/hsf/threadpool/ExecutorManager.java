/*
 * Holds thread pools keyed by string id, with a default pool under DEFAULT_EXECUTOR_ID. Callers
 * allocate a pool by id with core and max sizes, then fetch it with the same id.
 */
package com.taobao.hsf.threadpool;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public interface ExecutorManager {

    public static final String DEFAULT_EXECUTOR_ID = "_default_executor";

    public ThreadPoolExecutor getDefaultExecutor();

    /***
     * 获取线程池
     * @param id
     * @return
     */
    public ThreadPoolExecutor getExecutor(String id);

    /***
     * 根据id分配线程池
     * @param id
     * @param corePoolSize
     * @param maxPoolSize
     */
    public void allocateExecutor(String id,int corePoolSize,int maxPoolSize);

    public List<String> getExecutorIDs();

}
