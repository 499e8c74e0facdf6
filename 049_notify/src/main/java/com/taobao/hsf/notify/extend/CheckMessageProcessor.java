package com.taobao.hsf.notify.extend;

/**
 * @brief 检查消息的业务逻辑处理器
 *
 * @param <T> 业务对象类型
 */
public interface CheckMessageProcessor<T> {
    
    /**
     * @brief 处理特定类型的业务对象
     * 
     * @param businessObject 业务对象模型
     * @param status 消息状态，若处理失败需通过status.setSuccess(false)反馈给消息中间件
     */
    public void process(T businessObject, ProcessStatus status);
}
