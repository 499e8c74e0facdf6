/*
 * Runs the ordinary message path: an injected converter turns a Message into a business object of
 * type T, and an injected MessageProcessor handles it and reports the outcome in a fresh
 * ProcessStatus. Both setters must be called before execute. A failed outcome is copied into the
 * middleware's MessageStatus as rollback-only together with the processor's reason. The same
 * converter also gives the topic and type under which MessageReceiver routes messages to this
 * worker.
 */
package com.taobao.hsf.notify.extend;

import com.taobao.hsf.notify.client.MessageStatus;
import com.taobao.hsf.notify.client.message.Message;
import com.taobao.notify.utils.LoggerPrefix;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 消息处理器，由消息转化器和业务处理器组合而成。
 * @param <T> 业务对象的类型
 */
public class MessageWorker<T> {

    private static final Log logger = LogFactory.getLog(MessageWorker.class);
    private static final String LogPrefix = LoggerPrefix.makeLogPrefix(MessageWorker.class);
    private TypedMessageConverter<T> converter;
    private MessageProcessor<T> processor;

    /**
     * 设置消息转换器
     * @param converter 消息转换器
     */
    public void setMessageConverter(TypedMessageConverter<T> converter) {
        this.converter = converter;
    }
    /**
     * 设置消息业务处理器
     * @param processor 业务处理器
     */
    public void setMessageProcessor(MessageProcessor<T> processor) {
        this.processor = processor;
    }

    /**
     * 先将消息进行转换后再进行指定的逻辑处理
     * @param msg 待处理消息
     * @param messageStatus 消息处理状态
     */
    public void execute(Message msg, MessageStatus messageStatus) {
        // The check runs on every execute, so a misconfigured worker registered anyway fails at
        // the first message.
        if (converter == null || processor == null) {
            logger.error(LogPrefix + "no corresponding converter or processor attach with " + this.getClass().getName());
            throw new RuntimeException("MessageWorker的Converter或者Processor不全部有值。");
        }

        T obj = null;
        try {
            obj = converter.fromMessage(msg);
        } catch (RuntimeException e) {
            logger.error(LogPrefix + "message converter exception: ", e);
            // The new exception carries only the original message text, not the cause, so the full
            // stack trace is only in the log line above.
            throw new RuntimeException("消息转换出错:" + e.getMessage());
        }

        // Created per call, so each message starts from its own status.
        ProcessStatus status = new ProcessStatus();
        try {
            processor.process(obj, status);
        } catch (RuntimeException e) {
            logger.warn(LogPrefix + "message process exception: ", e);
            // Processing failures are also rewrapped, with only the message text kept; the
            // MessageStatus is left untouched in this case.
            throw new RuntimeException("消息处理发生异常:" + e.getMessage());
        }

        if (!status.isSuccess()) {
            // The processor reports failure through status.setSuccess(false), and that outcome
            // becomes a rollback.
            messageStatus.setRollbackOnly();
            // The processor's reason is forwarded so the middleware can record why the message was
            // rolled back.
            messageStatus.setReason(status.getReason());
        }
    }

    /**
     * 获取消息类型
     * @return 消息类型
     */
    public String getMessageType() {
        // A null here makes MessageReceiver.addMessageHandler reject the worker.
        if (converter != null) {
            return converter.getMessageType();
        }
        logger.warn(LogPrefix + "no corresponding converter attach with " + this.getClass().getName());
        return null;
    }

    /**
     * 获取消息主题
     * @return 消息主题
     */
    public String getMessageTopic() {
        if (converter != null) {
            return converter.getMessageTopic();
        }
        logger.warn(LogPrefix + "no corresponding converter attach with " + this.getClass().getName());
        return null;
    }
}
