/*
 * Adapts the hsf-side NotifyManager interface onto a MockNotifyManager from the notify client
 * library, translating hsf messages, listeners, statuses, bindings and results to and from the
 * library's own types. Setters first collect the group id, name, description, listeners, IO client
 * selector, publish topics, subscriptions, bindings and size and client settings into fields.
 * init() then builds the inner manager once, wraps each hsf listener so it sees hsf types, and
 * pushes the collected subscriptions, bindings, topics and max retry into it. After that, the
 * send, subscribe and control methods forward straight to the inner notifyManager, which stays
 * null until init() runs, so those calls must come after init().
 */
package com.taobao.hsf.notify.client;

import com.alibaba.common.lang.StringUtil;
import com.taobao.hsf.notify.client.message.MessageAccessor;
import com.taobao.notify.client.mock.MockNotifyManager;
import com.taobao.notify.common.config.MessageProperties;
import com.taobao.notify.config.AllNotifyClientProperties;
import com.taobao.notify.config.NotifyClientConfig;
import com.taobao.notify.message.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fields fall into two groups: those read once by init() (listeners, selector, topics,
 * subscriptions, bindings) and those read or written on each call (messageProperties,
 * notifyClientConfig, notifyManager).
 */
public class MockNotifyManagerBean implements NotifyManager{
    private String groupId;
    /**
     * The set is final and is only refilled by setPublishTopics; init() hands it to the inner
     * manager, and later changes here are not sent on unless resetPublishTopics is called.
     */
    private final Set<String> publishTopics = new HashSet<String>();
    /**
     * Maps topic to message type to subscription details. setSubscribeMessages merges with putAll,
     * so a topic given again replaces its whole inner map rather than merging message types.
     */
    private Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages = new HashMap<String, Map<String, SubscriptMsgDetailInfo>>();
    /**
     * Grows with each setBindingList call, keeps duplicates, and is subscribed entry by entry
     * during init().
     */
    private List<Binding>                                    bindingList       = new ArrayList<Binding>();
    /**
     * Read only inside init(), so a listener set after init() never reaches the inner manager.
     */
    private MessageListener                                  messageListener;
    private CheckMessageListener                             checkMessageListener;

    /**
     * Volatile so a manager built by init() on one thread is seen by delegating calls on others;
     * it is null before init().
     */
    private volatile com.taobao.notify.remotingclient.NotifyManager    notifyManager     = null;
    /**
     * Set true at the end of init(); it makes later init() calls return at once and gates
     * setMaxRetry forwarding and subscriberAfterInited.
     */
    private AtomicBoolean                                    inited            = new AtomicBoolean(false);
    /**
     * Backs the string size and compress size getters and setters, which read and write it
     * directly.
     */
    private MessageProperties                                messageProperties = new MessageProperties();
    
    private String                                           name;
    private String                                           description;
    /**
     * Stays -1 unless setWaitForConnTime is called.
     */
    private long                                             waitForConnTime   = -1;
    
    /**
     * Wrapped into a library selector during init() only if non-null.
     */
    private IOClientSelector                                 ioClientSelector;
    
    /**
     * Holds thread pool, store, debug, connection and retry settings; of these, init() passes only
     * maxRetry on to the inner manager.
     */
    private NotifyClientConfig                               notifyClientConfig=new NotifyClientConfig();
    
    /**
     * Package-private; returns null until init() has built the manager.
     */
    com.taobao.notify.remotingclient.NotifyManager getNotifyManager() {
        return notifyManager;
    }
    
    
    /**
     * Moves the reason and the rollback flag from the hsf status to the library status. The
     * rollback flag is only ever set here, never cleared, so a destination already marked stays
     * marked.
     */
    private void copyStatus(MessageStatus src, com.taobao.notify.remotingclient.MessageStatus dest){
        dest.setReason(src.getReason());
        // Rollback is a one-way flag on the destination, so it is copied only when the source is
        // marked.
        if(src.isRollbackOnly()){
            dest.setRollbackOnly();
        }
    }
    
    
    /**
     * Builds new nested maps holding new library detail objects that copy only persistence and
     * watermark. For example {"t": {"m": persistence true, watermark 100}} becomes {"t": {"m": new
     * library info with true and 100}}.
     */
    private Map<String/** topic **/, Map<String /** messageType **/,
                                                  com.taobao.notify.config.SubscriptMsgDetailInfo>> convertSubDetailInfoMap(
                                                                                                                            Map<String/** topic **/, Map<String /** messageType **/, SubscriptMsgDetailInfo>> subscriptInfo){
        Map<String/** topic **/, Map<String /** messageType **/,
        com.taobao.notify.config.SubscriptMsgDetailInfo>> result = new HashMap<String, Map<String,com.taobao.notify.config.SubscriptMsgDetailInfo>>();
        // A null input gives an empty map, so init() can always pass a map even when no
        // subscriptions were set.
        if(null == subscriptInfo){
            return result;
        }
        
        for(Map.Entry<String/** topic **/, Map<String /** messageType **/, SubscriptMsgDetailInfo>> entry : subscriptInfo.entrySet()){
            Map<String/** messageType **/, com.taobao.notify.config.SubscriptMsgDetailInfo> subMap = new HashMap<String, com.taobao.notify.config.SubscriptMsgDetailInfo>();
            // The topic is added before its entries are copied, so a topic with an empty inner map
            // still appears with an empty map; every inner map must be non-null for the loop
            // below.
            result.put(entry.getKey(), subMap);
            
            for(Map.Entry<String /** messageType **/, SubscriptMsgDetailInfo> subEntry : entry.getValue().entrySet()){
                com.taobao.notify.config.SubscriptMsgDetailInfo info = new com.taobao.notify.config.SubscriptMsgDetailInfo();
                info.setPersistence(subEntry.getValue().isPersistence());
                info.setWaterMark(subEntry.getValue().getWaterMark());
                subMap.put(subEntry.getKey(), info);
            }
        }
        
        return result;
    }

    /**
     * Builds the inner manager from the collected fields once; repeat calls return at once because
     * inited is already true.
     */
    public void init() {
        if (inited.get()) {
            return;
        }
        // StringUtil.isEmpty is true for null or "", so a missing name or description throws
        // before any state changes, and init() can be retried after setting them.
        if(StringUtil.isEmpty(this.name) || StringUtil.isEmpty(this.description)) {
            throw new RuntimeException("Name 和 Description 必须设置，不能为空");
        }
        // When notifyManager is already non-null, construction is skipped but inited is still set
        // below.
        if (null == notifyManager) {
            com.taobao.notify.remotingclient.MessageListener innerMsgListener = null;
            // The listener is captured into a final local so the anonymous adapter can use it; the
            // adapter keeps the listener held at init time.
            final MessageListener copyMsgListener = messageListener;
            if(null != copyMsgListener){
                innerMsgListener = new com.taobao.notify.remotingclient.MessageListener() {
                    
                    @Override
                    public void receiveMessage(Message message,com.taobao.notify.remotingclient.MessageStatus status) {
                        // A fresh hsf status is created for each message so the hsf listener never
                        // touches the library status directly.
                        MessageStatus msgStatus = new MessageStatus();
                        try{
                            copyMsgListener.receiveMessage(MessageAccessor.convertFromNotifyMessage(message),msgStatus);
                        }finally{
                            // Runs in finally, so a reason or rollback flag set before the
                            // listener throws still reaches the library status, and the exception
                            // still propagates.
                            copyStatus(msgStatus, status);
                        }
                    }
                };
            }
            
            
            // Same adapter scheme as the message listener above, for check messages.
            final CheckMessageListener copyCheckMsgListener = checkMessageListener;
            com.taobao.notify.remotingclient.CheckMessageListener  innerCheckMsgListener = null;
            if(null != copyCheckMsgListener){
                innerCheckMsgListener = new com.taobao.notify.remotingclient.CheckMessageListener() {
                    
                    @Override
                    public void receiveCheckMessage(Message message,com.taobao.notify.remotingclient.MessageStatus status) {
                        MessageStatus msgStatus = new MessageStatus();
                        try{
                            copyCheckMsgListener.receiveCheckMessage(MessageAccessor.convertFromNotifyMessage(message),msgStatus);
                        }finally{
                            copyStatus(msgStatus, status);
                        }
                    }
                };
            }
            
            // The selector adapter only forwards the arguments and returns the chosen string
            // unchanged.
            com.taobao.notify.client.IOClientSelector innerIOClientSelector = null;
            final IOClientSelector copyIOClientSelector = ioClientSelector;
            if(null != copyIOClientSelector){
                innerIOClientSelector = new com.taobao.notify.client.IOClientSelector() {
                    
                    @Override
                    public String select(String nsServersTopic,String groupId, List<String> serverUrls) {
                        return copyIOClientSelector.select(nsServersTopic, groupId, serverUrls);
                    }
                };
            }
            
            AllNotifyClientProperties properties = new AllNotifyClientProperties();
            properties.setMessageProperties(messageProperties);
            properties.setWaitForConnTime(waitForConnTime);
            // Either listener may be null here when none was set before init().
            notifyManager = new MockNotifyManager(groupId, name, description, innerMsgListener, innerCheckMsgListener);
            // The selector is set on the inner manager only when one was supplied.
            if(null != innerIOClientSelector){
                notifyManager.setIoClientSelector(innerIOClientSelector);
            }
            
            // The collected state is pushed in this order: subscriptions by message type, then
            // each binding, then publish topics, then max retry.
            notifyManager.subscribeMessages(convertSubDetailInfoMap(this.subscribeMessages));
            if (bindingList != null) {
                for (Binding binding : bindingList) {
                    notifyManager.subscribe(binding.toBinding());
                }
            }
            notifyManager.resetPublishTopics(publishTopics);
            // setMaxRetry stores into the same config, so a value set before init() is applied
            // here and one set after is forwarded directly.
            notifyManager.setMaxRetry(notifyClientConfig.getMaxRetry());
        }
        // Set even when notifyManager already existed, so a manager built elsewhere is also marked
        // as initialized.
        inited.set(true);
    }

    @Override
    public SendResult sendMessage(com.taobao.hsf.notify.client.message.Message message) {
        // Converts the hsf message to the library message, sends synchronously, and converts the
        // library result back to an hsf SendResult.
        return SendResultConverter.convertFromNotify(notifyManager.sendMessage(MessageAccessor.getMessage(message)));
    }

    @Override
    public SendResult sendMessage(com.taobao.hsf.notify.client.message.Message message, final SendMessageCallback runner) {
        
        // Wraps the hsf runner as the library's transaction callback: the runner gets a fresh hsf
        // status, its return value is passed through, and the status is copied back in finally.
        com.taobao.notify.remotingclient.SendMessageCallback callback  = new com.taobao.notify.remotingclient.SendMessageCallback() {
            
            @Override
            public Object doInTransaction(com.taobao.notify.remotingclient.MessageStatus status) {
                MessageStatus msgStatus = new MessageStatus();
                try{
                    return runner.doInTransaction(msgStatus);
                }finally{
                    copyStatus(msgStatus, status);
                }
            }
        };
        // The runner is used as given, so it must be non-null for the callback to run, unlike the
        // async and reliable variants that check for null.
        return SendResultConverter.convertFromNotify(notifyManager.sendMessage(MessageAccessor.getMessage(message), callback));
    }

    @Override
    public void setCheckMessageListener(CheckMessageListener checkMessageListener) {
        // Only read by init(), so it has no effect once the inner manager is built.
        this.checkMessageListener = checkMessageListener;
    }

    @Override
    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public void subscribeMessage(String topic, String messageType, boolean persistSub, int waterMark) {
        // Goes straight to the inner manager and is not recorded in subscribeMessages, so it needs
        // init() first.
        notifyManager.subscribeMessage(topic, messageType, persistSub, waterMark);
    }

    @Override
    public void setPublishTopics(List<String> publishTopics) {
        // Cleared first, so a null or empty list leaves no publish topics at all.
        this.publishTopics.clear();
        // An empty list returns after the clear, which is what empties the set.
        if(null == publishTopics || publishTopics.size() <= 0){
            return;
        }
        this.publishTopics.addAll(publishTopics);
    }

    @Override
    public void addPublishTopic(String topic) {
        // A null topic is ignored; any other topic is forwarded directly, so init() must already
        // have run.
        if(null != topic){
            notifyManager.addPublishTopic(topic);
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setMessageTPCorePoolSize(int)
     */
    @Override
    public void setMessageTPCorePoolSize(int size) {
        // The thread pool settings here and below only update notifyClientConfig and are not
        // forwarded by init().
        notifyClientConfig.getMessageTPConfig().setCorePoolSize(size);
    }

    @Override
    public void setMessageTPMaxPoolSize(int size) {
        notifyClientConfig.getMessageTPConfig().setMaxPoolSize(size);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setMessageTPKeepAliveTime(long
     * )
     */
    @Override
    public void setMessageTPKeepAliveTime(long time) {
        // Same as the core pool size: the value is stored in the message thread pool config only.
        notifyClientConfig.getMessageTPConfig().setKeepAliveTime(time);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setMessageTPMaxQueueSize(int)
     */
    @Override
    public void setMessageTPMaxQueueSize(int size) {
        notifyClientConfig.getMessageTPConfig().setMaxQueueSize(size);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setCheckmessageTPCorePoolSize
     * (int)
     */
    @Override
    public void setCheckmessageTPCorePoolSize(int size) {
        notifyClientConfig.getCheckMessageTPConfig().setCorePoolSize(size);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setCheckmessageTPMaxPoolSize
     * (int)
     */
    @Override
    public void setCheckmessageTPMaxPoolSize(int size) {
        notifyClientConfig.getCheckMessageTPConfig().setMaxPoolSize(size);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setCheckmessageTPKeepAliveTime
     * (long)
     */
    @Override
    public void setCheckmessageTPKeepAliveTime(long time) {
        notifyClientConfig.getCheckMessageTPConfig().setKeepAliveTime(time);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setCheckMessageTPMaxQueueSize
     * (int)
     */
    @Override
    public void setCheckMessageTPMaxQueueSize(int size) {
        notifyClientConfig.getCheckMessageTPConfig().setMaxQueueSize(size);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.taobao.hsf.notify.client.NotifyManager#getConnectionCount()
     */
    @Override
    public int getConnectionCount() {
        // Reads the stored config value, not a live count from the inner manager.
        return notifyClientConfig.getConnectionCount();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setConnectionCount(int)
     */
    @Override
    public void setConnectionCount(int connectionCount) {
        notifyClientConfig.setConnectionCount(connectionCount);
    }

    @Override
    public int getMaxStringMessageSize() {
        // The size getters and setters work on messageProperties and do not touch the inner
        // manager.
        return messageProperties.getMaxStringMessageSize();
    }

    @Override
    public int getMessageCompressSize() {
        return messageProperties.getCompressSize();
    }

    @Override
    public void setMaxStringMessageSize(int size) {
        messageProperties.setMaxStringMessageSize(size);
    }

    @Override
    public void setMessageCompressSize(int size) {
        messageProperties.setCompressSize(size);
    }

    @Override
    public void setSubscribeMessages(Map<String, Map<String, SubscriptMsgDetailInfo>> subscriptInfo) {
        // Null or empty input is ignored, so this never clears earlier subscriptions.
        if(null == subscriptInfo || subscriptInfo.size() <= 0){
            return;
        }
        // putAll merges by topic, so later entries for a topic replace its earlier inner map.
        subscribeMessages.putAll(subscriptInfo);
    }

    @Override
    public void setBindingList(List<Binding> bindingList) {
        // Appends rather than replaces, so calling it twice with the same bindings subscribes each
        // of them twice at init().
        if(null != bindingList){
            this.bindingList.addAll(bindingList);
        }
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setName(String name) {
        this.name = name;

    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void subscribeMessages(Map<String, Map<String, SubscriptMsgDetailInfo>> subscriptInfo) {
        // Forwards a converted copy to the inner manager without recording it in
        // subscribeMessages.
        notifyManager.subscribeMessages(convertSubDetailInfoMap(subscriptInfo));
    }

    @Override
    public void resetPublishTopics(Collection<String> publishTopics) {
        // A null collection is ignored; the local publishTopics set is not updated either way.
        if(null == publishTopics){
            return;
        }

        notifyManager.resetPublishTopics(publishTopics);
    }

    @Override
    public Future<SendResult> asynSendMessage(com.taobao.hsf.notify.client.message.Message message, final SendMessageCallback runner,
            final AsynSendResultListener asynSendResultListener) {
        // When runner is null the library receives a null callback instead of an adapter.
        com.taobao.notify.remotingclient.SendMessageCallback callback = null;
        if(null != runner){
            callback = new com.taobao.notify.remotingclient.SendMessageCallback() {
                @Override
                public Object doInTransaction(
                        com.taobao.notify.remotingclient.MessageStatus status) {
                    MessageStatus msgStatus = new MessageStatus();
                    try {
                        return runner.doInTransaction(msgStatus);
                    } finally {
                        copyStatus(msgStatus, status);
                    }
                }
            };
        }
        
        // Adapts both outcomes: a result is converted with its message, and a throwable is passed
        // on with only the message converted.
        com.taobao.notify.remotingclient.AsynSendResultListener listener = null;
        if(null != asynSendResultListener){
            listener = new com.taobao.notify.remotingclient.AsynSendResultListener() {
                
                @Override
                public void handleSendResult(Message message,com.taobao.notify.remotingclient.SendResult sendResult) {
                    asynSendResultListener.handleSendResult(MessageAccessor.convertFromNotifyMessage(message),SendResultConverter.convertFromNotify(sendResult));
                }
                
                @Override
                public void handleThrowable(Message message, Throwable t) {
                    asynSendResultListener.handleThrowable(MessageAccessor.convertFromNotifyMessage(message), t);
                }
            };
        }
        
        // The library future is wrapped in SendResultFuture so callers get hsf results.
        Future<com.taobao.notify.remotingclient.SendResult> sendResult = notifyManager.asynSendMessage(MessageAccessor.getMessage(message), callback, listener);
        return new SendResultFuture(sendResult);
    }

    @Override
    public Future<SendResult> asynSendMessage(com.taobao.hsf.notify.client.message.Message message, final AsynSendResultListener asynSendResultListener) {
        com.taobao.notify.remotingclient.AsynSendResultListener listener = null;
        if(null != asynSendResultListener){
            listener = new com.taobao.notify.remotingclient.AsynSendResultListener() {
                
                @Override
                public void handleSendResult(Message message,com.taobao.notify.remotingclient.SendResult sendResult) {
                    asynSendResultListener.handleSendResult(MessageAccessor.convertFromNotifyMessage(message),SendResultConverter.convertFromNotify(sendResult));
                }
                
                @Override
                public void handleThrowable(Message message, Throwable t) {
                    asynSendResultListener.handleThrowable(MessageAccessor.convertFromNotifyMessage(message), t);
                }
            };
        }
        // Same as above but without a transaction callback; the listener may still be null.
        Future<com.taobao.notify.remotingclient.SendResult> sendResult = notifyManager.asynSendMessage(MessageAccessor.getMessage(message), listener);
        return new SendResultFuture(sendResult);
    }

    @Override
    public void close() {
        // inited is not reset, so calling init() after close() returns at once without building a
        // new manager.
        notifyManager.close();
    }

    @Override
    public void closeSubscription(Binding binding) {
        // Each binding is turned into the library binding through its own toBinding().
        notifyManager.closeSubscription(binding.toBinding());
    }

    @Override
    public boolean initReliableAsynSendMessageModule() {
        return notifyManager.initReliableAsynSendMessageModule();
    }

    @Override
    public void openSubscription(Binding binding) {
        notifyManager.openSubscription(binding.toBinding());
    }

    @Override
    public SendResult reliableAsynSendMessage(com.taobao.hsf.notify.client.message.Message message, final SendMessageCallback runner) {
        // A null runner yields a null callback, as in the async send.
        com.taobao.notify.remotingclient.SendMessageCallback callback =null;
        if(null != runner){
            callback = new com.taobao.notify.remotingclient.SendMessageCallback() {
                @Override
                public Object doInTransaction(
                        com.taobao.notify.remotingclient.MessageStatus status) {
                    MessageStatus msgStatus = new MessageStatus();
                    try{
                        return runner.doInTransaction(msgStatus);
                    }finally{
                        copyStatus(msgStatus, status);
                    }
                }
            };
        }
        
        return SendResultConverter.convertFromNotify(notifyManager.reliableAsynSendMessage(MessageAccessor.getMessage(message), callback));
    }

    @Override
    public SendResult reliableAsynSendMessage(com.taobao.hsf.notify.client.message.Message message) {
        // Same conversion path as the synchronous send, through the library's reliable async send.
        return SendResultConverter.convertFromNotify(notifyManager.reliableAsynSendMessage(MessageAccessor.getMessage(message)));
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#setIoClientSelector(com.taobao
     * .hsf.notify.client.IOClientSelector)
     */
    @Override
    public void setIoClientSelector(IOClientSelector ioClientSelector) {
        // Read only by init(), so a selector set later is not applied.
        this.ioClientSelector = ioClientSelector;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#subscribe(com.taobao.hsf.notify
     * .client.Binding)
     */
    @Override
    public void subscribe(Binding binding) {
        notifyManager.subscribe(binding.toBinding());
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.taobao.hsf.notify.client.NotifyManager#subscribe(java.util.List)
     */
    @Override
    public void subscribe(List<Binding> bindingList) {
        if (bindingList == null) {
            return;
        }

        // Converts all bindings first and then subscribes them with a single call to the inner
        // manager.
        List<com.taobao.notify.subscription.Binding> innerBindingList = new LinkedList<com.taobao.notify.subscription.Binding>();
        for (Binding binding : bindingList) {
            innerBindingList.add(binding.toBinding());
        }

        // A null list returns above, so the inner manager always receives a list here.
        notifyManager.subscribe(innerBindingList);

    }



    @Override
    public int getDebugLocalPort() {
        // The getters and setters from here on store and read values in notifyClientConfig only.
        return notifyClientConfig.getDebugLocalPort();
    }


    @Override
    public String getLocalMessagePath() {
        return notifyClientConfig.getLocalMessagePath();
    }


    @Override
    public int getMaxStoreSize() {
        return notifyClientConfig.getMaxStoreSize();
    }

    @Override
    public int getReliableAsynSendCacheHighWaterMark() {
        return notifyClientConfig.getReliableAsynSendCacheHighWaterMark();
    }


    @Override
    public int getReliableAsynSendCacheLowWaterMark() {
        return notifyClientConfig.getReliableAsynSendCacheLowWaterMark();
    }


    @Override
    public String getStoreName() {
        return notifyClientConfig.getStoreName();
    }


    @Override
    public boolean isDebug() {
        return notifyClientConfig.isDebug();
    }


    @Override
    public boolean isEnableReliableAsynSendCache() {
        return notifyClientConfig.isEnableReliableAsynSendCache();
    }


    @Override
    public boolean isForceToDisk() {
        return notifyClientConfig.isForceToDisk();
    }


    @Override
    public boolean isPreInitializeReliableAsynSendManager() {
        return notifyClientConfig.isPreInitializeReliableAsynSendManager();
    }


    /**
     * Stored in the config; init() does not pass it to the inner manager.
     */
    @Override
    public void setDebug(boolean debug) {
        notifyClientConfig.setDebug(debug);
    }


    @Override
    public void setDebugLocalPort(int debugLocalPort) {
        notifyClientConfig.setDebugLocalPort(debugLocalPort);
    }


    @Override
    public void setEnableReliableAsynSendCache(boolean enableReliableAsynSendCache) {
        notifyClientConfig.setEnableReliableAsynSendCache(enableReliableAsynSendCache);
    }


    @Override
    public void setForceToDisk(boolean forceToDisk) {
        notifyClientConfig.setForceToDisk(forceToDisk);
    }


    @Override
    public void setLocalMessagePath(String localMessagePath) {
        notifyClientConfig.setLocalMessagePath(localMessagePath);
    }


    @Override
    public void setMaxStoreSize(int maxStoreSize) {
        notifyClientConfig.setMaxStoreSize(maxStoreSize);
    }


    @Override
    public void setPreInitializeReliableAsynSendManager(boolean preInitializeReliableAsynSendManager) {
        notifyClientConfig.setPreInitializeReliableAsynSendManager(preInitializeReliableAsynSendManager);
    }


    @Override
    public void setReliableAsynSendCacheHighWaterMark(int reliableAsynSendCacheHighWaterMark) {
        notifyClientConfig.setReliableAsynSendCacheHighWaterMark(reliableAsynSendCacheHighWaterMark);
    }


    @Override
    public void setReliableAsynSendCacheLowWaterMark(int reliableAsynSendCacheLowWaterMark) {
        notifyClientConfig.setReliableAsynSendCacheLowWaterMark(reliableAsynSendCacheLowWaterMark);
    }


    @Override
    public void setStoreName(String storeName) {
        notifyClientConfig.setStoreName(storeName);
    }


    /**
     * Adds, removes and replaces debug remote subscribers in the config only.
     */
    @Override
    public void addDebugRemoteSubscribers(String args) {
        notifyClientConfig.addDebugRemoteSubscribers(args);
    }


    @Override
    public Set<String> getDebugRemoteSubscribers() {
        return notifyClientConfig.getDebugRemoteSubscribers();
    }


    @Override
    public void removeDebugRemoteSubscribers(String args) {
        notifyClientConfig.removeDebugRemoteSubscribers(args);
    }


    @Override
    public void setDebugRemoteSubscribers(Set<String> debugRemoteSubscribers) {
        notifyClientConfig.setDebugRemoteSubscribers(debugRemoteSubscribers);
    }


    @Override
    public long getMaxStoreFileCount() {
        return notifyClientConfig.getMaxStoreFileCount();
    }


    @Override
    public void setMaxStoreFileCount(long maxStoreFileCount) {
        notifyClientConfig.setMaxStoreFileCount(maxStoreFileCount);
    }


    /**
     * Throws UnsupportedOperationException when called before init().
     */
    @Override
    public void subscriberAfterInited(List<Binding> bindings) {
        // Reads inited, which init() sets only after the inner manager is set up.
        if(!this.inited.get()){
            throw new UnsupportedOperationException("此方法只用于初始化notifyManagerBean后订阅消息!请先初始化!");
        }
    }


    @Override
    public int getMessageTotalCount() {
        // The counters and the suspend and resume controls below read from or act on the inner
        // manager, so they need init() first.
        return notifyManager.getMessageTotalCount();
    }


    @Override
    public int getRemainMessageCount() {
        return notifyManager.getRemainMessageCount();
    }


    /**
     * Forwards as-is to the inner manager, whose method names are used unchanged.
     */
    @Override
    public boolean isSuspendRaliableAsynTask() {
        return notifyManager.isSuspendRaliableAsynTask();
    }


    @Override
    public void resumeReliableAsynTask() {
        notifyManager.resumeReliableAsynTask();
    }


    @Override
    public void suspendRaliableAsynTask() {
        notifyManager.suspendRaliableAsynTask();
    }


    @Override
    public void setCacheable(boolean cacheable) {
        // Stored in the config only.
        notifyClientConfig.setCacheable(cacheable);
    }


    @Override
    public void setWaitForConnTime(long waitForConnTime) {
        // Stored in the field only; init() copies it into a properties object.
        this.waitForConnTime = waitForConnTime;
    }


    @Override
    public void setMaxRetry(int count) {
        // Stored in the config first, so a later init() picks the value up.
        notifyClientConfig.setMaxRetry(count);
        
        // After init the inner manager is updated as well, so the new retry count applies without
        // building it again.
        if(this.inited.get()){
            this.notifyManager.setMaxRetry(count);
        }
        
    }

}
