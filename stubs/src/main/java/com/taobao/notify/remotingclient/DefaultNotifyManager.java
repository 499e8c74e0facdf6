/*
 * Stand-in for the notify remoting client's DefaultNotifyManager: one client of the in-process
 * broker (NotifyClient). A transactional send runs its callback first: rollback-only drops the
 * message, a callback that throws leaves the outcome unknown and the check listener is asked
 * (on the check pool) whether to commit. Messages for its subscriptions reach the listener on the
 * message pool; one the listener rolls back (or throws on) is delivered again, up to maxRetry more
 * times. A reliable asynchronous send is queued and published while the reliable task runs.
 */
package com.taobao.notify.remotingclient;

import com.taobao.notify.client.IOClientSelector;
import com.taobao.notify.client.NotifyClient;
import com.taobao.notify.client.NotifyClientFactory;
import com.taobao.notify.config.AllNotifyClientProperties;
import com.taobao.notify.config.NotifyClientConfig;
import com.taobao.notify.config.SubscriptMsgDetailInfo;
import com.taobao.notify.message.Message;
import com.taobao.notify.subscription.Binding;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultNotifyManager implements NotifyManager {

    /** Builds a manager on the process's broker. */
    public static class Builder {
        private final String groupId;
        private final String name;
        private final String description;
        private MessageListener msgListener;
        private CheckMessageListener checkMsgListener;
        private NotifyClientConfig config = new NotifyClientConfig();

        public Builder(String groupId, String name, String description) {
            this.groupId = groupId;
            this.name = name;
            this.description = description;
        }

        public Builder setMsgListener(MessageListener msgListener) {
            this.msgListener = msgListener;
            return this;
        }

        public Builder setCheckMsgListener(CheckMessageListener checkMsgListener) {
            this.checkMsgListener = checkMsgListener;
            return this;
        }

        /** Sizes and connection wait: nothing to do in one process. */
        public Builder setProperties(AllNotifyClientProperties properties) {
            return this;
        }

        public Builder setNotifyClientConfig(NotifyClientConfig config) {
            this.config = config;
            return this;
        }

        public DefaultNotifyManager build() {
            return new DefaultNotifyManager(groupId, name, description, msgListener, checkMsgListener, config,
                    NotifyClientFactory.getSingletonNotifyClient());
        }
    }

    private final String groupId;
    private final String name;
    private final String description;
    private final MessageListener messageListener;
    private final CheckMessageListener checkMessageListener;
    private final NotifyClientConfig config;
    private final NotifyClient broker;
    private final ThreadPoolExecutor messagePool;
    private final ThreadPoolExecutor checkPool;
    private final Set<Binding> bindings = new CopyOnWriteArraySet<Binding>();
    private final Set<String> publishTopics = new CopyOnWriteArraySet<String>();
    private final Queue<Message> reliableQueue = new ConcurrentLinkedQueue<Message>();
    private final AtomicInteger reliableTotal = new AtomicInteger();

    public DefaultNotifyManager(String groupId, String name, String description, MessageListener msgListener,
                                CheckMessageListener checkMsgListener, int connectionCount,
                                AllNotifyClientProperties properties, NotifyClientConfig config) {
        this(groupId, name, description, msgListener, checkMsgListener, config,
                NotifyClientFactory.getSingletonNotifyClient());
        config.setConnectionCount(connectionCount);
    }

    protected DefaultNotifyManager(String groupId, String name, String description, MessageListener msgListener,
                                   CheckMessageListener checkMsgListener, NotifyClientConfig config,
                                   NotifyClient broker) {
        if (groupId == null || groupId.length() == 0) {
            throw new IllegalArgumentException("groupId must be set");
        }
        this.groupId = groupId;
        this.name = name;
        this.description = description;
        this.messageListener = msgListener;
        this.checkMessageListener = checkMsgListener;
        this.config = config;
        this.broker = broker;
        this.messagePool = pool(config.getMessageTPConfig(), "notify-message-" + groupId);
        this.checkPool = pool(config.getCheckMessageTPConfig(), "notify-check-" + groupId);
        broker.register(this);
    }

    private static ThreadPoolExecutor pool(NotifyClientConfig.ThreadPoolConfig c, final String threadName) {
        return new ThreadPoolExecutor(c.getCorePoolSize(), c.getMaxPoolSize(), c.getKeepAliveTime(),
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(c.getMaxQueueSize()), r -> {
                    Thread t = new Thread(r, threadName);
                    t.setDaemon(true);
                    return t;
                });
    }

    protected static SendResult result(boolean success, SendResultType type, String error, RuntimeException e) {
        SendResult r = new SendResult();
        r.setSuccess(success);
        r.setSendResultType(type);
        r.setErrorMessage(error);
        r.setRuntimeException(e);
        return r;
    }

    public String getGroupId() {
        return groupId;
    }

    /** Hands the message to the broker; the mock overrides this. */
    protected SendResult publish(Message message) {
        broker.publish(message);
        SendResult r = result(true, SendResultType.SUCCESS, null, null);
        r.setMessageId(message.getMessageId());
        return r;
    }

    /** Runs the local transaction: null when committed, else the failed result. */
    private SendResult transaction(final Message message, SendMessageCallback callback) {
        if (callback == null) {
            return null;
        }
        MessageStatus status = new MessageStatus();
        message.setCommitted(false);
        try {
            callback.doInTransaction(status);
        } catch (RuntimeException e) {
            checkPool.execute(() -> check(message));
            return result(false, SendResultType.EXCEPTION, String.valueOf(e), e);
        }
        if (status.isRollbackOnly()) {
            return result(false, SendResultType.ROLLBACK, status.getReason(), null);
        }
        message.setCommitted(true);
        return null;
    }

    /** Asks the check listener about a message whose transaction outcome is unknown. */
    public void check(Message message) {
        if (checkMessageListener == null) {
            return;
        }
        MessageStatus status = new MessageStatus();
        checkMessageListener.receiveCheckMessage(message, status);
        if (!status.isRollbackOnly()) {
            message.setCommitted(true);
            publish(message);
        }
    }

    public boolean subscribes(Message message) {
        if (messageListener == null) {
            return false;
        }
        for (Binding binding : bindings) {
            if (binding.match(message)) {
                return true;
            }
        }
        return false;
    }

    /** One delivery in this thread; false when the listener rolled it back or threw. */
    public boolean deliver(Message message) {
        message.delivered();
        MessageStatus status = new MessageStatus();
        try {
            messageListener.receiveMessage(message, status);
        } catch (RuntimeException e) {
            status.setRollbackOnly();
        }
        return !status.isRollbackOnly();
    }

    public void dispatch(final Message message) {
        messagePool.execute(() -> {
            if (!deliver(message) && message.getDeliverCount() <= config.getMaxRetry()) {
                dispatch(com.taobao.notify.client.NotifyClient.copy(message));
            }
        });
    }

    public SendResult sendMessage(Message message) {
        return sendMessage(message, null);
    }

    public SendResult sendMessage(Message message, SendMessageCallback callback) {
        SendResult failed = transaction(message, callback);
        return failed != null ? failed : publish(message);
    }

    public Future<SendResult> asynSendMessage(Message message, AsynSendResultListener listener) {
        return asynSendMessage(message, null, listener);
    }

    public Future<SendResult> asynSendMessage(final Message message, final SendMessageCallback callback,
                                              final AsynSendResultListener listener) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                SendResult r = sendMessage(message, callback);
                if (listener != null) {
                    listener.handleSendResult(message, r);
                }
                return r;
            } catch (RuntimeException e) {
                if (listener != null) {
                    listener.handleThrowable(message, e);
                }
                throw e;
            }
        });
    }

    public boolean initReliableAsynSendMessageModule() {
        return true;
    }

    public SendResult reliableAsynSendMessage(Message message) {
        return reliableAsynSendMessage(message, null);
    }

    public SendResult reliableAsynSendMessage(Message message, SendMessageCallback callback) {
        SendResult failed = transaction(message, callback);
        if (failed != null) {
            return failed;
        }
        reliableQueue.add(message);
        reliableTotal.incrementAndGet();
        flushReliable();
        return result(true, SendResultType.SUCCESS, null, null);
    }

    private void flushReliable() {
        Message message;
        while (!isSuspendRaliableAsynTask() && (message = reliableQueue.poll()) != null) {
            publish(message);
        }
    }

    public boolean isSuspendRaliableAsynTask() {
        return !config.getReliableAsynSendTaskStatus();
    }

    public void suspendRaliableAsynTask() {
        config.setReliableAsynSendTaskStatus(false);
    }

    public void resumeReliableAsynTask() {
        config.setReliableAsynSendTaskStatus(true);
        flushReliable();
    }

    public int getMessageTotalCount() {
        return reliableTotal.get();
    }

    public int getRemainMessageCount() {
        return reliableQueue.size();
    }

    public void subscribe(Binding binding) {
        bindings.add(binding);
    }

    public void subscribe(List<Binding> bindingList) {
        bindings.addAll(bindingList);
    }

    public void subscribeMessage(String topic, String messageType, boolean persistence, int waterMark) {
        subscribe(Binding.direct(topic, messageType, groupId, waterMark, persistence, 0, null));
    }

    public void subscribeMessages(Map<String, Map<String, SubscriptMsgDetailInfo>> subscriptions) {
        for (Map.Entry<String, Map<String, SubscriptMsgDetailInfo>> topic : subscriptions.entrySet()) {
            for (Map.Entry<String, SubscriptMsgDetailInfo> type : topic.getValue().entrySet()) {
                subscribeMessage(topic.getKey(), type.getKey(), type.getValue().isPersistence(),
                        type.getValue().getWaterMark());
            }
        }
    }

    public void openSubscription(Binding binding) {
        bindings.add(binding);
    }

    public void closeSubscription(Binding binding) {
        bindings.remove(binding);
    }

    /** Kept only: the in-process broker takes every topic. */
    public void addPublishTopic(String topic) {
        publishTopics.add(topic);
    }

    public void resetPublishTopics(Collection<String> topics) {
        publishTopics.clear();
        publishTopics.addAll(topics);
    }

    /** The in-process broker is ready at once. */
    public void awaitReadyInterruptibly() {
    }

    public void awaitReadyInterruptibly(long timeout, TimeUnit unit) {
    }

    public NotifyClientConfig getNotifyClientConfig() {
        return config;
    }

    public int getConnectionCount() {
        return config.getConnectionCount();
    }

    public void setConnectionCount(int connectionCount) {
        config.setConnectionCount(connectionCount);
    }

    /** The in-process broker is the only server: nothing to select. */
    public void setIoClientSelector(IOClientSelector ioClientSelector) {
    }

    public void setMaxRetry(int maxRetry) {
        config.setMaxRetry(maxRetry);
    }

    public void setMessageTPCorePoolSize(int size) {
        messagePool.setCorePoolSize(size);
    }

    public void setMessageTPMaximumPoolSize(int size) {
        messagePool.setMaximumPoolSize(size);
    }

    public void setMessageTPKeepAliveTime(long time) {
        messagePool.setKeepAliveTime(time, TimeUnit.MILLISECONDS);
    }

    public void setCheckMessageTPCorePoolSize(int size) {
        checkPool.setCorePoolSize(size);
    }

    public void setCheckMessageTPMaximumPoolSize(int size) {
        checkPool.setMaximumPoolSize(size);
    }

    public void setCheckMessageTPKeepAliveTime(long time) {
        checkPool.setKeepAliveTime(time, TimeUnit.MILLISECONDS);
    }

    public void close() {
        broker.unregister(this);
        messagePool.shutdown();
        checkPool.shutdown();
    }
}
