package com.taobao.hsf.notify.client;

/**
 * SendResultConverter matches each constant by name to the notify client's type.
 */
public enum SendResultType {
	/**
	 * 任务处理成功
	 */
	SUCCESS,
	
	/**
	 * 其他错误
	 */
	ERROR,
	
	/**
	 * 抛出异常
	 */
	EXCEPTION, 
	
	/**
	 * 发送超时
	 */
	TIMEOUT, 
	
	/**
	 * 消息格式错误
	 */
	FORMAT_ERROR,
	
	/**
	 * 无可用连接
	 */
	NO_CONNECTION,
	
	/**
	 * 通知服务端消息处理队列已满
	 */
	THREADPOOL_BUSY,
	
	/**
	 * 无可用的处理器
	 */
	NO_PROCESSOR,
	
	/**
	 * 服务器端异常
	 */
	ERROR_COMM,
    
    /*
     * 发送异常回滚事务
     */
    ROLLBACK
}
