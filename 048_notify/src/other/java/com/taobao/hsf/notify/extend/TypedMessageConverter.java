/*
 * Declares an abstract converter that turns values of T into notify Messages of one type within
 * one topic. Subclasses supply the type, the topic and the typed conversion. Every constructor
 * call and every toMessage call throws a RuntimeException naming the class loader that loaded this
 * class.
 */
package com.taobao.hsf.notify.extend;

import com.taobao.hsf.notify.client.message.Message;

/**
 * 某一个topic中特定类型的消息转换器
 */
public abstract class TypedMessageConverter<T> implements MessageConverter<T> {
    /**
     * Every subclass constructor chains here, so creating any instance always fails.
     */
    public TypedMessageConverter() {
        throw new RuntimeException(
                "com.taobao.hsf.notify.extend.TypedMessageConverter was loaded by "
                        + TypedMessageConverter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 用户需要从消息模型中指定希望使用的消息类型
     */
    public abstract String getMessageType();

    public abstract String getMessageTopic();

    /**
     * Throws the same error rather than reaching toTypedMessage.
     */
    @Override
    public Message toMessage(T toBeSentMessage) {
        throw new RuntimeException(
                "com.taobao.hsf.notify.extend.TypedMessageConverter was loaded by "
                        + TypedMessageConverter.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Subclass hook that builds the Message for one value of T.
     */
    protected abstract Message toTypedMessage(T toBeSentMessage);
}
