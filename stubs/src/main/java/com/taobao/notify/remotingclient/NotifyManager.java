/*
 * Stand-in for the notify remoting client's NotifyManager: one client of the broker, which sends,
 * subscribes and receives for one group.
 */
package com.taobao.notify.remotingclient;

import com.taobao.notify.client.IOClientSelector;
import com.taobao.notify.config.NotifyClientConfig;
import com.taobao.notify.config.SubscriptMsgDetailInfo;
import com.taobao.notify.message.Message;
import com.taobao.notify.subscription.Binding;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface NotifyManager {

    SendResult sendMessage(Message message);

    SendResult sendMessage(Message message, SendMessageCallback callback);

    Future<SendResult> asynSendMessage(Message message, AsynSendResultListener listener);

    Future<SendResult> asynSendMessage(Message message, SendMessageCallback callback, AsynSendResultListener listener);

    boolean initReliableAsynSendMessageModule();

    SendResult reliableAsynSendMessage(Message message);

    SendResult reliableAsynSendMessage(Message message, SendMessageCallback callback);

    boolean isSuspendRaliableAsynTask();

    void suspendRaliableAsynTask();

    void resumeReliableAsynTask();

    int getMessageTotalCount();

    int getRemainMessageCount();

    void subscribe(Binding binding);

    void subscribe(List<Binding> bindings);

    void subscribeMessage(String topic, String messageType, boolean persistence, int waterMark);

    void subscribeMessages(Map<String, Map<String, SubscriptMsgDetailInfo>> subscriptions);

    void openSubscription(Binding binding);

    void closeSubscription(Binding binding);

    void addPublishTopic(String topic);

    void resetPublishTopics(Collection<String> topics);

    void awaitReadyInterruptibly() throws InterruptedException;

    void awaitReadyInterruptibly(long timeout, TimeUnit unit) throws InterruptedException;

    NotifyClientConfig getNotifyClientConfig();

    int getConnectionCount();

    void setConnectionCount(int connectionCount);

    void setIoClientSelector(IOClientSelector ioClientSelector);

    void setMaxRetry(int maxRetry);

    void setMessageTPCorePoolSize(int size);

    void setMessageTPMaximumPoolSize(int size);

    void setMessageTPKeepAliveTime(long time);

    void setCheckMessageTPCorePoolSize(int size);

    void setCheckMessageTPMaximumPoolSize(int size);

    void setCheckMessageTPKeepAliveTime(long time);

    void close();
}
