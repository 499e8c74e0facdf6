/*
 * Publishes provider URLs to a config-server client and subscribes consumer URLs, turning the data
 * it receives into Dubbo address notifications. Registration runs doRegister, then
 * registerWithCsCluster for each center, then registerWithTenant for each tenant, then the private
 * doRegister. That last step builds a PublisherRegistration and caches its publisher in a nested
 * map, all under registerLock; doUnregister walks that map to remove and unregister publishers.
 * Subscription runs under subscriberLock: it creates one MergeDataSource per consumer URL and one
 * subscriber per tenant, whose observer feeds data into the merge source, which notifies the
 * listener with the merged addresses. Exception listeners on publishers and subscribers report
 * permission failures to ApplicationCheckModel.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.Publisher;
import com.taobao.config.client.PublisherRegistrar;
import com.taobao.config.client.PublisherRegistration;
import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberDataObserver;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.config.client.exception.ExcEvent;
import com.taobao.config.client.exception.ExcListener;
import com.taobao.config.client.exception.ExcType;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.service.ApplicationCheckModel;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.config.ConfigurationUtils;
import org.apache.dubbo.registry.NotifyListener;
import org.apache.dubbo.registry.Registry;
import org.apache.dubbo.registry.support.FailbackRegistry;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

/**
 * 将HSFRegistry的功能放到Registry中(给Dubbo用)
 *
 */
public class MTConfigServerRegistry extends FailbackRegistry {
	
	private static Logger LOGGER = LoggerInit.LOGGER;
	
	/**
	 * Property key read through ConfigurationUtils when the service metadata carries no group; the
	 * fallback value is "DUBBO".
	 */
	public final static String DEFAULT_GROUP_KEY = "_dubbo_default_group" ;
	
	private static final String PUBLISHER_PREFIX = "HSFProvider-";
	private static final String SUBSCRIBER_PREFIX = "HSFSubscriber-";
	private static final String DEFAULT = "DEFAULT";
	private static final String PUB_WITHOUT_TID ="hsf.publish.default.tid";
	private static final String SUB_WITHOUT_TID = "hsf.subscribe.default.tid";

	/**
	 * 注册相关锁，注册需要进行同步
	 */
	private final Object registerLock = new Object();

	
	/**
	 * Path is protocol, then config-server center ("DEFAULT" when none is configured), then tenant
	 * id (a null key when there is no tenant), then service unique name, then publisher. Read and
	 * changed only under registerLock.
	 */
	private final Map<String, Map<String, Map<String, Map<String, PublisherRegistrationPair>>>> protocol2CsCluster2TenantId2ServiceName2Publisher = new HashMap<String, Map<String, Map<String,Map<String,PublisherRegistrationPair>>>>();	
	/**
	 * 服务订阅相关锁
	 */
	private final Object subscriberLock = new Object();
	/**
	 * Keyed by the consumer URL; an entry means the URL is already subscribed. Guarded by
	 * subscriberLock.
	 */
	private final Map<URL, MergeDataSource> metadata2MergeDataSource = new HashMap<URL, MergeDataSource>();

	public MTConfigServerRegistry(URL url) {
		super(url);
	}

	/**
	 * 注册服务到配置中心
	 * 
	 * @param url
	 */
	@Override
	public void doRegister(URL url) {
        // Consumer URLs are never published; they are handed to super.unregister instead.
        if(url.getProtocol().equalsIgnoreCase("consumer")){
            super.unregister(url);
        }else {
			String supportProtocols = url.getParameter("supportProtocols");
			// When the URL carries supportProtocols, only its hsf form is published. For example,
			// a dubbo URL with supportProtocols set returns here without publishing anything.
			if(supportProtocols != null && !"hsf".equalsIgnoreCase(url.getProtocol())){
				return;
			}
            // Serializes creation of map branches with doUnregister's traversal.
            synchronized (registerLock) {
                String protocol = url.getProtocol();
                /* 维护多协议的接口关系，作为多协议下线的依据*/
                Map<String, Map<String, Map<String, PublisherRegistrationPair>>> csCluster2TenantId2ServiceName2Publisher = protocol2CsCluster2TenantId2ServiceName2Publisher
                        .get(protocol);
                if (csCluster2TenantId2ServiceName2Publisher==null) {
                    csCluster2TenantId2ServiceName2Publisher = new HashMap<String, Map<String, Map<String, PublisherRegistrationPair>>>();
                    protocol2CsCluster2TenantId2ServiceName2Publisher.put(
                            protocol, csCluster2TenantId2ServiceName2Publisher);
                }
                registerWithCsCluster(url, protocol, csCluster2TenantId2ServiceName2Publisher);
            }
        }

	}

	/**
	 * 添加了一个配置中心集群的策略
	 * 
	 * @param serviceURL
	 * @param protocol
	 * @param csCluster2TenantId2ServiceName2Publisher
	 */
	private void registerWithCsCluster(URL serviceURL, String protocol,
			Map<String, Map<String, Map<String, PublisherRegistrationPair>>> csCluster2TenantId2ServiceName2Publisher) {

		List<String> centers = new ArrayList<String>();
		// Relies on a provider model being registered for the URL's service key.
		ServiceMetadata serviceMetadata = ApplicationModel
				.getProviderModel(serviceURL.getServiceKey()).getServiceMetadata();
		List<String> configserverInSM = (List<String>) serviceMetadata.
				getAttribute("ConfigServerCenters");
		if (configserverInSM != null && configserverInSM.size() > 0) {
			centers.addAll(configserverInSM);
		}
		// Guarantees at least one center, so every registration produces at least one publisher.
		if (centers.size() == 0) {
			centers.add(DEFAULT);
		}

		String tenantId = (String) serviceMetadata.getAttribute("_TID");
		for (String center : centers) {
			Map<String, Map<String, PublisherRegistrationPair>> tenantId2ServiceName2Publisher = csCluster2TenantId2ServiceName2Publisher
					.get(center);
			if (tenantId2ServiceName2Publisher == null) {
				tenantId2ServiceName2Publisher = new HashMap<String, Map<String, PublisherRegistrationPair>>();
				csCluster2TenantId2ServiceName2Publisher.put(center, tenantId2ServiceName2Publisher);
			}
			registerWithTenant(tenantId, serviceURL, protocol, center, tenantId2ServiceName2Publisher);
		}
	}

	/**
	 * 针对租户进行缓存的处理
	 * 
	 * @param tenantId
	 * @param serviceURL
	 * @param protocol
	 * @param csCluster
	 * @param tid2publisher
	 */
	private void registerWithTenant(String tenantId, URL serviceURL, String protocol, String csCluster,
			Map<String, Map<String, PublisherRegistrationPair>> tid2publisher) {
		// Always holds exactly one entry, the tenant id or null. Null becomes a HashMap key that
		// stands for "no tenant".
		List<String> tids = new ArrayList<String>();
		//publish租户
		if (tenantId != null && !"".equals(tenantId.trim())) {
			tids.add(tenantId);
		} else {
			tids.add(null);
		}
		for (String tid : tids) {
			Map<String, PublisherRegistrationPair> serviceName2Publisher = tid2publisher.get(tid);
			if (serviceName2Publisher == null) {
				serviceName2Publisher = new HashMap<String, PublisherRegistrationPair>();
				tid2publisher.put(tid, serviceName2Publisher);
			}

			doRegister(serviceURL, protocol, csCluster, tid, serviceName2Publisher);

		}

	}

	/**
	 * 真正去注册
	 * 
	 * @param serviceURL
	 * @param protocol
	 * @param csCluster
	 * @param tid
	 * @param service2PublisherMap
	 */
	private void doRegister(URL serviceURL, String protocol, String csCluster, String tid,
			Map<String, PublisherRegistrationPair> service2PublisherMap) {
		String publishUrl;
		ServiceMetadata serviceMetadata = ApplicationModel
				.getProviderModel(serviceURL.getServiceKey()).getServiceMetadata();
		// hsf uses the target built by HSFServiceTargetUtil. Other protocols use the full URL
		// string restricted to the listed parameters.
		if ("hsf".equalsIgnoreCase(protocol)) {
			publishUrl = HSFServiceTargetUtil.getTarget(serviceURL.getHost(),
					serviceURL.getPort(), serviceMetadata);
		} else {
			publishUrl = serviceURL.toFullString("version","group","interface","side", "timeout", "retries");
		}

		final String uniqueName = getServiceUniqueName(serviceURL);
		// A second registration of the same unique name under the same protocol, center and tenant
		// is ignored, and the first publisher stays in place.
		if (service2PublisherMap.containsKey(uniqueName)) {
			return;
		}

		String publisherId = PUBLISHER_PREFIX + uniqueName;
		String dataID = generateDataId(serviceURL);
		String data = protocol.equalsIgnoreCase("hsf") ? publishUrl.substring("hsf://".length()) :publishUrl;
		String datumId = (String) serviceMetadata
				.getAttribute("JM.CONTAINER.ID");

		PublisherRegistration registration = new PublisherRegistration(
				publisherId, dataID, datumId);
		registration.setGroup(getMetadataGroup(serviceMetadata));
		if (tid != null && !"".equals(tid.trim())) {
			registration.setTenant(tid);
		}

		// This is a reference comparison, so the DEFAULT constant added in registerWithCsCluster
		// skips it, while named centers get the "!Center" attribute.
		if (DEFAULT != csCluster) {
			registration.setLocalAttribute("!Center", csCluster);
		}

		final Publisher<String> publisher = PublisherRegistrar
				.register(registration);
		publisher.publish(data);
		publisher.addExcListener(new ExcListener() {

			@Override
			public void onEvent(ExcEvent event) {
				// Events without a key are dropped, because the handling below parses the key.
				if(event.getKey() == null){
					return;
				}
				switch (event.getExcType()) {
				// No break here, so control falls into the NETWORK case and leaves the switch
				// after one warning.
				case PUB_PERMISSION:
					removeInvalidPubData(serviceMetadata,event);
					LOGGER.warn("","[publisher-configclient] HSF Pub No Permission! MSG:" + event.getMessage());
				case NETWORK:
					break;
				default:
					LOGGER.warn("","[publisher-configclient]Unkown! MSG:" + event.getMessage());
					break;
				}
			}

			private void removeInvalidPubData(ServiceMetadata meta,ExcEvent event) {
				try {
					// key => dataId#datumId#tenantId
					String[] serviceInfo = event.getKey().split("#");
					String serviceUniqueName = null;
					// The default tenant is tracked under the bare service key, and other tenants
					// under "serviceKey:tenant".
					if (serviceInfo[2] != null && serviceInfo[2].equals("DEFAULT_TENANT")) {
						serviceUniqueName = meta.getServiceKey();
						dealExceptionProvider(serviceUniqueName, meta,event);
					} else if (ExcType.NETWORK == event.getExcType()
							|| ExcType.UKNOWN == event.getExcType()) {
						/**
						 * 网络或未知异常时，将默认租户和当前指定租户一起更新
						 */
						serviceUniqueName = meta.getServiceKey();
						dealExceptionProvider(serviceUniqueName, meta,event);
						serviceUniqueName = meta.getServiceKey() + ":"+ meta.getAttribute("_TID");
						dealExceptionProvider(serviceUniqueName, meta,event);
					} else if (serviceInfo[2] != null
							&& !"".equals(serviceInfo[2].trim())) {
						serviceUniqueName = meta.getServiceKey() + ":"+ serviceInfo[2];
						dealExceptionProvider(serviceUniqueName, meta,event);
					}
				} catch (Exception e) {
					LOGGER.error("Remove Metadata Fail!",MessageFormat
							.format("Remove Key [{0}] \n",event.getKey()), e);
				}
			}

			private void dealExceptionProvider(String serviceUniqueName, ServiceMetadata meta,ExcEvent event) {
				// A blank name would match no check model, so nothing is changed for it.
				if (StringUtils.isNotBlank(serviceUniqueName)) {
					ApplicationCheckModel.modifyProviderCheckModels(serviceUniqueName, meta, event.getMessage());
				}
			}

		});

		// Cached only after register and publish return. If either throws, nothing is stored, and
		// a later call can try again.
		service2PublisherMap.put(uniqueName, new PublisherRegistrationPair(
				publisher, registration));
	}

	/**
	 * 生成dataId，默认版本时只用接口名
	 * 
	 * @param serivceURL
	 * @return
	 */
	private String generateDataId(URL serivceURL) {
		// Example: interface com.foo.Bar with version "1.0.0" gives "com.foo.Bar:1.0.0". Version
		// "0.0.0" or no version gives "com.foo.Bar". The subscriber side uses the same derivation,
		// so both sides meet on one dataId.
		String uniqueName = getServiceUniqueName(serivceURL);
		String version = serivceURL.getParameter("version");
		if ("0.0.0".equals(version)) {
			uniqueName = serivceURL.getServiceInterface();
		}
		return uniqueName;
	}

	/**
	 * 获取服务的唯一名称
	 * 
	 * @param serviceURL
	 * @return
	 */
	private static String getServiceUniqueName(URL serviceURL) {
		// Used as the map key by both register and unregister, so a URL must carry the same
		// interface and version in both calls for the removal to find its publisher.
		String serviceName = serviceURL.getServiceInterface();
		String serviceVersion = serviceURL.getParameter("version");
		if (serviceVersion == null) {
			return serviceName;
		}
		return serviceName + ":" + serviceVersion;
	}

	/**
	 * 判断当前服务的group.
	 * 
	 * @param serviceMetadata
	 * @return
	 */
	private String getMetadataGroup(ServiceMetadata serviceMetadata) {
		// Both publishers and subscribers take their group from here, so they land in the same
		// group when the metadata agrees.
		String tmpGroup = serviceMetadata.getGroup();
		if (tmpGroup == null) {
			tmpGroup = ConfigurationUtils.getProperty(DEFAULT_GROUP_KEY, "DUBBO");
		}
		return tmpGroup;
	}

	/**
	 * 取消接口注册
	 * 
	 * @param url
	 */
	@Override
	public void doUnregister(URL url) {

        // Consumer URLs were never published, so there is nothing to remove.
        if(url.getProtocol().equalsIgnoreCase("consumer")){
            return;
        }
		synchronized (registerLock) {
			
			/* 遍历所有协议 */
			for (String protocol : protocol2CsCluster2TenantId2ServiceName2Publisher.keySet()) {
				
				// The URL alone does not say which protocol, center or tenant branches hold its
				// publisher, so every branch is scanned. Emptied inner maps are left in place.
				Map<String, Map<String, Map<String, PublisherRegistrationPair>>> csCluster2TenantId2ServiceName2Publisher = protocol2CsCluster2TenantId2ServiceName2Publisher
						.get(protocol);
				
				for (String csCluster : csCluster2TenantId2ServiceName2Publisher.keySet()) {
					Map<String, Map<String, PublisherRegistrationPair>> tenantId2ServiceName2Publisher = csCluster2TenantId2ServiceName2Publisher
							.get(csCluster);
					for (String tid : tenantId2ServiceName2Publisher.keySet()) {
						/* 获取当前注册的所有信息 */
						Map<String, PublisherRegistrationPair> serviceName2Publisher = tenantId2ServiceName2Publisher
								.get(tid);
						// publisherRegistrationPair对象里保存了publisher、registion信息：
						// publisher对象里的pubId中包含服务/接口名信息
						// registion对象里的dataId中包含服务/接口名信息
						PublisherRegistrationPair publisherRegistrationPair = serviceName2Publisher
								.remove(getServiceUniqueName(url));
						if (publisherRegistrationPair != null) {
							unregisterOne(url, publisherRegistrationPair);
						}

					}
				}
			}

		}

	}

	/**
	 * 取消单个发布者的注册
	 * 
	 * @param serviceURL
	 * @param publisherRegistrationPair
	 */
	private void unregisterOne(URL serviceURL,
			PublisherRegistrationPair publisherRegistrationPair) {
		Publisher<String> publisher = publisherRegistrationPair.publisher;
		// A pair with no publisher is removed from the map without any log line.
		if (publisher != null) {
			PublisherRegistrar.unregister(publisher);
			String serviceUniqueName = getServiceUniqueName(serviceURL);
			LOGGER.info(MessageFormat
					.format("[MTConfigServerRegistry] Service [{0}] unregistered done.",
							serviceUniqueName));
		}

	}

	/**
	 * 进行订阅操作
	 * 
	 * @param url
	 * @param listener
	 */
	public void doSubscribe(URL url, NotifyListener listener) {

		// Provider URLs are never subscribed.
		if(url.getProtocol().equalsIgnoreCase("provider")){
			return;
		}
		synchronized (subscriberLock) {
			// A repeated subscribe for an equal URL only logs. The new listener is not attached,
			// and the first listener keeps receiving addresses.
			if (metadata2MergeDataSource.containsKey(url)) {
				LOGGER.info("MTConfigServerRegistry","service ["+url.getServiceKey()+"] has already been subscribed.");
				
			} else {
				MergeDataSource mergeDataSource = new MergeDataSource(this,
						url, null, listener);
				metadata2MergeDataSource.put(url, mergeDataSource);
				
				// Holds only the URL's own protocol, so one protocol branch is created per
				// subscription.
				List<String> protocols = new ArrayList<String>();
				protocols.add(url.getProtocol());
				for (String pro : protocols) {
					subscribeWithTenantId(url, mergeDataSource, pro);
				}
			}
		}
	}

	private void subscribeWithTenantId(URL serviceURL,
			MergeDataSource mergeDataSource, String protocol) {

		List<String> tids = new ArrayList<String>();
		// Relies on a consumer model being registered for the URL's service key.
		ServiceMetadata serviceMetadata = ApplicationModel
				.getConsumerModel(serviceURL.getServiceKey()).getServiceMetadata();
		String tenantId = (String) serviceMetadata.getAttribute("_TID");
		// 订阅租户
		if (tenantId != null && !"".equals(tenantId.trim())) {
			tids.add(tenantId);
		} else {
			tids.add(null);
		}
		for (String tid : tids) {
			subscribe(serviceURL, mergeDataSource, protocol, tid);
		}
	}

	/**
	 * 真正去进行配置中心订阅操作
	 * 
	 * @param serviceURL
	 * @param mergeDataSource
	 * @param protocol
	 * @param tenantId
	 */
	private void subscribe(URL serviceURL, MergeDataSource mergeDataSource,
			String protocol, String tenantId) {
		// The observer is created, or reused for the same protocol and tenant, before the
		// subscriber exists. The two are linked just below.
		final MergeDataSource.MySubscriberDataObserver mySubscriberDataObserver = mergeDataSource
				.createSubscriberDataObserver(protocol, tenantId);
		
		ServiceMetadata serviceMetadata = ApplicationModel
				.getConsumerModel(serviceURL.getServiceKey()).getServiceMetadata();
		// The id is the prefix plus the unique name, while the dataId follows generateDataId. For
		// version "0.0.0" the two therefore differ: "HSFSubscriber-com.foo.Bar:0.0.0" against
		// "com.foo.Bar".
		String cs_subscriberId = SUBSCRIBER_PREFIX + getServiceUniqueName(serviceURL);
		// 利用metadata创建DataID
		String dataID = generateDataId(serviceURL);
		String datumId = (String) serviceMetadata
				.getAttribute("JM.CONTAINER.ID");
		// 设置group
		String group = getMetadataGroup(serviceMetadata);
		SubscriberRegistration cs_registration = new SubscriberRegistration(
				cs_subscriberId, dataID, datumId);
		cs_registration.setGroup(group);
		if (tenantId != null && !"".equals(tenantId.trim())) {
			cs_registration.setTenant(tenantId);
		}
		final Subscriber subscriber = SubscriberRegistrar
				.register(cs_registration);
		// Incoming data goes straight to the merge source through this observer.
		subscriber.setDataObserver(mySubscriberDataObserver);
		// The back-reference lets doUnsubscribe find and unregister this subscriber.
		mySubscriberDataObserver.setSubscriber(subscriber);
		
		subscriber.addExcListener(new ExcListener() {

			@Override
			public void onEvent(ExcEvent event) {
				// A key is needed for the split below, so keyless events are ignored.
				if(event.getKey() == null){
					return;
				}
				switch (event.getExcType()) {
				case NETWORK:
					break;
				case SUB_PERMISSION:
					removeInvalidSubData(serviceMetadata,event);
					LOGGER.warn("","[subscriber-configclient]HSF Sub No Permission! MSG:" + event.getMessage());
					break;
				default:
					LOGGER.warn("","[subscriber-configclient]Unkown! MSG:" + event.getMessage());
					break;
				}
			}

			private void removeInvalidSubData(ServiceMetadata meta,ExcEvent event) {
				try {
					// key => dataId#datumId#tid
					String[] serviceInfo = event.getKey().split("#");
					String serviceUniqueName = null;
					// Default-tenant permission failures also feed this observer an empty list.
					// Its addresses drop out of the merge, and the listener is notified with
					// whatever the other observers still hold.
					if (serviceInfo[2] != null && serviceInfo[2].equals("DEFAULT_TENANT")) {
						/**
						 * 默认租户订阅异常时，清空默认租户下缓存的服务列表
						 */
						removeDefaultTIDCacheAddressList();
						serviceUniqueName = meta.getServiceKey();
						dealInvalidData(serviceUniqueName, meta, event);

					} else if (ExcType.NETWORK == event.getExcType()
							|| ExcType.UKNOWN == event.getExcType()) {
						// 网络或未知异常时，将默认租户和当前租户一起更新
						serviceUniqueName = meta.getServiceKey();
						dealInvalidData(serviceUniqueName, meta, event);
						serviceUniqueName = meta.getServiceKey() + ":"+ meta.getAttribute("_TID");
						dealInvalidData(serviceUniqueName, meta, event);
					} else if (serviceInfo[2] != null) {
						// 租户隔离 移除租户数据
						serviceUniqueName = meta.getServiceKey() + ":"+ serviceInfo[2];
						dealInvalidData(serviceUniqueName, meta, event);
					}
				} catch (Exception e) {
					LOGGER.error("Remove Metadata Fail!",MessageFormat.
							format("Remove Key [{0}] \n",event.getKey()), e);
				}
			}

			private void removeDefaultTIDCacheAddressList() {
				// This goes through handleData, so it is dropped once the observer has been
				// unhitched.
				mySubscriberDataObserver.handleData(dataID, new ArrayList<Object>());// 将缓存的服务列表删除
			}

			private void dealInvalidData(String serviceUniqueName,
					ServiceMetadata meta, ExcEvent event) {
				if (StringUtils.isNotBlank(serviceUniqueName)) {
					ApplicationCheckModel.modifyConsumerCheckModel(
							serviceUniqueName, meta, event.getMessage());
				}
			}

		});


	}

	@Override
	public void doUnsubscribe(URL url, NotifyListener listener) {

		synchronized (subscriberLock) {
			// Each observer is unhitched and its subscriber unregistered. Data later handed to these
			// observers is dropped and never reaches the listener.
			if (metadata2MergeDataSource.containsKey(url)){
				// The URL becomes subscribable again. Every observer of this URL is torn down,
				// whichever listener was passed in.
				MergeDataSource mergeDataSource = metadata2MergeDataSource.remove(url);
				for( String protocolId : mergeDataSource.protocol2TenantId2Observer.keySet()){
					Map<String, MergeDataSource.MySubscriberDataObserver> tenantId2Observer = mergeDataSource.protocol2TenantId2Observer.get(protocolId);
					for(String tenantId : tenantId2Observer.keySet()){
						MergeDataSource.MySubscriberDataObserver mySubscriberDataObserver = tenantId2Observer.get(tenantId);
						doUnsubscribe(mySubscriberDataObserver);
					}
					
				}
			}

		}
	}

	private void doUnsubscribe(
			MergeDataSource.MySubscriberDataObserver mySubscriberDataObserver) {
		// Unhitching comes first, so data delivered while the subscriber is being unregistered is
		// ignored.
		mySubscriberDataObserver.unhitch();
		Subscriber subscriber = mySubscriberDataObserver.getSubscriber();
		if (subscriber != null) {
			SubscriberRegistrar.unregister(subscriber);
		}
	}

	@Override
	public boolean isAvailable() {
		// Returns false whatever the state of publishers or subscribers.
		return false;
	}

	/**
	 * 记录一个服务-发布者描述
	 * 
	 * 
	 */
	private class PublisherRegistrationPair {
		private final PublisherRegistration registration;
		private final Publisher<String> publisher;

		public PublisherRegistrationPair(Publisher<String> publisher,
				PublisherRegistration registration) {
			this.publisher = publisher;
			this.registration = registration;
		}
	}

	private class MergeDataSource {
		/**
		 * Maps protocol to tenant id to observer. Only changed from subscribe, which runs under
		 * subscriberLock, and read while unsubscribing under the same lock.
		 */
		private final Map<String/* protocol */, Map<String/* tenantid */, MySubscriberDataObserver>> protocol2TenantId2Observer = new HashMap<String, Map<String, MySubscriberDataObserver>>();
		
		/**
		 * Holds the latest copy of each observer's data. Each callback replaces an observer's
		 * whole list, so every notification reflects the last list of every observer.
		 */
		private final Map<MySubscriberDataObserver, List<Object>> observer2Data = new HashMap<MySubscriberDataObserver, List<Object>>();
		private final Registry registry;
		private final URL serviceURL;
		private final String protocol;
		private final NotifyListener addressListener;

		public MergeDataSource(Registry registry, URL serviceURL,
				ServiceMetadata metadata, NotifyListener addressListener) {
			this.registry = registry;
			this.serviceURL = serviceURL;
			this.protocol = serviceURL.getProtocol();
			this.addressListener = addressListener;
		}

		public MySubscriberDataObserver createSubscriberDataObserver(
				String protocol, String tenantId) {
			Map<String, MySubscriberDataObserver> tenantId2Observer = protocol2TenantId2Observer.get(protocol);
			if(tenantId2Observer == null){
				tenantId2Observer = new HashMap<String, MySubscriberDataObserver>();
				protocol2TenantId2Observer.put(protocol, tenantId2Observer);
			}
			
			MySubscriberDataObserver mySubscriberDataObserver = tenantId2Observer.get(tenantId);
			if(mySubscriberDataObserver == null){
				mySubscriberDataObserver = new MySubscriberDataObserver();
				tenantId2Observer.put(tenantId, mySubscriberDataObserver);
			}
			return mySubscriberDataObserver;
		}

		/**
		 * Synchronized on the merge source, so callbacks from several observers cannot interleave
		 * the map update and the merge. The listener is also notified while this lock is held.
		 */
		synchronized void putData(MySubscriberDataObserver observer, List<Object> data) {
			observer2Data.put(observer, data);
			signalAddress();
		}

		private void signalAddress() {
			
			// Rebuilt from scratch on every call and sent even when empty, which is how removed
			// addresses reach the listener.
			List<URL> merge = new ArrayList<URL>();
			for(List<Object> data : observer2Data.values()){
				 for (Object token : data) {
		                // Every entry must be a String, otherwise the cast throws.
		                URL url = URL.valueOf((String) token);
		                if (url.getProtocol() == null) {
		                    // Entries that parse without a protocol get "hsf" when they also lack
		                    // a path, and "dubbo" when they carry one.
		                    if(url.getPath() == null){
		                        url = url.setProtocol("hsf");
		                    }else {
		                        url = url.setProtocol("dubbo");
		                    }
		                }
		                // Every merged address is given the consumer's group, whatever its own group was.
		                url = url.addParameter("group" , serviceURL.getParameter("group"));
		                merge.add(url);
		          }
			}
			 addressListener.notify(merge);
			
		}

		class MySubscriberDataObserver implements SubscriberDataObserver {

			/**
			 * Read in handleData and cleared by unhitch, possibly on different threads, hence
			 * volatile. Once cleared it is never set back.
			 */
			private volatile boolean flag = true;
			private Subscriber subscriber;
			
			public Subscriber getSubscriber() {
				return subscriber;
			}

			public void setSubscriber(Subscriber subscriber) {
				this.subscriber = subscriber;
			}

			@Override
			public void handleData(String dataId, List<Object> data) {
				if (flag) {
					// The list is copied, so later changes to the caller's list do not alter the
					// stored addresses.
					List<Object> tmp = new ArrayList<Object>(data.size());
					tmp.addAll(data);
					MergeDataSource.this.putData(this, tmp);
				}

			}

			public void unhitch() {
				flag = false;
			}

		}
	}
}
