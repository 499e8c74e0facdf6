/*
 * Publishes HSF provider addresses to a config server and subscribes consumers to provider address
 * lists. publish builds one Publisher per service for each config-server center, or for DEFAULT
 * when no center is given, and adds an HTTP publisher when HTTP is both enabled and published.
 * Publishers are kept in maps keyed by center and then by unique name plus config style, and their
 * PublisherRegistration objects are cached by unique name. The provider maps and the metadata set
 * are guarded by lock, while subscribers sit in a concurrent map. subscribe attaches an observer
 * that cleans the pushed URLs, passes them to the listener and wakes threads waiting for the first
 * address.
 */
package com.taobao.hsf.cs.metadata.component;

import com.taobao.config.client.Publisher;
import com.taobao.config.client.PublisherRegistrar;
import com.taobao.config.client.PublisherRegistration;
import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberDataObserver;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.hsf.address.AddressSubscribeListener;
import com.taobao.hsf.address.MetadataAddressService;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

public final class CsMetadataAddressService implements MetadataAddressService {

	private static Logger LOGGER = LoggerInit.LOGGER;
	private static Logger LOGGER_ADDRESS = LoggerInit.LOGGER_ADDRESS;
	private static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

	private static final String PUBLISHER_PREFIX = "HSFProvider-";
	private static final String SUBSCRIBER_PREFIX = "HSFSubscriber-";
	private static final String DEFAULT = "DEFAULT";
	private static final String HTTP_PREFIX = "HTTP_";

	private final ConfigurationService configService = HSFServiceContainer
			.getInstance(ConfigurationService.class);
	private final Object lock = new Object();
	/**
	 * Maps a center (or DEFAULT) to publishers keyed by unique name plus config style. It is a
	 * plain HashMap, so it is only touched while holding lock.
	 */
	private final Map<String, Map<String, Publisher<String>>> publishers = new HashMap<String, Map<String, Publisher<String>>>();
	private final Map<String, Map<String, Publisher<String>>> httpPublishers = new HashMap<String, Map<String, Publisher<String>>>();
	/**
	 * Maps a center to registrations keyed by unique name alone, without the config style, so
	 * later publishes reuse a registration unless unregisterOne drops it after a group change.
	 */
	private final Map<String, Map<String, PublisherRegistration>> registrations = new HashMap<String, Map<String, PublisherRegistration>>();
	private final Map<String, Map<String, PublisherRegistration>> httpRegistrations = new HashMap<String, Map<String, PublisherRegistration>>();
	/**
	 * Holds every provider published at least once and not yet unregistered; getMetaDatas hands
	 * out copies of it.
	 */
	private final Set<ServiceMetadata> metadatas = new HashSet<ServiceMetadata>();
	/**
	 * Keyed by the full unique name even for version 0.0.0; unregisterConsumer looks subscribers
	 * up by that same key.
	 */
	private final Map<String, Subscriber> subscribers = new ConcurrentHashMap<String, Subscriber>();

	/**
	 * A repeat publish of the same service into the same center is skipped because the map key is
	 * already present. Only centers missing that key are published.
	 */
	@Override
	public void publish(ServiceMetadata metadata) {
		String serviceUniqueName = metadata.getUniqueName()
				+ metadata.getConfigStyle();
		synchronized (lock) {
			List<String> centers = metadata.getConfigserverCenter();
			if (centers != null && centers.size() > 0) { // 有集群列表，按集群逐个发布
				boolean isPub = false;
				for (String center : centers) {
					Map<String, Publisher<String>> centerPublishers = publishers
							.get(center);
					// The publisher map and the registration map for a center are created
					// together. doPublish relies on this: it calls get(center) on registrations
					// with no null check.
					if (centerPublishers == null) {
						centerPublishers = new HashMap<String, Publisher<String>>();
						registrations.put(center,
								new HashMap<String, PublisherRegistration>());
						publishers.put(center, centerPublishers);
					}
					if (httpPublish()) {
						Map<String, Publisher<String>> centerHttpPublishers = httpPublishers
								.get(center);
						if (centerHttpPublishers == null) {
							centerHttpPublishers = new HashMap<String, Publisher<String>>();
							httpRegistrations.put(center,
									new HashMap<String, PublisherRegistration>());
							httpPublishers.put(center, centerHttpPublishers);
						}
					}
					// isPub becomes true if at least one center gets a new publisher. For example,
					// with centers [a, b] where a already has the service, only b is published,
					// and the metadata is still recorded.
					if (!centerPublishers.containsKey(serviceUniqueName)) {
						isPub = true;
						Publisher<String> publisher = doPublish(metadata, center);
						centerPublishers.put(serviceUniqueName, publisher);
						if (httpPublish()) {
							Publisher<String> httpPublisher = doHttpPublish(metadata,center);
							httpPublishers.get(center).put(serviceUniqueName, httpPublisher);
						}
					}
				}
				if (isPub) {
					metadatas.add(metadata);
				}
			} else {// 没有集群列表，沿用默认逻辑
				Map<String, Publisher<String>> centerPublishers = publishers
						.get(DEFAULT);
				if (centerPublishers == null) {
					centerPublishers = new HashMap<String, Publisher<String>>();
					registrations.put(DEFAULT,
							new HashMap<String, PublisherRegistration>());
					publishers.put(DEFAULT, centerPublishers);
				}
				if (httpPublish()) {
					Map<String, Publisher<String>> centerHttpPublishers = httpPublishers
							.get(DEFAULT);
					if (centerHttpPublishers == null) {
						centerHttpPublishers = new HashMap<String, Publisher<String>>();
						httpRegistrations.put(DEFAULT,
								new HashMap<String, PublisherRegistration>());
						httpPublishers.put(DEFAULT, centerHttpPublishers);
					}
				}
				if (!centerPublishers.containsKey(serviceUniqueName)) {
					metadatas.add(metadata);
					Publisher<String> publisher = doPublish(metadata);
					centerPublishers.put(serviceUniqueName, publisher);
					if(httpPublish()){
						Publisher<String>httpPublisher = doHttpPublish(metadata);
						httpPublishers.get(DEFAULT).put(serviceUniqueName, httpPublisher);
					}
				}
			}
		}
	}

	private Publisher<String> doPublish(ServiceMetadata metadata) {
		return doPublish(metadata, null);
	}
	@SuppressWarnings("rawtypes")
	private Publisher<String> doPublish(ServiceMetadata metadata, String center) {
		String serviceUniqueName = metadata.getUniqueName();
		if ("0.0.0".equals(metadata.getVersion())) {
			serviceUniqueName = metadata.getInterfaceName();
		}
		String publisherId = PUBLISHER_PREFIX + serviceUniqueName;
		// 生成对外发布的信息
		String data = HSFServiceTargetUtil.getTarget(
				configService.getHSFServerPort(), metadata);

		PublisherRegistration<String> registration = null;
		registration = registrations
				.get(center == null ? DEFAULT : center)
				.get(metadata.getUniqueName());
		if (registration == null) {
			registration = new PublisherRegistration(publisherId,
					serviceUniqueName);
			registrations.get(center == null ? DEFAULT : center).put(
					metadata.getUniqueName(), registration);
		}
		// The group is set on every publish, including when a cached registration is reused.
		registration.setGroup(metadata.getGroup());
		if (center != null) {
			registration.setLocalAttribute("!Center", center);
		}
		// Registers with the config client, then pushes data. The returned publisher is later
		// needed to unregister.
		Publisher<String> publisher = PublisherRegistrar.register(registration);
		publisher.publish(data);
		return publisher;
	}
	
	private Publisher<String> doHttpPublish(ServiceMetadata metadata){
		return doHttpPublish(metadata, null);
	}
	
	@SuppressWarnings("rawtypes")
	private Publisher<String> doHttpPublish(ServiceMetadata metadata, String center) {
		//http协议默认serviceUniqueName为interfaceName:HTTP_Version
		String serviceUniqueName = metadata.getInterfaceName() + ":" + HTTP_PREFIX + metadata.getVersion();
		String publisherId = PUBLISHER_PREFIX + serviceUniqueName;
		// 生成对外发布的信息
		String data = HSFServiceTargetUtil.getTarget(
				configService.getHttpServerPort(), metadata);
		PublisherRegistration<String> registration = null;
		registration = httpRegistrations.get(center ==null? DEFAULT:center).get(metadata.getUniqueName());
		if(registration == null){
			registration = new PublisherRegistration(publisherId,serviceUniqueName);
			httpRegistrations.get(center == null? DEFAULT:center).put(metadata.getUniqueName(), registration);
		}
		registration.setGroup(metadata.getGroup());
		if (center != null) {
			registration.setLocalAttribute("!Center", center);
		}
		Publisher<String> publisher = PublisherRegistrar.register(registration);
		publisher.publish(data);
		return publisher;
	}

	@Override
	public void unregisterProvider(ServiceMetadata metadata) {
		// The metadata is removed from the set first, even if no publisher exists for it in any
		// center.
		synchronized (lock) {
			metadatas.remove(metadata);
			List<String> centers = metadata.getConfigserverCenter();
			if (centers != null && centers.size() > 0) { // 有集群列表，逐个集群注销
				for (String center : centers) {
					unregisterOne(metadata, center);
				}
			} else {
				unregisterOne(metadata, null);
			}
		}
	}

	/**
	 * Uses the same unique name plus config style key as publish, so a different config style at
	 * unregister time finds nothing and does nothing.
	 */
	private void unregisterOne(ServiceMetadata metadata, String center) {
		String serviceUniqueName = metadata.getUniqueName()
				+ metadata.getConfigStyle();
		Map<String, Publisher<String>> centerPublishers = publishers
				.get(center == null ? DEFAULT : center);
		if (centerPublishers != null) {
			Publisher<String> publisher = centerPublishers.get(serviceUniqueName);
			if (publisher != null) {
				centerPublishers.remove(serviceUniqueName);

				// 撤销注册
				PublisherRegistrar.unregister(publisher);
				// Dropping the cached registration makes the next doPublish build a fresh
				// PublisherRegistration under the new group instead of reusing the old one.
				if (metadata.isGroupChanged()) {
					// 分组变化了，需要将原来的registration删除，用于生成新的
					registrations
							.get(center == null ? DEFAULT : center)
							.remove(metadata.getUniqueName());
				}
				LOGGER.info(MessageFormat.format(
						"[Metadata Component] Service [{0}] unregistered done.",
						serviceUniqueName));
			}
		}
		// HTTP publishers are only removed when HTTP publishing is enabled at the time of this
		// call. This check reads the current configuration, not the state at publish time.
		if (httpPublish()) { // 若启用了http协议，则需要注销http发布
			Map<String, Publisher<String>> centerHttpPublishers = httpPublishers
					.get(center == null ? DEFAULT : center);
			if (centerHttpPublishers != null) {
				Publisher<String> httpPublisher = centerHttpPublishers
						.get(serviceUniqueName);
				if (httpPublisher != null) {
					centerHttpPublishers.remove(serviceUniqueName);
					PublisherRegistrar.unregister(httpPublisher);
					if (metadata.isGroupChanged()) {
						// 分组变化了，需要将原来的Registration删除，用于生成新的
						httpRegistrations
								.get(center == null ? DEFAULT : center).remove(
										metadata.getUniqueName());
					}
					LOGGER.info(MessageFormat
							.format("[Metadata Component] Service [{0}] http unregistered done.",
									serviceUniqueName));
				}
			}
		}

	}

	@Override
	public void subscribe(final ServiceMetadata metadata,
			final AddressSubscribeListener listener) {
		// For version 0.0.0 the subscription data id becomes the interface name, matching what
		// doPublish publishes. The subscriber id and map key keep the full unique name.
		String uniqueName = metadata.getUniqueName();
		String serviceUniqueName = uniqueName;
		if ("0.0.0".equals(metadata.getVersion())) {
			uniqueName = metadata.getInterfaceName();
		}
		String group = metadata.getGroup();
		String cs_subscriberId = SUBSCRIBER_PREFIX + serviceUniqueName;

		// 创建注册表
		SubscriberRegistration cs_registration = new SubscriberRegistration(
				cs_subscriberId, uniqueName);
		cs_registration.setGroup(group);
		// The subscriber is registered and stored before the observer is attached, and this method
		// does not hold lock.
		final Subscriber subscriber = SubscriberRegistrar
				.register(cs_registration);
		subscribers.put(serviceUniqueName, subscriber);
		subscriber.setDataObserver(new SubscriberDataObserver() {
			@Override
			public void handleData(String dataId, List<Object> datas) {
				List<String> urls = new ArrayList<String>();
				// 去掉dubbo和hsf协议前缀
				for (Object url : datas) {
					if (((String) url).startsWith("dubbo://")) {
						urls.add(((String) url).substring("dubbo://"
								.length()));
					} else if (((String) url)
							.startsWith("hsf://")) {
						urls.add(((String) url)
								.substring("hsf://".length()));
					} else {
						urls.add((String) url);
					}
				}
				// 打印所有服务端订阅地址
				if (LOGGER_ADDRESS.isInfoEnabled()) {
					StringBuilder sb = new StringBuilder();
					for (Object provider : urls) {
						sb.append("  >>> ").append((String) provider)
								.append("\n");
					}
					LOGGER_ADDRESS
							.debug("",
									MessageFormat
											.format("服务名[{0}]可调用的目标地址列表为:\n{1}",
													serviceUniqueName,
													sb.toString()));
				}

				LOGGER.warn(
						"",
						MessageFormat.format("服务名[{0}]可调用的目标地址列表个数为:\n{1}",
								serviceUniqueName, urls.size()));
				// Blank entries are dropped after formatting is skipped for them. So a list
				// holding only blank strings still reaches the listener, as an empty list, whereas
				// a truly empty push only logs errors and never calls the listener.
				if (!urls.isEmpty()) {
					List<String> formattedUrls = new ArrayList<String>();
					for (String serviceUrl : urls) {
						if (!StringUtils.isBlank(serviceUrl)) {
							formattedUrls.add(HSFServiceTargetUtil
									.formatTargetURL(serviceUrl));
						}
					}
					listener.processAddress(metadata, formattedUrls);
				} else {
					// 地址列表为空，输出错误信息
					LOGGER.error(
							"Watch Out!",
							MessageFormat.format(
									"服务名[{0}]收到空地址列表！请检查服务是否存在服务端！\n",
									serviceUniqueName));
					LOGGER_ADDRESS.error(
							"Watch Out!",
							MessageFormat.format(
									"服务名[{0}]收到空地址列表！请检查服务是否存在服务端！\n",
									serviceUniqueName));
					LOGGER_CONFIG.error(
							"Watch Out!",
							MessageFormat.format(
									"服务名[{0}]收到空地址列表！请检查服务是否存在服务端！\n",
									serviceUniqueName));
				}

				// 收到地址后，唤醒等待地址的syncInit
				if (metadata.getNeedNotify().compareAndSet(true, false)) {
					synchronized (metadata.syncLock) {
						metadata.syncLock.notifyAll();
						LOGGER.warn(
								"",
								"HSF服务："
										+ metadata.getUniqueName()
										+ " 收到configServer地址，唤醒syncInit！");
					}
				}

				// 配置了等待地址的时间时，CountDownLatch减1
				if (metadata.getMaxWaitTimeForCsAddress() > 0) {
					metadata.getCsAddressCountDownLatch().countDown();
				}
			}
		});
	}

	@Override
	public Set<ServiceMetadata> getMetaDatas() {
		// The copy is taken under lock, so callers can iterate it while publish and
		// unregisterProvider keep changing the set.
		Set<ServiceMetadata> cp = new HashSet<ServiceMetadata>();
		synchronized (lock) {
			cp.addAll(metadatas);
		}
		return cp;
	}

	@Override
	public void unregisterConsumer(ServiceMetadata metadata) {
		// The subscriber is unregistered but left in the map, so a later subscribe for the same
		// name simply overwrites the entry.
		Subscriber subscriber = subscribers.get(metadata.getUniqueName());
		if (subscriber != null) {
			SubscriberRegistrar.unregister(subscriber);
		}
	}

	/**
	 * Both HTTP enabled and HTTP publish must be true. The flags are read on every call, so one
	 * publish can see different answers at different points.
	 */
	private boolean httpPublish() {
		return configService.isHttpEnable() && configService.isHttpPublish();
	}
}
