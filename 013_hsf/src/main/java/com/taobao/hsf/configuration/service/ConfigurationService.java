/*
 * Declares the contract for reading and changing the runtime settings of the service framework:
 * server thread-pool sizes, ports, run mode, HTTP exposure, registry, governance and log types,
 * serializer, response-time and flow-control thresholds. Keys gathers the property-key strings as
 * constants, and a separate constant names a properties file; getValue and getDefaultValue accept
 * any key as a String. The interface holds no state of its own, so how values are loaded, cached
 * or defaulted is left to each implementation.
 */
package com.taobao.hsf.configuration.service;

public interface ConfigurationService {

    /**
     * TEST and RELEASE are the run-mode values declared here. getRunmode and setRunmode use a
     * plain int, so the type itself does not limit a run mode to these two.
     */
    int TEST = 0;
    int RELEASE = 1;

    String HSFCONFIG_PROPERTIES_FILE = "hsfconfig.properties";

    /**
     * A class nested in an interface is implicitly public and static. Being final and holding only
     * constants, it serves purely as a namespace for the key strings.
     */
    final class Keys {
        public static final String HSF_SERVER_MIN_POOLSIZE_KEY = "hsf.server.min.poolsize";
        public static final String HSF_SERVER_MAX_POOLSIZE_KEY = "hsf.server.max.poolsize";
        public static final String HSF_SERVER_QUEUE_SIZE_KEY = "hsf.server.queue.size";
        public static final String HSF_SERVER_PORT_KEY = "hsf.server.port";
        public static final String HSF_HTTP_PORT_KEY = "hsf.http.port";
        public static final String HSF_RUN_MODE_KEY = "hsf.run.mode";
        public static final String HSF_HTTP_ENABLE_KEY = "hsf.http.enable";
        public static final String HSF_HTTP_PUBLISH = "hsf.http.publish";
        public static final String HSF_CLIENT_LOCALCALL = "hsf.client.localcall";
        public static final String HSF_VERSION = "hsf.version";
        public static final String HSF_SVN_VERSION = "hsf.svn.version";
        public static final String HSF_RUN_ENV = "hsf.run.env";
        public static final String HSF_DEFAULT_PROXY_STYLE = "hsf.proxy.style";
        public static final String HSF_DUBBO_REG_SERVER = "dubbo.reg.server";
        public static final String NEED_DUBBO_REGISTRY = "need.dubbo.registry";
        public static final String HSF_PASSWORD = "hsf.password";
        public static final String HSF_SERIALIZER = "hsf.serializer";
        public static final String HSF_REGISTRY_ADDRESS = "hsf.registry.address";
        public static final String HSF_GOVERNANCE_TYPE = "hsf.governance.type";
        public static final String HSF_DATASTORE_TYPE = "hsf.datastore.type";
        public static final String HSF_LOG_TYPE = "hsf.log.type";
        public static final String HSF_SHUTHOOK_WAITTIME = "hsf.shuthook.wait";
        public static final String HSF_DELAYED_PUBLISH = "hsf.publish.delayed";
        public static final String HSF_ROUTE_TYPE = "hsf.route.type";
        public static final String HSF_RT_ON = "hsf.rt.on";
        public static final String HSF_RT_GLOBAL_THRESHOLD = "hsf.rt.global.threshold";
        public static final String HSF_RT_THREAD_THRESHOLD = "hsf.rt.thread.threshold";
        public static final String HSF_FLOWCONTROL_ON = "hsf.flowcontrol.on";
    }

    int getConsumerProfiler();

    int getHSFServerMaxPoolSize();

    int getHSFServerMinPoolSize();

    boolean isDelayedPublish();

    int getHSFServerPort();

    int getHttpServerPort();

    int getProviderProfiler();

    int getRunmode();

    boolean isLocalCallEnable();

    void setConsumerProfiler(int consumerProfiler);

    void setHSFServerMaxPoolSize(int maxPoolSize);

    void setHSFServerMinPoolSize(int minPoolSize);

    void setLocalCallEnable(boolean localCallEnable);

    String getDataStoreType();

    void setProviderProfiler(int providerProfiler);

    void setRunmode(int runmode);

    String getHsfVersion();

    String getSvnVersion();

    String getDefaultValue(String key);

    void switchDubboRegServer(String middlewareName);

    String getDubboRegServer();

    void setNeedDubboRegistry(boolean needDubboRegistry);

    boolean isNeedDubboRegistry();

    String getBindAddress();

    String getPassword();

    String getPreferedSerializer();

    boolean isDargumentMaxPoolSize();

    int getThreadPoolQueueSize();

    boolean isHttpEnable();

    String getRegistryType();

    String getRegistryAddress();

    String getLogType();

    String getGovernanceType();

    String getGovernanceAddress();

    /**
     * Unlike the other numeric getters this returns a long, and the interface fixes no unit for
     * it.
     */
    long getshutdownHookWaitTime();

    String getValue(String key);

    String getRouteType();

    boolean isHttpPublish();

    boolean isRtOn();

    int getRtThreadThreshold();

    int getRtGlobalThreshold();

    /**
     * The boxed Float return type lets an implementation return null, so callers should check
     * before unboxing.
     */
    Float getFlowControlThreshold();
}
