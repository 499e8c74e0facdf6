/*
 * Runs the check-message path: a converter turns a raw Message into a business object, and a
 * CheckMessageProcessor judges that object. A failed judgement is reported to the middleware by
 * marking the MessageStatus rollback-only. Both collaborators are injected through setters and
 * must be set before execute runs. The topic and type that MessageReceiver uses to register this
 * worker also come from the converter.
 */
package com.taobao.hsf.notify.extend;

import com.taobao.hsf.notify.client.MessageStatus;
import com.taobao.hsf.notify.client.message.Message;
import com.taobao.notify.utils.LoggerPrefix;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @brief 检查消息的业务逻辑处理器，由消息转化器和业务处理器组合而成。
 * 
 * @param <T> 业务对象的类型
 */
public class CheckMessageWorker<T> {

    private static final Log logger = LogFactory.getLog(CheckMessageWorker.class);
    private static final String LogPrefix = LoggerPrefix.makeLogPrefix(CheckMessageWorker.class);
    /**
     * Also supplies getMessageType and getMessageTopic, so a worker without a converter has no
     * routing key.
     */
    private TypedMessageConverter<T> converter;
    private CheckMessageProcessor<T> checker;

    /**
     * @brief 设置消息转换器
     * 
     * @param converter 消息转换器
     */
    public void setMessageConverter(TypedMessageConverter<T> converter) {
        this.converter = converter;
    }

    /**
     * @brief 设置消息业务处理器
     * 
     * @param checker 业务处理器
     */
    public void setCheckMessageProcessor(CheckMessageProcessor<T> checker) {
        this.checker = checker;
    }

    /**
     * @brief 先将消息进行转换后再进行指定的逻辑处理
     * 
     * @param msg 消息
     * @param messageStatus 消息处理状态，无论成功和失败，都需通过该消息status参数为消息中间件反馈结果
     */
    public void execute(Message msg, MessageStatus messageStatus) {
        // Checked on every call rather than at setup, so a half-configured worker fails only when
        // a message reaches it, and the warning is logged before the exception is thrown.
        if (converter == null || checker == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Check消息处理器设置不正确,没有设置Converter或者是Checker:");
            sb.append(this.getClass().getName());
            logger.warn(LogPrefix + sb.toString());
            throw new RuntimeException(sb.toString());
        }

        T obj = null;
        try {
            obj = converter.fromMessage(msg);
        } catch (RuntimeException e) {
            logger.error(LogPrefix + "message converter exception: ", e);
            // The converter's exception is logged and rethrown unchanged, so callers see the
            // original type and stack trace.
            throw e;
        }
        // A fresh status per message, so one message's result never leaks into the next.
        ProcessStatus status = new ProcessStatus();
        // Exceptions from the checker are not caught here and propagate to the caller as they are.
        checker.process(obj, status);
        if (!status.isSuccess()) {
            // Only the rollback flag is set; unlike MessageWorker, no reason from the
            // ProcessStatus is passed on.
            messageStatus.setRollbackOnly();
        }
    }

    /**
     * @brief 获取消息类型
     * @return 消息类型
     */
    public String getMessageType() {
        // A null result makes MessageReceiver.addCheckHandler reject this worker, because it
        // treats an empty type as invalid.
        if (converter != null) {
            return converter.getMessageType();
        }
        logger.warn(LogPrefix + "no corresponding converter attach with " + this.getClass().getName());
        return null;
    }

    /**
     * @brief 获取消息主题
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
