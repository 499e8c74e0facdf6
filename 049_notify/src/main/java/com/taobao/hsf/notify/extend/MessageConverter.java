package com.taobao.hsf.notify.extend;

import com.taobao.hsf.notify.client.message.Message;

/**
 * @brief 消息转换器接口，支持从业务对象转化为消息，也支持从消息转化为业务对象。
 *        HSF-Notify中间件对于不同的消息类型，通过该接口支持对消息进行特殊的处理。
 *        
 * @param <T> 业务对象类型
 */
public interface MessageConverter<T> {

    /**
     * @brief 将业务对象转化为消息对象
     * 
     * @param obj 业务对象
     * @return 消息对象
     */
    public Message toMessage(T obj);

    /**
     * @brief 将消息转化为业务对象
     * 
     * @param msg 消息
     * @return 业务对象
     */
    public T fromMessage(Message msg);
}
