/*
 * Declares the messaging client contract on top of SyncManager. It adds asynchronous sends that
 * return a Future and report to a listener, and reliable asynchronous sends that return a
 * SendResult directly. It also opens and closes subscriptions for each Binding. The rest are
 * getters and setters for a local message store, debug mode and cache water marks.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * HSF 消息组件客户端接口：同步发送与订阅之外的异步发送、可靠异步发送、订阅开关与客户端配置
 */
public interface NotifyManager extends SyncManager {

	public void setBindingList(List<Binding> bindingList);

	/**
	 * This overload also takes a SendMessageCallback, whose doInTransaction receives a
	 * MessageStatus that can be marked rollback-only.
	 */
	public Future<SendResult> asynSendMessage(Message message, SendMessageCallback runner,
			AsynSendResultListener asynSendResultListener);

	public Future<SendResult> asynSendMessage(Message message, AsynSendResultListener asynSendResultListener);

	public void close();

	public void closeSubscription(Binding binding);

	public boolean initReliableAsynSendMessageModule();

	public void openSubscription(Binding binding);

	public SendResult reliableAsynSendMessage(Message message, SendMessageCallback runner);

	public SendResult reliableAsynSendMessage(Message message);

	public void setIoClientSelector(IOClientSelector ioClientSelector);

	public void subscribe(Binding binding);

	/**
	 * 初始化之后追加订阅
	 */
	public void subscriberAfterInited(List<Binding> bindings);

	public void subscribe(List<Binding> bindingList);

	public int getDebugLocalPort();

	public String getLocalMessagePath();

	public int getMaxStoreSize();

	/**
	 * The high and low water marks are separate ints, and nothing in this interface requires the
	 * low mark to stay below the high one.
	 */
	public int getReliableAsynSendCacheHighWaterMark();

	public int getReliableAsynSendCacheLowWaterMark();

	public String getStoreName();

	public boolean isDebug();

	public boolean isEnableReliableAsynSendCache();

	public boolean isForceToDisk();

	public boolean isPreInitializeReliableAsynSendManager();

	public void setDebug(boolean debug);

	public void setDebugLocalPort(int debugLocalPort);

	public void setEnableReliableAsynSendCache(boolean enableReliableAsynSendCache);

	public void setForceToDisk(boolean forceToDisk);

	public void setLocalMessagePath(String localMessagePath);

	public void setMaxStoreSize(int maxStoreSize);

	public void setPreInitializeReliableAsynSendManager(boolean preInitializeReliableAsynSendManager);

	public void setReliableAsynSendCacheHighWaterMark(int reliableAsynSendCacheHighWaterMark);

	public void setReliableAsynSendCacheLowWaterMark(int reliableAsynSendCacheLowWaterMark);

	public void setStoreName(String storeName);

	/**
	 * Debug remote subscribers form a Set of strings: entries are added or removed one String
	 * argument at a time, or the whole set is replaced by setDebugRemoteSubscribers.
	 */
	public void addDebugRemoteSubscribers(String args);

	public Set<String> getDebugRemoteSubscribers();

	public void removeDebugRemoteSubscribers(String args);

	public void setDebugRemoteSubscribers(Set<String> debugRemoteSubscribers);

	public long getMaxStoreFileCount();

	public void setMaxStoreFileCount(long maxStoreFileCount);

	public int getMessageTotalCount();

	public int getRemainMessageCount();

	public boolean isSuspendRaliableAsynTask();

	public void resumeReliableAsynTask();

	public void suspendRaliableAsynTask();

	public void setCacheable(boolean cacheable);

	public void setWaitForConnTime(long waitForConnTime);

	public void setMaxRetry(int count);
}
