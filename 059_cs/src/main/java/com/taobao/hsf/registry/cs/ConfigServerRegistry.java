/*
 * Publishes HSF providers and subscribes consumers through the config client's publisher and
 * subscriber registrars. register keeps only hsf URLs and, under registerLock, stores one
 * PublisherRegistrationPair per protocol, center and service unique name; unregister removes those
 * entries and unregisters their publishers. subscribe creates one MergeDataSource per
 * ServiceMetadata and one observer with its own Subscriber for each center. Each observer's
 * address push is stored under that observer, and the concatenation of all stored lists is passed
 * to the RawAddressListener. Weight pushes go, with the merged addresses, to every
 * ConfigServerWeightListener found in the service container.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.Publisher;
import com.taobao.config.client.PublisherRegistrar;
import com.taobao.config.client.PublisherRegistration;
import com.taobao.config.client.SubMetaDataObserver;
import com.taobao.config.client.SubWeightDataObserver;
import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.config.client.bean.InstanceMetaData;
import com.taobao.config.client.bean.ObserverData;
import com.taobao.config.client.exception.ExcEvent;
import com.taobao.config.client.exception.ExcListener;
import com.taobao.config.client.exception.ExcType;
import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.RawAddressListener;
import com.taobao.hsf.registry.Registry;
import com.taobao.hsf.service.ApplicationCheckModel;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * HSF 基于configserver的一个注册中心实现
 */
@Name("cs")
public class ConfigServerRegistry implements Registry, ApplicationModelAware {

    private static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * The service unique name is appended to these prefixes to form the publisher and subscriber
     * ids given to the registrars.
     */
    private static final String PUBLISHER_PREFIX = "HSFProvider-";
    private static final String SUBSCRIBER_PREFIX = "HSFSubscriber-";
    /**
     * Placeholder center used when the metadata names no center. It is never sent as the !Center
     * attribute, and when the cluster router is on it is replaced by ClusterUtil's current
     * cluster.
     */
    private static final String DEFAULT = "DEFAULT_CLUSTER_VALUE";
    /**
     * Property key whose value becomes the unit field of the instance metadata.
     */
    private static final String UNIT_KEY = "ut";
    /**
     * Environment name written into instance metadata for any non-base environment. It is also the
     * first of the two IP groups every subscriber asks for.
     */
    private static final String LOGIC_ENV_NAME = "dpath";

    /**
     * This environment value is treated like no environment, so the instance metadata gets no
     * logical environment name.
     */
    private static final String BASE_ENV = "DPathBaseEnv";

    /**
     * Set through ApplicationModelAware and made current on the calling thread before any listener
     * is notified.
     */
    private ApplicationModel applicationModel;
    /**
     * Attribute under which the metadata may carry its environment; only fillInstanceMetadata
     * reads it.
     */
    private AttributeKey dpathKey = ServiceMetadata.ATTRIBUTE_NAMESPACE.getOrCreate("dpath_env");

    private final Object registerLock = new Object();
    /**
     * Nested as protocol, then center, then service unique name, e.g. an hsf URL for service U
     * with no centers ends up under hsf, DEFAULT_CLUSTER_VALUE, U. The maps are plain HashMaps, so
     * register and unregister touch them only while holding registerLock.
     */
    private final Map<String, Map<String, Map<String, PublisherRegistrationPair>>> protocol2CsCluster2ServiceName2Publisher =
            new HashMap<String, Map<String, Map<String, PublisherRegistrationPair>>>();

    private final Object subscriberLock = new Object();
    /**
     * Holds one MergeDataSource per subscribed metadata and is guarded by subscriberLock. An
     * existing entry is how a repeated subscribe is detected.
     */
    private final Map<ServiceMetadata, MergeDataSource> metadata2MergeDataSource = new HashMap<ServiceMetadata, MergeDataSource>();

    /**
     * Looked up once, when the registry is built; signalWeight calls them in list order.
     */
    private final List<ConfigServerWeightListener> weightListeners = HSFServiceContainer.getInstances(ConfigServerWeightListener.class);

    @Override
    public void register(final ServiceMetadata metadata, final List<ServiceURL> serviceURLs) {
        List<String> urls = new ArrayList<String>();
        // Only URLs whose protocol is null or equals hsf (ignoring case) are kept. The rest are
        // dropped before the lock is taken.
        for (ServiceURL serviceURL : serviceURLs) {
            if (serviceURL.getProtocol() == null || serviceURL.getProtocol().equalsIgnoreCase("hsf")) {
                urls.add(serviceURL.getUrl());
            }
        }

        synchronized (registerLock) {
            for (String serviceURL : urls) {
                String protocol = serviceURL.substring(0, serviceURL.indexOf("://"));
                Map<String, Map<String, PublisherRegistrationPair>> csCluster2ServiceName2Publisher =
                        protocol2CsCluster2ServiceName2Publisher.get(protocol);
                // The per-protocol map is created on the first URL of that protocol.
                if (csCluster2ServiceName2Publisher == null) {
                    csCluster2ServiceName2Publisher = new HashMap<String, Map<String, PublisherRegistrationPair>>();
                    protocol2CsCluster2ServiceName2Publisher.put(protocol, csCluster2ServiceName2Publisher);
                }
                registerWithCsCluster(metadata, serviceURL, protocol, csCluster2ServiceName2Publisher);
            }
        }

    }

    private void registerWithCsCluster(ServiceMetadata metadata, String serviceURL, String protocol,
            Map<String, Map<String, PublisherRegistrationPair>> csCluster2ServiceName2Publisher) {
        // When the metadata lists no center, a fresh list holding only DEFAULT is used, so the
        // metadata's own list is never changed here.
        List<String> centers =
                metadata.getConfigserverCenter() != null && !metadata.getConfigserverCenter().isEmpty() ? metadata
                        .getConfigserverCenter() : new ArrayList<String>();
        if (centers.size() == 0) centers.add(DEFAULT);

        for (String center : centers) {
            Map<String, PublisherRegistrationPair> serviceName2Publisher =
                    csCluster2ServiceName2Publisher.get(center);
            if (serviceName2Publisher == null) {
                serviceName2Publisher = new HashMap<String, PublisherRegistrationPair>();
                csCluster2ServiceName2Publisher.put(center, serviceName2Publisher);
            }

            // Each center gets its own publisher, so a service with centers c1 and c2 is published
            // twice.
            doRegister(metadata, serviceURL, protocol, center, serviceName2Publisher);
        }
    }

    private void doRegister(final ServiceMetadata metadata, final String serviceURL, final String protocol,
            String csCluster, Map<String, PublisherRegistrationPair> service2PublisherMap) {
        // There is one publisher per unique name, per protocol and per center. A second register
        // of the same service, even with another URL, publishes nothing.
        if (service2PublisherMap.containsKey(metadata.getUniqueName())) {
            return;
        }

        String publisherId = PUBLISHER_PREFIX + metadata.getUniqueName();
        String dataID = generateDataId(metadata, protocol);
        String data = protocol.equalsIgnoreCase("hsf") ? serviceURL.substring("hsf://".length()) : serviceURL;

        PublisherRegistration<String> registration = new PublisherRegistration<String>(publisherId, dataID);
        registration.setGroup(metadata.getGroup());
        registration.setInstanceMetaData(fillInstanceMetadata(metadata));
        // Only named centers are sent as !Center; the DEFAULT placeholder never reaches the
        // client.
        if (!DEFAULT.equals(csCluster)) {
            registration.setLocalAttribute("!Center", csCluster);
        }

        String tenantId = metadata.getProperty("_TID");
        // A tenant is set only when _TID is non-blank; a missing or blank value leaves the
        // registration without a tenant.
        if (tenantId != null && !"".equals(tenantId.trim())) {
            registration.setTenant(tenantId);
        }

        Publisher<String> publisher = PublisherRegistrar.register(registration);
        // The data is published right after the publisher is obtained from the registrar.
        publisher.publish(data);

        publisher.addExcListener(new ExcListener() {
            @Override
            public void onEvent(ExcEvent event) {
                // Events without a key are dropped, because removeInvalidPubData splits the key.
                if (event.getKey() == null) {
                    return;
                }
                // Permission failures update the provider check models and are logged. Network
                // events are ignored, and any other type is only logged.
                switch (event.getExcType()) {
                    case PUB_PERMISSION:
                        removeInvalidPubData(metadata, event);
                        LOGGER.warn("", "[publisher-configclient] HSF Pub No Permission! MSG:"
                                + event.getMessage());
                        break;
                    case NETWORK:
                        break;
                    default:
                        LOGGER.warn("", "[publisher-configclient]Unkown! MSG:" + event.getMessage());
                }
            }

            private void removeInvalidPubData(ServiceMetadata metadata, ExcEvent event) {
                try {
                    // The key is split on '#' and its third part is read as the tenant. A key with
                    // fewer than three parts throws ArrayIndexOutOfBoundsException, which the
                    // catch below logs.
                    String [] serviceInfo = event.getKey().split("#");
                    String serviceUniqueName;
                    // DEFAULT_TENANT maps to the plain unique name. Any other non-blank tenant t
                    // maps to U:t, e.g. tenant t1 gives U:t1.
                    if (serviceInfo[2] != null && serviceInfo[2].equals("DEFAULT_TENANT")) {
                        serviceUniqueName = metadata.getUniqueName();
                        dealExceptionProvider(serviceUniqueName, metadata, event);
                    } else if (event.getExcType() == ExcType.NETWORK || event.getExcType() == ExcType.UKNOWN) {
                        serviceUniqueName = metadata.getUniqueName();
                        dealExceptionProvider(serviceUniqueName, metadata, event);
                        serviceUniqueName = metadata.getUniqueName() + ":" + metadata.getProperty("_TID");
                        dealExceptionProvider(serviceUniqueName, metadata, event);
                    } else if (serviceInfo[2] != null && !"".equals(serviceInfo[2].trim())){
                        serviceUniqueName = metadata.getUniqueName() + ":" + serviceInfo[2];
                        dealExceptionProvider(serviceUniqueName, metadata, event);
                    }

                } catch (Exception e) {
                    LOGGER.error("Remove Metadata Fail!",
                            MessageFormat.format("Remove Key [{0}] \n", event.getKey()), e);
                }
            }

            private void dealExceptionProvider(String serviceUniqueName, ServiceMetadata metadata, ExcEvent event) {
                // Blank names are skipped before the check model is modified.
                if (StringUtils.isNotBlank(serviceUniqueName)) {
                    ApplicationCheckModel.modifyProviderCheckModels(serviceUniqueName, metadata, event.getMessage());
                }
            }
        });

        // The pair is stored only after the publisher is live, so the containsKey check above
        // finds it on the next call.
        service2PublisherMap.put(metadata.getUniqueName(), new PublisherRegistrationPair(publisher, registration));
    }

    @Override
    public void unregister(ServiceMetadata metadata) {
        synchronized (registerLock) {
            // Only metadata is given, so every protocol and center is searched. Each pair is
            // removed from its map before its publisher is unregistered, which makes a second
            // unregister a no-op.
            for (String protocol : protocol2CsCluster2ServiceName2Publisher.keySet()) {
                Map<String, Map<String, PublisherRegistrationPair>> csCluster2TenantId2ServiceName2Publisher =
                        protocol2CsCluster2ServiceName2Publisher.get(protocol);
                for (String csCluster : csCluster2TenantId2ServiceName2Publisher.keySet()) {
                    Map<String, PublisherRegistrationPair> serviceName2Publisher =
                            csCluster2TenantId2ServiceName2Publisher.get(csCluster);
                    PublisherRegistrationPair publisherRegistrationPair =
                            serviceName2Publisher.remove(metadata.getUniqueName());
                    if (publisherRegistrationPair != null) {
                        unregisterOne(metadata, publisherRegistrationPair);
                    }
                }
            }

        }
    }

    private void unregisterOne(ServiceMetadata metadata, PublisherRegistrationPair publisherRegistrationPair) {
        Publisher<String> publisher = publisherRegistrationPair.publisher;

        // A pair with no publisher is removed from the map without any registrar call.
        if (publisher != null) {
            PublisherRegistrar.unregister(publisher);

            // The logged name is the unique name followed by the config style.
            String serviceUniqueName = metadata.getUniqueName() + metadata.getConfigStyle();

            LOGGER.info(MessageFormat.format(
                    "[ConfigServerRegistry] Service [{0}] unregistered done.", serviceUniqueName));
        }
    }

    @Override
    public void subscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        // The check and the insert run under one lock, so two callers for the same metadata cannot
        // both build a MergeDataSource.
        synchronized (subscriberLock) {
            // A repeated subscribe is ignored even when the protocol or listener differs. Only the
            // first listener receives addresses.
            if (metadata2MergeDataSource.containsKey(metadata)) {
                LOGGER.info("ConfigServerRegistry", "service ["
                        + metadata.getUniqueName() + "] has already been subscribed.");
                return;
            }
            MergeDataSource mergeDataSource = new MergeDataSource(this, protocol, metadata, listener);
            // The entry is stored before the subscribers are registered, so unsubscribe finds
            // every observer created below.
            metadata2MergeDataSource.put(metadata, mergeDataSource);

            List<String> centers =
                    metadata.getConfigserverCenter() != null && !metadata.getConfigserverCenter().isEmpty() ? metadata
                            .getConfigserverCenter() : new ArrayList<String>();
            if (centers.size() == 0) centers.add(DEFAULT);

            List<String> protocols = protocol.getSupportedProtocol();
            for (String pro : protocols) {
                // Subscribers are created only for supported protocols equal to hsf, ignoring
                // case. Other protocols get no observer.
                if (pro.equalsIgnoreCase("hsf")) {
                    for (String center : centers) {
                        // Null centers are skipped.
                        if (center != null) {
                            MergeDataSource.MySubscriberDataObserver observer = mergeDataSource.createSubscriberDataObserver(pro, center);
                            subscribe(pro, metadata, observer, center);
                        }
                    }
                }
            }
        }
    }

    private void subscribe(String protocol, ServiceMetadata metadata,
                            MergeDataSource.MySubscriberDataObserver listener, String csCluster) {
        // The ids, dataId and group are built the same way as on the publisher side, so a consumer
        // looks up the dataId and group that providers publish under.
        String cs_subscriberId = SUBSCRIBER_PREFIX + metadata.getUniqueName();
        String dataID = generateDataId(metadata, protocol);
        String group = metadata.getGroup();

        SubscriberRegistration cs_registration = new SubscriberRegistration(cs_subscriberId, dataID);
        cs_registration.setGroup(group);
        cs_registration.setInstanceMetaData(fillInstanceMetadata(metadata));
        // Named centers are sent as !Center, the same as on the publisher side.
        if (!DEFAULT.equals(csCluster)) {
            cs_registration.setLocalAttribute("!Center", csCluster);
        }
        List<String> subEnvs = new ArrayList<String>();
        subEnvs.add(LOGIC_ENV_NAME);
        subEnvs.add("default");
        // Every subscriber asks for both the dpath and the default IP groups.
        cs_registration.setSubIpGroupList(subEnvs);

        String tenantId = metadata.getProperty("_TID");
        if (tenantId != null && !"".equals(tenantId.trim())) {
            // The tenant rule is the same as for publishing: it is set only for a non-blank _TID.
            cs_registration.setTenant(tenantId);
        }

        Subscriber subscriber = SubscriberRegistrar.register(cs_registration);
        // The link runs both ways: the Subscriber delivers to the observer, and the observer keeps
        // its Subscriber so unsubscribe can unregister it.
        subscriber.setDataObserver(listener);
        listener.setSubscriber(subscriber);
        subscriber.addExcListener(new ExcListener() {
            @Override
            public void onEvent(ExcEvent event) {
                // Events without a key are dropped, because removeInvalidSubData splits the key.
                if (event.getKey() == null) {
                    return;
                }
                // Permission failures update the consumer check model and are logged. Network
                // events are ignored, and other types are only logged.
                switch (event.getExcType()) {
                    case NETWORK:
                        break;
                    case SUB_PERMISSION:
                        removeInvalidSubData(metadata, event);
                        LOGGER.warn("", "[subscriber-configclient]HSF Sub No Permission! MSG:"
                                + event.getMessage());
                        break;
                    default:
                        LOGGER.warn("", "[subscriber-configclient]Unkown! MSG:" + event.getMessage());
                }
            }

            private void removeInvalidSubData(ServiceMetadata metadata, ExcEvent event) {
                try {
                    // As on the provider side, the third '#'-separated part is the tenant. Too few
                    // parts throws, and the catch below logs it.
                    String [] serviceInfo = event.getKey().split("#");
                    String serviceUniqueName;
                    if (serviceInfo[2] != null && serviceInfo[2].equals("DEFAULT_TENANT")) {
                        serviceUniqueName = metadata.getUniqueName();
                        dealInvalidData(serviceUniqueName, metadata, event);
                    }
                    else if (event.getExcType() == ExcType.NETWORK || event.getExcType() == ExcType.UKNOWN) {
                        serviceUniqueName = metadata.getUniqueName();
                        dealInvalidData(serviceUniqueName, metadata, event);
                        serviceUniqueName = metadata.getUniqueName() + ":" + metadata.getProperty("_TID");
                        dealInvalidData(serviceUniqueName, metadata, event);
                    }
                    else if (serviceInfo[2] != null) {
                        serviceUniqueName = metadata.getUniqueName() + ":" + serviceInfo[2];
                        dealInvalidData(serviceUniqueName, metadata, event);
                    }
                } catch (Exception e) {
                    LOGGER.error("Remove Metadata Fail!",
                            MessageFormat.format("Remove Key [{0}] \n", event.getKey()), e
                    );
                }
            }

            private void dealInvalidData(String serviceUniqueName, ServiceMetadata metadata, ExcEvent event) {
                // Blank names are skipped before the consumer check model is modified.
                if (StringUtils.isNotBlank(serviceUniqueName)) {
                    ApplicationCheckModel.modifyConsumerCheckModel(serviceUniqueName, metadata, event.getMessage());
                }
            }
        });
    }

    @Override
    public void unsubscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        // The protocol and listener arguments are not used; the metadata alone selects what is
        // torn down.
        synchronized (subscriberLock) {
            if (metadata2MergeDataSource.containsKey(metadata)) {
                // Removing the entry first lets a later subscribe for the same metadata start
                // afresh.
                MergeDataSource mergeDataSource = metadata2MergeDataSource.remove(metadata);
                // Every observer of every protocol is unhitched and its Subscriber unregistered.
                for (String pro : mergeDataSource.protocol2Center2Observer.keySet()) {
                    for (Map.Entry<String, MergeDataSource.MySubscriberDataObserver> entry : mergeDataSource.getSubscriberDataObserver(pro).entrySet()) {
                        if (entry.getValue() != null) {
                            unsubscribe(entry.getValue());
                        }
                    }
                }
            }
        }
    }

    private void unsubscribe(MergeDataSource.MySubscriberDataObserver subscriberDataObserver) {
        // The flag is cleared before unregistering, so address pushes that reach
        // handleDataWithMeta after this point are discarded.
        subscriberDataObserver.unhitch();
        Subscriber subscriber = subscriberDataObserver.getSubscriber();
        // An observer whose Subscriber was never set is only unhitched.
        if (subscriber != null) {
            SubscriberRegistrar.unregister(subscriber);
        }
    }

    private String generateDataId(ServiceMetadata serviceMetadata, String protocol) {
        String uniqueName = serviceMetadata.getUniqueName();
        // Version 0.0.0 makes the dataId the bare interface name, not the unique name.
        if ("0.0.0".equals(serviceMetadata.getVersion())) {
            uniqueName = serviceMetadata.getInterfaceName();
        }
        return protocol.equalsIgnoreCase("hsf") ? uniqueName : protocol + "://" + uniqueName;
    }


    private InstanceMetaData fillInstanceMetadata(ServiceMetadata metadata) {

        // The app name comes from the global ApplicationModel.instance(), not from the
        // applicationModel field.
        String appName = ApplicationModel.instance().getName();
        String site = metadata.getProperty("st");
        String unit = metadata.getProperty(UNIT_KEY);
        // The constructor takes the machine group before the site, so mg and st are passed in that
        // order.
        String machineGroup = metadata.getProperty("mg");
        Object env = metadata.getAttributeMap().get(dpathKey);

        // A missing or non-String environment gives metadata with no logical environment.
        if (env == null || !(env instanceof String)) {
            return new InstanceMetaData(appName, machineGroup, site, unit);
        }
        String envString = (String )env;

        // An empty string and DPathBaseEnv are handled the same as no environment.
        if (envString.isEmpty() || envString.equals(BASE_ENV)) {
            return new InstanceMetaData(appName, machineGroup, site, unit);
        }

        // now just support dpath env
        InstanceMetaData ret = new InstanceMetaData(appName, machineGroup, site, unit, LOGIC_ENV_NAME);
        // Any other environment is recorded only as dpath; the actual string is not passed on.
        return ret;
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }

    /**
     * Pairs a publisher with its registration; unregisterOne reads only the publisher.
     */
    private class PublisherRegistrationPair {
        private final PublisherRegistration registration;
        private final Publisher<String> publisher;

        public PublisherRegistrationPair(Publisher<String> publisher, PublisherRegistration registration) {
            this.publisher = publisher;
            this.registration = registration;
        }
    }

    /**
     * Merges the address lists that each center's observer pushes for one subscribed service.
     * putData and signalWeight synchronize on this object, and getMergeAddresses is called only
     * from them, so a merge never reads datas while another push is replacing an entry.
     */
    private class MergeDataSource {
        /**
         * Keyed by protocol, then center. It is filled by createSubscriberDataObserver and read by
         * unsubscribe, both under subscriberLock.
         */
        private final Map<String, Map<String, MySubscriberDataObserver>> protocol2Center2Observer =
                new HashMap<String, Map<String, MySubscriberDataObserver>>();

        /**
         * Holds the latest list from each observer. A push replaces only that observer's entry.
         */
        private final Map<MySubscriberDataObserver, List<Object>> datas = new HashMap<MySubscriberDataObserver, List<Object>>();

        private final Registry registry;
        private final Protocol protocol;
        private final ServiceMetadata serviceMetadata;
        private final RawAddressListener rawAddressListener;

        public MergeDataSource(Registry registry, Protocol protocol, ServiceMetadata metadata, RawAddressListener rawAddressListener) {
            this.registry = registry;
            this.protocol = protocol;
            this.serviceMetadata = metadata;
            this.rawAddressListener = rawAddressListener;
        }

        /**
         * Returns the stored observer for a protocol and center, creating and storing it on first
         * use.
         */
        public MySubscriberDataObserver createSubscriberDataObserver(String protocol, String center) {
            Map<String, MySubscriberDataObserver> cluseter2Observer = protocol2Center2Observer.get(protocol);
            if (cluseter2Observer == null) {
                cluseter2Observer = new HashMap<String, MySubscriberDataObserver>();
                protocol2Center2Observer.put(protocol, cluseter2Observer);
            }

            MySubscriberDataObserver mySubscriberDataObserver = cluseter2Observer.get(center);
            if (mySubscriberDataObserver == null) {
                mySubscriberDataObserver = new MySubscriberDataObserver(center);
                cluseter2Observer.put(center, mySubscriberDataObserver);
            }
            return mySubscriberDataObserver;
        }

        public Map<String, MySubscriberDataObserver> getSubscriberDataObserver(String id) {
            return protocol2Center2Observer.get(id);
        }

        /**
         * Replacing the entry and notifying happen under one lock. For example, center A pushing
         * [a1, a2] and center B pushing [b1] yields a1, a2 and b1, with no fixed order between
         * centers.
         */
        synchronized void putData(MySubscriberDataObserver observer, List<Object> data) {
            datas.put(observer, data);
            signalAddresses();
        }

        private void signalAddresses() {
            List<String> mergeAddresses = getMergeAddresses();
            // The application is made current on the thread delivering the push before the
            // listener runs.
            ApplicationModelFactory.setCurrentApplication(applicationModel);
            rawAddressListener.notify(registry, protocol, serviceMetadata, mergeAddresses);
        }

        /**
         * Every weight listener gets the dataId, the merged addresses as they stand and the weight
         * map.
         */
        synchronized void signalWeight(String dataId, Map<String, Double> weightMap) {
            ApplicationModelFactory.setCurrentApplication(applicationModel);
            for (ConfigServerWeightListener listener : weightListeners) {
                listener.onWeightChange(dataId, getMergeAddresses(), weightMap);
            }
        }

        /**
         * This is plain concatenation: an address pushed by two centers appears twice, though each
         * observer's own push is already deduplicated.
         */
        private List<String> getMergeAddresses() {
            List<String> merge = new ArrayList<String>();
            for (List<Object> data : datas.values()) {
                for (Object token : data) {
                    merge.add((String) token);
                }
            }
            return merge;
        }


        /**
         * Receives one center's pushes for the subscribed service. With the cluster router on, it
         * tags each address with a cluster before handing the list to putData; weight pushes are
         * passed on and remembered.
         */
        class MySubscriberDataObserver extends SubMetaDataObserver implements SubWeightDataObserver {
            /**
             * Cleared by unhitch. While it is false, address pushes are discarded, but weight
             * pushes are not checked against it.
             */
            private volatile boolean flag = true;
            /**
             * Copy of the last non-null weight map, replayed after each address push so weight
             * listeners see the new address list.
             */
            private volatile Map<String, Double> weightSnapshot;
            /**
             * True when the service's include routers contain cluster-router; read once, when the
             * observer is built.
             */
            private boolean clusterRouterEnabled = (serviceMetadata.getIncludeRouters() != null && serviceMetadata.getIncludeRouters().contains("cluster-router"));
            private String csCluster;
            private ClusterUtil clusterUtil;
            private Subscriber subscriber;

            public Subscriber getSubscriber() {
                return subscriber;
            }

            public MySubscriberDataObserver(String csCluster) {
                this.csCluster = csCluster;
                if (clusterRouterEnabled) {
                    // ClusterUtil is looked up only when the cluster router is on, and is used
                    // only under that same condition.
                    clusterUtil = HSFServiceContainer.getInstance(ClusterUtil.class);
                }
            }

            public void setSubscriber(Subscriber subscriber) {
                this.subscriber = subscriber;
            }

            @Override
            public void handleDataWithMeta(String dataId, Map<String, List<ObserverData>> nameSpaceToDatas) {
                // All namespaces are flattened into one set, so an address pushed in several
                // namespaces counts once.
                Set<String> data = new HashSet<String>();
                for (Map.Entry<String, List<ObserverData>> entry : nameSpaceToDatas.entrySet()) {
                    for (ObserverData observerData : entry.getValue()) {
                        data.add((String) observerData.getData());
                    }
                }
                if (flag) {
                    List<Object> tmp = new ArrayList<Object>();
                    String realCluster = csCluster;
                    // For the placeholder center, ClusterUtil is asked for the current cluster on
                    // every push; a named center uses its own name.
                    if (clusterRouterEnabled && DEFAULT.equals(csCluster)) {
                        realCluster = clusterUtil.getCurrentCluster();
                    }
                    for (Object url : data) {
                        if (clusterRouterEnabled) {
                            tmp.add(((String) url).concat("&cluster="+realCluster));
                        }else {
                            tmp.add(url);
                        }
                    }
                    // Addresses are stored and notified before the remembered weights are
                    // replayed, so weight listeners receive the new merged list.
                    putData(this, tmp);
                    if (weightSnapshot != null) {
                        MergeDataSource.this.signalWeight(dataId, weightSnapshot);
                    }

                }
            }

            @Override
            public void handleData(String dataId, List<Object> datas) {
            }

            public void unhitch() {
                flag = false;
            }

            @Override
            public void handleWeight(String dataId, Map<String, Double> weightMap) {
                // Listeners are told first, and then a copy is kept for replay. A null map is
                // still forwarded, but it leaves the previous snapshot in place.
                MergeDataSource.this.signalWeight(dataId, weightMap);
                if (weightMap != null) {
                    weightSnapshot = new HashMap<String, Double>(weightMap);
                }
            }

            public String getCsCluster() {
                return csCluster;
            }
        }
    }

}
