package com.taobao.hsf.pool;

import com.taobao.hsf.exception.HSFException;

import java.util.concurrent.Executor;

/**
 * 方便管理线程池信息的Service
 * 
 *
 */
public interface ThreadPoolService {
    
	/**
	 * 获取指定业务线程池
	 * @param resourceName 业务名称
	 * @return 对应业务线程池
	 */
    public Executor getExecutor(String resourceName);
    
    /**
     * 获取默认线程池
     * @return 默认线程池
     */
    public Executor defaultExecutor();
    
    /**
     * 初始化指定业务线程池
     * @param resourceName 业务名称
     * @param coreSize 最小线程数
     * @param maxSize 最大线程数
     * @throws HSFException 初始化线程池异常
     */
    public void allocThreadPool(String resourceName, int coreSize, int maxSize) throws HSFException;
    
}
