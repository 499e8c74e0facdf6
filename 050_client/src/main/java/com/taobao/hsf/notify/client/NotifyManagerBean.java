/*
 * Wraps the remoting client's NotifyManager behind the HSF-facing NotifyManager interface, so
 * callers work with HSF message, status, listener and result types. Setters and subscription calls
 * first collect state in fields: the client config, message properties, publish topics, collected
 * bindings and listeners. init() then builds one underlying manager from that state, subscribes
 * the collected bindings and applies the publish topics. Later send, subscription-control and
 * statistics calls delegate to that manager, converting messages with MessageAccessor and results
 * with SendResultConverter, and copying MessageStatus values back after user callbacks run. Calls
 * that delegate therefore need init() to have run first.
 */
package com.taobao.hsf.notify.client;

import com.ali.unit.rule.Router;
import com.alibaba.common.lang.StringUtil;
import com.taobao.hsf.notify.client.message.MessageAccessor;
import com.taobao.notify.client.NotifyClientFactory;
import com.taobao.notify.common.config.MessageProperties;
import com.taobao.notify.config.AllNotifyClientProperties;
import com.taobao.notify.config.NotifyClientConfig;
import com.taobao.notify.remotingclient.DefaultNotifyManager;
import com.taobao.notify.utils.LoggerPrefix;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 
 * HSF 消息组件客户端封装
 * 
 */
public class NotifyManagerBean implements NotifyManager {

	/**
	 * Used only by the message printed from the deprecated setConnectionCount.
	 */
	private String logger_Prefix = LoggerPrefix.makeLogPrefix(NotifyManagerBean.class);

	/**
	 * Passed to the manager at init, set on each collected binding by decodeHSFSubscriptions, and
	 * matched against the UNINIT property by needInit.
	 */
	private String groupId;

	/**
	 * publish的Topic们，先存起来，初始化时再赋值
	 */
	private final Set<String> publishTopics = new HashSet<String>();

	/**
	 * Placeholder group for bindings that subscribeMessage and subscribeMessages create before the
	 * group is applied; decodeHSFSubscriptions overwrites it with groupId on every collected
	 * binding.
	 */
	private static final String INIT_GROUPID = "INITGROUPID";

	/**
	 * 上层所有的订阅，收集起来，初始化后统一subscribe
	 */
	private final List<Binding> bindingCollector = new ArrayList<Binding>();

	/**
	 * 消息监听器
	 */
	private MessageListener messageListener;

	/**
	 * 预检查消息监听器
	 */
	private CheckMessageListener checkMessageListener;

	/**
	 * Null until init() builds it. Being volatile, a thread that reads it after another thread has
	 * run init() sees the built instance.
	 */
	private volatile com.taobao.notify.remotingclient.NotifyManager notifyManager = null;

	/**
	 * Set to true only at the end of init(). Setters test it to decide whether a change goes only
	 * into the config used at build time or is also pushed to the live manager.
	 */
	private AtomicBoolean inited = new AtomicBoolean(false);

	/**
	 * Holds the message size limits. They reach the manager inside AllNotifyClientProperties
	 * during init().
	 */
	private MessageProperties messageProperties = new MessageProperties();

	/**
	 * manager的名称
	 */
	private String name = "DEFAULT_NAME";

	/**
	 * manager的描述
	 */
	private String description = "DEFAULT_DESCRIPTION";

	/**
	 * Optional HSF selector, read only in init(), which wraps it in the client's IOClientSelector
	 * type; setting it after init() leaves the built manager unchanged.
	 */
	private IOClientSelector ioClientSelector;

	/**
	 * Read only in init(), where it goes into AllNotifyClientProperties; -1 is the value when
	 * setWaitForConnTime was never called.
	 */
	private long waitForConnTime = -1;

	/**
	 * Copies a user-side status into the client-side one after user code has run. Buy id and
	 * reason are always copied, but the rollback flag only when set: only setRollbackOnly() is
	 * called, so a dest that is already marked stays marked.
	 */
	private void copyStatus(MessageStatus src,
			com.taobao.notify.remotingclient.MessageStatus dest) {
		dest.setBuyId(src.getBuyId());
		dest.setReason(src.getReason());
		if (src.isRollbackOnly()) {
			dest.setRollbackOnly();
		}
	}

	/**
	 * Synchronized, so concurrent callers see a single build. Returns at once when needInit()
	 * excludes this group or when init already ran. Throws RuntimeException when name or
	 * description is empty. Otherwise it adapts the listeners and selector, builds the manager,
	 * subscribes the collected bindings, applies the publish topics and max retry, and only then
	 * sets inited.
	 */
	public synchronized void init() {
		if(!needInit()){
			return;
		}
		if (inited.get()) {
			return;
		}
		
		// In unit-routing mode this host must belong to a unit; otherwise init fails before any
		// manager is built.
		if (Router.isUnitMode()) {
            if (null == Router.getCurrentUnit()) {
            	throw new RuntimeException("设置了单元化路由规则，但当前ip不属于任何规则，请修改单元化路由规则");
            }
        }
		if (StringUtil.isEmpty(name) || StringUtil.isEmpty(description)) {
			throw new RuntimeException("Name 和 Description 必须设置，不能为空");
		}
		if (null == notifyManager) {
			com.taobao.notify.remotingclient.MessageListener msgListener = null;
			// Copied into a final local, so the handler captures the listener present at init(); a
			// later setMessageListener call does not change the proxy.
			final MessageListener innerMsgListener = messageListener;
			if (null != innerMsgListener) {
				// Builds a dynamic proxy that implements the client's MessageListener, using the
				// class loader of the user's listener.
				msgListener = (com.taobao.notify.remotingclient.MessageListener) Proxy
						.newProxyInstance(
								messageListener.getClass().getClassLoader(),
								new Class[] { com.taobao.notify.remotingclient.MessageListener.class },
								new InvocationHandler() {
									@Override
									public Object invoke(Object proxy,
											Method method, Object[] args)
											throws Throwable {
										// Each call on the proxy is treated as a delivery. The
										// first argument is cast to the client message and the
										// second to its status, and the message is converted to
										// the HSF type for the user listener.
										com.taobao.notify.message.Message message = (com.taobao.notify.message.Message) args[0];
										com.taobao.notify.remotingclient.MessageStatus status = (com.taobao.notify.remotingclient.MessageStatus) args[1];
										MessageStatus msgStatus = new MessageStatus();
										try {
											innerMsgListener
													.receiveMessage(
															MessageAccessor.convertFromNotifyMessage(message),
															msgStatus);
										} finally {
											// In finally, so the status the user listener filled
											// in, such as a rollback mark, reaches the client even
											// when the listener throws; the exception still
											// propagates out of invoke.
											copyStatus(msgStatus, status);
										}
										return null;
									}
								});
			}
			// The pre-check listener gets the same adaptation. With no check listener set, null is
			// passed to the manager.
			com.taobao.notify.remotingclient.CheckMessageListener checkMsgListener = null;
			final CheckMessageListener innerCheckMsgListener = checkMessageListener;
			if(null!=innerCheckMsgListener){
				checkMsgListener = (com.taobao.notify.remotingclient.CheckMessageListener) Proxy
						.newProxyInstance(
								innerCheckMsgListener.getClass().getClassLoader(),
								new Class[]{com.taobao.notify.remotingclient.CheckMessageListener.class}, 
								new InvocationHandler() {
									@Override
									public Object invoke(Object proxy,
											Method method, Object[] args)
											throws Throwable {
										com.taobao.notify.message.Message message = (com.taobao.notify.message.Message) args[0];
										com.taobao.notify.remotingclient.MessageStatus status = (com.taobao.notify.remotingclient.MessageStatus) args[1];
										MessageStatus msgStatus = new MessageStatus();
										try {
											innerCheckMsgListener
													.receiveCheckMessage(
															MessageAccessor.convertFromNotifyMessage(message),
															msgStatus);
										} finally {
											copyStatus(msgStatus, status);
										}
										return null;
									}
								});
			
			}
			// Final copy captured by the adapter, which forwards topic, group and server list
			// unchanged and returns the user's choice.
			final com.taobao.hsf.notify.client.IOClientSelector copyIOClientSelector = ioClientSelector;
			com.taobao.notify.client.IOClientSelector innerIOClientSelector = null;
			if(null!=copyIOClientSelector){
				innerIOClientSelector = new com.taobao.notify.client.IOClientSelector(){

					@Override
					public String select(String nsServersTopic, String groupId,
							List<String> serverUrls) {
						return copyIOClientSelector.select(nsServersTopic, groupId, serverUrls);
					}
					
				};
			}
			// Bundles the message properties and waitForConnTime for the manager. waitForConnTime
			// is read only here, so setting it after init() does not reach the manager.
			AllNotifyClientProperties properties = new AllNotifyClientProperties();
			properties.setMessageProperties(messageProperties);
			properties.setWaitForConnTime(waitForConnTime);
			// Debug mode uses the direct constructor with the configured connection count.
			// Otherwise the builder is used, and the config and connection count are applied to
			// the built manager afterwards.
			if (notifyClientConfig.isDebug()) {
				this.notifyManager = new DefaultNotifyManager(groupId, name,
						description, msgListener, checkMsgListener,
						notifyClientConfig.getConnectionCount(), properties,
						notifyClientConfig);
			} else {
				DefaultNotifyManager.Builder builder = new DefaultNotifyManager.Builder(
						groupId, name, description);
				this.notifyManager = builder.setMsgListener(msgListener)
						.setCheckMsgListener(checkMsgListener)
						.setProperties(properties)
						.setNotifyClientConfig(notifyClientConfig).build();
				// Copies this bean's config into the manager's own config object, so the values
				// set through this bean's setters are present there.
				notifyManager.getNotifyClientConfig().copyFrom(
						notifyClientConfig);
				notifyManager
						.setConnectionCount(notifyClientConfig
								.getConnectionCount());
			}
			if(null!=innerIOClientSelector){
				notifyManager.setIoClientSelector(innerIOClientSelector);
			}
			// Subscribes every binding collected before init, after decodeHSFSubscriptions sets
			// groupId on each. For example, subscribeMessage("T", "A", true, 10) before init
			// yields one binding for topic T, type A, in this bean's group.
			notifyManager.subscribe(decodeHSFSubscriptions());
			
			// The publish topics gathered through setPublishTopics are applied here once; later
			// setPublishTopics calls change only the local set.
			notifyManager.resetPublishTopics(publishTopics);
			notifyManager.setMaxRetry(notifyClientConfig.getMaxRetry());
			
		}
		// Also reached when notifyManager was already set, so inited becomes true without a
		// rebuild.
		inited.set(true);
	}
	/**
	 * Name of the system property that lists groups which must not be initialized.
	 */
	private static String UNINIT = "com.taobao.notify.uninit";
	/**
	 * Returns false when the UNINIT property, split on commas, has an entry exactly equal to
	 * groupId. For the value "g1,g2" and groupId "g2" it returns false; an entry " g2" would not
	 * match, because entries are not trimmed. With the property absent it returns true.
	 */
	private boolean needInit(){
		if(System.getProperty(UNINIT)!=null){
			String[] groups = System.getProperty(UNINIT).split(",");
			for(String string : groups){
				if(string.equals(groupId)){
					System.out.println("uninit config is "+System.getProperty(UNINIT)+",   this group do not need init:"+groupId);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Sets each collected binding's group to groupId, replacing the INIT_GROUPID placeholder in
	 * place, then converts it to the client binding type. An empty collector yields an empty list.
	 */
	private List<com.taobao.notify.subscription.Binding> decodeHSFSubscriptions() {
		List<com.taobao.notify.subscription.Binding> bindingList = new ArrayList<com.taobao.notify.subscription.Binding>();
		for (final Binding bind : bindingCollector) {
			bind.setGroup(groupId);
			bindingList.add(bind.toBinding());
		}
		return bindingList;
	}

	/**
	 * Blocks until the manager reports ready. Throws IllegalArgumentException from
	 * isInitNotifyManager when init() has not built the manager.
	 */
	public void awaitReadyInterruptibly() throws InterruptedException {
		if (isInitNotifyManager()) {
			this.notifyManager.awaitReadyInterruptibly();
		}

	}

	/**
	 * Bounded variant; timeout and unit go to the manager unchanged.
	 */
	public void awaitReadyInterruptibly(long timeout, TimeUnit unit)
			throws InterruptedException {
		if (isInitNotifyManager()) {
			this.notifyManager.awaitReadyInterruptibly(timeout, unit);
		}

	}

	/**
	 * Never returns false: it either throws or returns true, so the callers' if acts as a guard.
	 */
	private boolean isInitNotifyManager() {
		if (null == notifyManager) {
			throw new IllegalArgumentException("NotifyManager is not inited!");
		}
		return true;
	}

	/**
	 * Converts the HSF message with MessageAccessor, sends it synchronously through the manager
	 * and converts the client result back.
	 */
	public SendResult sendMessage(com.taobao.hsf.notify.client.message.Message message) {
		return SendResultConverter.convertFromNotify(notifyManager
				.sendMessage(MessageAccessor.getMessage(message)));
	}

	public SendResult sendMessage(com.taobao.hsf.notify.client.message.Message message,
			final SendMessageCallback runner) {
		// Adapts the HSF transaction callback. The runner fills a fresh HSF status, which is
		// copied to the client status in finally, even when the runner throws; the runner's return
		// value is passed through.
		com.taobao.notify.remotingclient.SendMessageCallback callback = new com.taobao.notify.remotingclient.SendMessageCallback() {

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
		return SendResultConverter.convertFromNotify(notifyManager
				.sendMessage(MessageAccessor.getMessage(message), callback));
	}

	public void setCheckMessageListener(
			CheckMessageListener checkMessageListener) {
		this.checkMessageListener = checkMessageListener;
	}

	public void setMessageListener(MessageListener messageListener) {
		this.messageListener = messageListener;
	}

	/**
	 * Only records the subscription, with the INIT_GROUPID placeholder as its group. It takes
	 * effect at init() or, after init, with the next subscriberAfterInited call.
	 */
	public void subscribeMessage(String topic, String messageType,
			boolean persistSub, int waterMark) {
		Binding binding = Binding.direct(topic,
				messageType, INIT_GROUPID,
				waterMark, persistSub);
		this.bindingCollector.add(binding);
	}

	/**
	 * Replaces the pending topic set; null or an empty list just clears it. Only init() reads the
	 * set.
	 */
	public void setPublishTopics(List<String> list) {
		this.publishTopics.clear();
		if (null != list && list.size() > 0) {
			this.publishTopics.addAll(list);
		}
	}

	/**
	 * Unlike setPublishTopics, this goes straight to the manager, so init() must have built it.
	 * Null topics are ignored.
	 */
	public void addPublishTopic(String topic) {
		if (null != topic) {
			this.notifyManager.addPublishTopic(topic);
		}
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * The pool setters record the value in the config used when the manager is built and, once
	 * inited, also push it to the live manager.
	 */
	public void setMessageTPCorePoolSize(int messageTPCorePoolSize) {
		notifyClientConfig.getMessageTPConfig().setCorePoolSize(messageTPCorePoolSize);
		if(inited.get()){
			notifyManager.setMessageTPCorePoolSize(messageTPCorePoolSize);
		}		
	}

	public void setMessageTPMaxPoolSize(int messageTPMaxPoolSize) {
		notifyClientConfig.getMessageTPConfig().setMaxPoolSize(messageTPMaxPoolSize);
		if(inited.get()){
			notifyManager.setMessageTPMaximumPoolSize(messageTPMaxPoolSize);
		}		
	}

	public void setMessageTPKeepAliveTime(long messageTPKeepAliveTime) {
		notifyClientConfig.getMessageTPConfig().setKeepAliveTime(messageTPKeepAliveTime);
		if(inited.get()){
			notifyManager.setMessageTPKeepAliveTime(messageTPKeepAliveTime);
		}		
	}

	/**
	 * Recorded in the config only; no live update is made, even after init.
	 */
	public void setMessageTPMaxQueueSize(int messageTPMaxQueueSize) {
		notifyClientConfig.getMessageTPConfig().setMaxQueueSize(messageTPMaxQueueSize);
	}

	/**
	 * Same pattern as the message pool setters, applied to the check-message pool.
	 */
	public void setCheckmessageTPCorePoolSize(int checkmessageTPCorePoolSize) {
		notifyClientConfig.getCheckMessageTPConfig().setCorePoolSize(checkmessageTPCorePoolSize);
		if(inited.get()){
			notifyManager.setCheckMessageTPCorePoolSize(checkmessageTPCorePoolSize);
		}		
	}

	public void setCheckmessageTPMaxPoolSize(int checkmessageTPMaxPoolSize) {
		notifyClientConfig.getCheckMessageTPConfig().setMaxPoolSize(checkmessageTPMaxPoolSize);
		if(inited.get()){
			notifyManager.setCheckMessageTPMaximumPoolSize(checkmessageTPMaxPoolSize);
		}		
	}

	public void setCheckmessageTPKeepAliveTime(long checkmessageTPKeepAliveTime) {
		notifyClientConfig.getCheckMessageTPConfig().setKeepAliveTime(checkmessageTPKeepAliveTime);
		if(inited.get()){
			notifyManager.setCheckMessageTPKeepAliveTime(checkmessageTPKeepAliveTime);
		}		
	}

	/**
	 * Like the message queue size, this is recorded in the config only.
	 */
	public void setCheckMessageTPMaxQueueSize(int checkmessageTPQueueSize) {
		notifyClientConfig.getCheckMessageTPConfig().setMaxQueueSize(checkmessageTPQueueSize);
	}

	/**
	 * After init this reports the live manager's count; before init, the configured value.
	 */
	public int getConnectionCount() {
		if(inited.get()){
			return this.notifyManager.getConnectionCount();
		}	
		return notifyClientConfig.getConnectionCount();
	}

	@Deprecated
	public void setConnectionCount(int connectionCount) {
		// Has no effect besides printing this notice; the connection count is set through
		// setGlobalConnectionCount.
		System.out.println(logger_Prefix+"\t此方法已废弃，需要特别设置连接数，请调用静态方法[setGlobalConnectionCount]方法！");
	}
	public static void setGlobalConnectionCount(int connectionCount){
		// Static: applies to the singleton client obtained from NotifyClientFactory, not to this
		// bean's fields.
		NotifyClientFactory.getSingletonNotifyClient().setConnectionCount(connectionCount);
	}

	public int getMaxStringMessageSize() {
		return messageProperties.getMaxStringMessageSize();
	}

	public int getMessageCompressSize() {
		return messageProperties.getCompressSize();
	}

	public void setMaxStringMessageSize(int maxStringMessageSize) {
		messageProperties.setMaxStringMessageSize(maxStringMessageSize);
	}

	public void setMessageCompressSize(int messageCompressSize) {
		messageProperties.setCompressSize(messageCompressSize);
	}

	/**
	 * Appends to the collected bindings without filtering duplicates; null or empty lists are
	 * ignored.
	 */
	public void setBindingList(List<Binding> bindingList) {
		if (null != bindingList && !bindingList.isEmpty()) {
			this.bindingCollector.addAll(bindingList);
		}
	}

	public void setSubscribeMessages(
			Map<String, Map<String, SubscriptMsgDetailInfo>> subscriptMsgMap){
		// Null or empty maps are ignored; otherwise this delegates to subscribeMessages.
		if(null!=subscriptMsgMap && subscriptMsgMap.size()>0){
			subscribeMessages(subscriptMsgMap);
		}
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The outer key is the topic and the inner key the message type. Each inner entry becomes one
	 * direct binding with that entry's water mark, persistence flag and dim type; for example, {T:
	 * {A: x, B: y}} adds two bindings, T/A and T/B.
	 */
	public void subscribeMessages(
			Map<String, Map<String, SubscriptMsgDetailInfo>> subscriptInfo) {
		for (Map.Entry<String, Map<String, SubscriptMsgDetailInfo>> entry : subscriptInfo
				.entrySet()) {
			String topic = entry.getKey();
			Map<String, SubscriptMsgDetailInfo> subscriptMsgInfo = entry
					.getValue();
			for (Map.Entry<String, SubscriptMsgDetailInfo> msgEntry : subscriptMsgInfo
					.entrySet()) {
				String key = msgEntry.getKey();
				Binding binding = Binding.direct(
						topic, key, INIT_GROUPID,
						msgEntry.getValue().getWaterMark(),
						msgEntry.getValue().isPersistence(),
						msgEntry.getValue().getDimType());
				bindingCollector.add(binding);
			}
		}
	}

	/**
	 * Null is ignored; otherwise the topics go straight to the live manager, and the local
	 * publishTopics set stays unchanged.
	 */
	public void resetPublishTopics(Collection<String> publishTopics) {
		if (null == publishTopics) {
			return;
		}
		this.notifyManager.resetPublishTopics(publishTopics);
	}

	/**
	 * Each adapter stays null when its argument is null, and null is then passed to the manager in
	 * its place. The client future is wrapped in SendResultFuture so it yields HSF results.
	 */
	public Future<SendResult> asynSendMessage(final com.taobao.hsf.notify.client.message.Message message,
			final SendMessageCallback runner,
			final AsynSendResultListener asynSendResultListener) {
		com.taobao.notify.remotingclient.SendMessageCallback callback = null;
		if (null != runner) {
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
		com.taobao.notify.remotingclient.AsynSendResultListener listener = null;
		if (null != asynSendResultListener) {
			// Both listener methods convert the client message back to the HSF type, and results
			// also go through SendResultConverter.
			listener = new com.taobao.notify.remotingclient.AsynSendResultListener() {

				@Override
				public void handleSendResult(
						com.taobao.notify.message.Message message,
						com.taobao.notify.remotingclient.SendResult sendResult) {
					asynSendResultListener.handleSendResult(MessageAccessor
							.convertFromNotifyMessage(message),
							SendResultConverter.convertFromNotify(sendResult));
				}

				@Override
				public void handleThrowable(
						com.taobao.notify.message.Message message, Throwable t) {
					asynSendResultListener
							.handleThrowable(MessageAccessor
									.convertFromNotifyMessage(message), t);
				}

			};
		}
		Future<com.taobao.notify.remotingclient.SendResult> sendResult = this.notifyManager
				.asynSendMessage(MessageAccessor.getMessage(message), callback,
						listener);
		return new SendResultFuture(sendResult);
	}

	/**
	 * Variant without a transaction callback, using the two-argument client send.
	 */
	public Future<SendResult> asynSendMessage(final com.taobao.hsf.notify.client.message.Message message,
			final AsynSendResultListener asynSendResultListener) {
		com.taobao.notify.remotingclient.AsynSendResultListener listener = null;
		if (null != asynSendResultListener) {
			listener = new com.taobao.notify.remotingclient.AsynSendResultListener() {

				@Override
				public void handleSendResult(
						com.taobao.notify.message.Message message,
						com.taobao.notify.remotingclient.SendResult sendResult) {
					asynSendResultListener.handleSendResult(MessageAccessor
							.convertFromNotifyMessage(message),
							SendResultConverter.convertFromNotify(sendResult));
				}

				@Override
				public void handleThrowable(
						com.taobao.notify.message.Message message, Throwable t) {
					asynSendResultListener
							.handleThrowable(MessageAccessor
									.convertFromNotifyMessage(message), t);
				}
			};
		}
		Future<com.taobao.notify.remotingclient.SendResult> sendResult = this.notifyManager
				.asynSendMessage(MessageAccessor.getMessage(message), listener);
		return new SendResultFuture(sendResult);
	}

	/**
	 * Delegates to the manager, so init() must have built it.
	 */
	@Override
	public void close() {
		this.notifyManager.close();
	}

	@Override
	public void closeSubscription(Binding binding) {
		this.notifyManager.closeSubscription(binding.toBinding());
	}

	@Override
	public boolean initReliableAsynSendMessageModule() {
		return this.notifyManager.initReliableAsynSendMessageModule();
	}

	@Override
	public void openSubscription(Binding binding) {
		this.notifyManager.openSubscription(binding.toBinding());
	}

	/**
	 * Same callback adaptation as sendMessage with a runner; a null runner passes null to the
	 * manager.
	 */
	@Override
	public SendResult reliableAsynSendMessage(final com.taobao.hsf.notify.client.message.Message message,
			final SendMessageCallback runner) {
		com.taobao.notify.remotingclient.SendMessageCallback callback = null;
		if (null != runner) {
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
		return SendResultConverter
				.convertFromNotify(this.notifyManager.reliableAsynSendMessage(
						MessageAccessor.getMessage(message), callback));
	}

	@Override
	public SendResult reliableAsynSendMessage(com.taobao.hsf.notify.client.message.Message message) {
		return SendResultConverter
				.convertFromNotify(this.notifyManager
						.reliableAsynSendMessage(MessageAccessor
								.getMessage(message)));
	}
	
	@Override
	public void setIoClientSelector(IOClientSelector ioClientSelector){
		this.ioClientSelector = ioClientSelector;
	}

	/**
	 * Only collects the binding. Before init, init() subscribes it; after init, only the next
	 * subscriberAfterInited call does.
	 */
	@Override
	public void subscribe(Binding binding) {
		this.bindingCollector.add(binding);
	}
	
	/**
	 * For use after init(). Returns silently for groups excluded by needInit and throws
	 * UnsupportedOperationException before init. Otherwise it appends the bindings and
	 * resubscribes the whole collected list, earlier bindings included, through
	 * decodeHSFSubscriptions.
	 */
	@Override
	public void subscriberAfterInited(List<Binding> bindings){
		if(!needInit()){
			return;
		}
		if(!inited.get()){
			throw new UnsupportedOperationException("此方法只用于初始化notifyManagerBean后订阅消息!请先初始化!");
		}
		this.bindingCollector.addAll(bindings);
		this.notifyManager.subscribe(decodeHSFSubscriptions());
	}
	
	/**
	 * Null lists are ignored; otherwise the bindings are appended like subscribe(Binding).
	 */
	@Override
	public void subscribe(List<Binding> bindingList) {
		if(bindingList==null){
			return;
		}
		this.bindingCollector.addAll(bindingList);
	}

	/**
	 * Shared by the setters here and by init(). As a field initializer it exists before any setter
	 * or init() runs, despite its position in the class.
	 */
	private NotifyClientConfig notifyClientConfig = new NotifyClientConfig();

	@Override
	public int getDebugLocalPort() {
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
	 * init() reads this to choose between the debug constructor and the builder, so it must be set
	 * before init().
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
	public void setEnableReliableAsynSendCache(
			boolean enableReliableAsynSendCache) {
		notifyClientConfig
				.setEnableReliableAsynSendCache(enableReliableAsynSendCache);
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
	public void setPreInitializeReliableAsynSendManager(
			boolean preInitializeReliableAsynSendManager) {
		notifyClientConfig
				.setPreInitializeReliableAsynSendManager(preInitializeReliableAsynSendManager);
	}

	@Override
	public void setReliableAsynSendCacheHighWaterMark(
			int reliableAsynSendCacheHighWaterMark) {
		notifyClientConfig
				.setReliableAsynSendCacheHighWaterMark(reliableAsynSendCacheHighWaterMark);
	}

	@Override
	public void setReliableAsynSendCacheLowWaterMark(
			int reliableAsynSendCacheLowWaterMark) {
		notifyClientConfig
				.setReliableAsynSendCacheLowWaterMark(reliableAsynSendCacheLowWaterMark);
	}

	@Override
	public void setStoreName(String storeName) {
		notifyClientConfig.setStoreName(storeName);
	}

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
	 * Statistics delegate directly to the manager and need init().
	 */
	@Override
	public int getMessageTotalCount() {
		return this.notifyManager.getMessageTotalCount();
	}

	@Override
	public int getRemainMessageCount() {
		return this.notifyManager.getRemainMessageCount();
	}

	@Override
	public boolean isSuspendRaliableAsynTask() {
		return this.notifyManager.isSuspendRaliableAsynTask();
	}

	@Override
	public void resumeReliableAsynTask() {
		// Before init, the requested state is stored in the config as true here, and as false in
		// suspendRaliableAsynTask.
		if (inited.get()) {
			this.notifyManager.resumeReliableAsynTask();
		} else {
			this.notifyClientConfig.setReliableAsynSendTaskStatus(true);
		}
	}

	@Override
	public void suspendRaliableAsynTask() {
		if (inited.get()) {
			this.notifyManager.suspendRaliableAsynTask();
		} else {
			this.notifyClientConfig.setReliableAsynSendTaskStatus(false);
		}
	}

	@Override
	public void setCacheable(boolean cacheable) {
		this.notifyClientConfig.setCacheable(cacheable);
	}

	@Override
	public void setWaitForConnTime(long waitForConnTime) {
			// Only stored here; init() is the one place that reads it.
			this.waitForConnTime = waitForConnTime;
	}

	/**
	 * Stored in the config, which init() reads to call setMaxRetry on the new manager, and pushed
	 * to the live manager when already inited.
	 */
	@Override
	public void setMaxRetry(int count) {
		this.notifyClientConfig.setMaxRetry(count);
		if (inited.get()) {
			this.notifyManager.setMaxRetry(count);
		}
	}

}
