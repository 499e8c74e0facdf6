/*
 * Routes incoming messages to workers by a two-level lookup: topic first, then message type.
 * Ordinary messages go to MessageWorker instances in one table, and check messages go to
 * CheckMessageWorker instances in another. Both tables are filled through set or add calls, which
 * take the routing keys from each worker's converter. When no worker matches, the two paths
 * differ: an ordinary message is marked rollback-only with a reason, while a check message raises
 * an exception. ConcurrentHashMap and putIfAbsent keep registration and lookup usable from several
 * threads.
 */
package com.taobao.hsf.notify.extend;

import com.alibaba.common.lang.StringUtil;
import com.taobao.hsf.notify.client.CheckMessageListener;
import com.taobao.hsf.notify.client.MessageListener;
import com.taobao.hsf.notify.client.MessageStatus;
import com.taobao.hsf.notify.client.message.Message;
import com.taobao.notify.utils.LoggerPrefix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MessageListener的扩展实现，它支持不同消息定义不同的消息处理逻辑，
 * 收到消息后，能够自动根据消息主题和消息类型,
 * 将消息定位到合适的MessageWorker中处理。
 *
 */
public class MessageReceiver implements MessageListener, CheckMessageListener {

    private static final Log logger = LogFactory.getLog(MessageReceiver.class);
    private static final String LogPrefix = LoggerPrefix.makeLogPrefix(MessageReceiver.class);
    /**
     * Outer key is the message topic and inner key the message type, for example "trade" ->
     * {"created" -> workerA, "paid" -> workerB}.
     */
    private ConcurrentHashMap<String, Map<String, MessageWorker<?>>> messageHandler
            = new ConcurrentHashMap<String, Map<String, MessageWorker<?>>>(10);
    private ConcurrentHashMap<String, Map<String, CheckMessageWorker<?>>> checkHandler
            = new ConcurrentHashMap<String, Map<String, CheckMessageWorker<?>>>(10);

    /**
     * Builds a new flat list on each call, so changing the list does not change the routing. Its
     * order follows ConcurrentHashMap iteration and is not fixed.
     */
    public List<MessageWorker<?>> getMessageHandler() {
    	List<MessageWorker<?>> messageHandlerList = new ArrayList<MessageWorker<?>>(16);
    	for (Map.Entry<String, Map<String, MessageWorker<?>>> entry : messageHandler.entrySet()) {
    		Map<String, MessageWorker<?>> innerMap = entry.getValue();
    		for (Map.Entry<String, MessageWorker<?>> messageWorker : innerMap.entrySet()) {
    			messageHandlerList.add(messageWorker.getValue());
    		}
    	}
    	return messageHandlerList;
    }

    @Deprecated
    public Map<String, Map<String, MessageWorker<?>>> getMessageHanlder() {
    	// Returns the live table itself, so changes made through it alter routing directly.
    	return messageHandler;
    }


    public Map<String, Map<String, CheckMessageWorker<?>>> getCheckMessageHandler() {
        // Also the live table, not a copy.
        return checkHandler;
    }

    /**
     * 设置消息处理器
     *
     * @param handle 消息处理器
     */
    public void setMessageHandler(List<MessageWorker<?>> handle) {
        // Clearing happens before the null check, so passing null or an empty list removes every
        // registered worker.
        messageHandler.clear();

        if (handle == null || handle.isEmpty()) {
            return;
        }

        for (MessageWorker<?> worker : handle) {
            // Each worker goes through the same validation as a single add, so one invalid worker
            // throws partway and leaves the workers before it registered.
            addMessageHandler(worker);
        }
    }

    /**
     * 添加消息处理器
     * @param handler 消息处理器
     */
    public void addMessageHandler(MessageWorker<?> handler) {

        // The getters return null when the worker has no converter, so a converter-less worker
        // fails here with IllegalArgumentException.
        if (handler == null || StringUtil.isEmpty(handler.getMessageType()) || StringUtil.isEmpty(handler.getMessageTopic())) {
            throw new IllegalArgumentException("handle and handle.getMessageType() and handle.getMessageTopic() should not be null");
        }

        Map<String, MessageWorker<?>> handlerSubMap = messageHandler.get(handler.getMessageTopic());
        if (null == handlerSubMap) {
        	handlerSubMap = new ConcurrentHashMap<String, MessageWorker<?>>();
	        // If another thread installed a sub-map for the same topic first, putIfAbsent returns
	        // it and that map is used, so neither thread's registration is lost.
	        Map<String, MessageWorker<?>> oldHandlerSubMap = messageHandler.putIfAbsent(handler.getMessageTopic(), handlerSubMap);
	        if (null != oldHandlerSubMap) {
	        	handlerSubMap = oldHandlerSubMap;
	        }
        }
        // A second worker with the same topic and type replaces the first one silently.
        handlerSubMap.put(handler.getMessageType(), handler);
    }

    /**
     * 设置消息校验器
     * @param handle
     */
    public void setCheckHandler(List<CheckMessageWorker<?>> handle) {
        // As with setMessageHandler, a null or empty list leaves no check workers at all.
        checkHandler.clear();

        if (handle == null || handle.isEmpty()) {
            return;
        }

        for (CheckMessageWorker<?> worker : handle) {
            addCheckHandler(worker);
        }
    }
    /**
     * 添加消息校验器
     * @param handler 消息校验器
     */
    public void addCheckHandler(CheckMessageWorker<?> handler) {

        if (handler == null || StringUtil.isEmpty(handler.getMessageType()) || StringUtil.isEmpty(handler.getMessageTopic())) {
            throw new IllegalArgumentException("handle and handle.getMessageType() and handle.getMessageTopic() should not be null");
        }

        // Same race-tolerant get, then putIfAbsent sequence as addMessageHandler, applied to the
        // check table.
        Map<String, CheckMessageWorker<?>> handlerSubMap = checkHandler.get(handler.getMessageTopic());
        if (null == handlerSubMap) {
        	handlerSubMap = new ConcurrentHashMap<String, CheckMessageWorker<?>>();
        	Map<String, CheckMessageWorker<?>> oldHandlerSubMap = checkHandler.putIfAbsent(handler.getMessageTopic(), handlerSubMap);
	        if (null != oldHandlerSubMap) {
	        	handlerSubMap = oldHandlerSubMap;
	        }
        }
        handlerSubMap.put(handler.getMessageType(), handler);
    }

    public void receiveMessage(Message message, MessageStatus messageStatus) {
        // A missing topic and a missing type both fall through to the rollback below.
        Map<String, MessageWorker<?>> handlerSubMap = messageHandler.get(message.getTopic());
        if (null != handlerSubMap) {
        	MessageWorker<?> handler = handlerSubMap.get(message.getMessageType());
            if (handler != null) {
                // Returning here skips the rollback below; the worker itself sets the status on
                // failure.
                handler.execute(message, messageStatus);
                return;
            }
        }

        // With no handler, the message is rolled back with a reason rather than dropped.
        messageStatus.setRollbackOnly();
        messageStatus.setReason("没有设置消息处理器");
        logger.warn(LogPrefix + "no corresponding MessageHandler for message topic: " + message.getTopic() + ",type:" + message.getMessageType());
    }

    /**
     * 校验消息
     *
     * @param message 待校验消息
     * @param messageStatus 消息处理状态
     */
    public void receiveCheckMessage(Message message, MessageStatus messageStatus) {
        Map<String, CheckMessageWorker<?>> handlerSubMap = checkHandler.get(message.getTopic());
        if (null != handlerSubMap) {
        	CheckMessageWorker<?> handler = handlerSubMap.get(message.getMessageType());
            if (handler != null) {
                handler.execute(message, messageStatus);
                return;
            }
        }
        logger.warn(LogPrefix + "no corresponding CheckMessageHandler for message topic: " + message.getTopic() + ",type:" + message.getMessageType());
        // Check messages without a handler surface as an exception instead of a rollback status.
        throw new RuntimeException("没有设置消息的Checker处理器");
    }
}
