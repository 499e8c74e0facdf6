package com.taobao.hsf.notify.extend;

import com.taobao.hsf.notify.client.message.Message;

/**
 * @brief 消息转换器抽象基类，实现了MessageConverter的toMessage函数。
 *        子类只需要实现toTypedMessage函数。
 *
 * @param <T> 业务对象类型
 */
public abstract class TypedMessageConverter<T> implements MessageConverter<T> {
    
    public Message toMessage(T t) {
        // Null business objects are rejected before the subclass sees them.
        if (t == null) {
            throw new IllegalArgumentException("business object under converting should not be null");
        }
        Message msg = toTypedMessage(t);
        // A null result is returned as is. Otherwise topic and type are always overwritten from
        // this converter, matching the keys the receiver routes on.
        if (null != msg) {
	        msg.setMessageType(getMessageType());
	        msg.setTopic(getMessageTopic());
        }
        return msg;
    }

    /**
     * @brief 获取消息主题
     * @return 消息主题
     */
    public abstract String getMessageTopic();

    /**
     * @brief 获取消息类型
     * @return 消息类型
     */
    public abstract String getMessageType();

    
    /**
     * @brief 将业务对象转化为特定类型的消息
     * 
     * @param object 业务对象
     * @return 消息
     */
    protected abstract Message toTypedMessage(T object);
}
