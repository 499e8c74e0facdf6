/*
 * Declares read access to server, HTTP, registry, governance, routing and response-time settings,
 * plus three setters that change the pool sizes and local-call mode at run time. The nested Keys
 * class holds property names as string constants, which callers can hand to getValue or
 * getDefaultValue for settings without a dedicated getter. Where values come from, and their
 * defaults, depend on the implementing class.
 */
package com.taobao.hsf.configuration.service;

public interface ConfigurationService {

    public int getHSFServerMaxPoolSize();

    public int getHSFServerMinPoolSize();

    public boolean isDelayedPublish();

    public int getHSFServerPort();
    
    public int getHttpServerPort();

    public boolean isLocalCallEnable();

    public void setHSFServerMaxPoolSize(int coreServerWorkerThreadNum);
    
    public void setHSFServerMinPoolSize(int settedInt);
    
    public void setLocalCallEnable(boolean localCallEnable);

    public String getHsfVersion();

    public String getDefaultValue(String key);

    public String getServerIp();

    public String getPreferedSerializer();

    public boolean isHttpEnable();

    public String getRegistryType();
    
    public String getRegistryAddress();

    public String getGovernanceType();

    public String getGovernanceAddress();

    public long getshutdownHookWaitTime();

    public String getValue(String key);

    public String getRouteType();
    
    public boolean isHttpPublish();

	public boolean isRtOn();

	public int getRtThreadThreshold();

	public int getRtGlobalThreshold();
	
	public boolean isRtCollect();
	
	public boolean isClientRtCollect();
	
    /**
     * Property names kept as constants so callers share one spelling, and every value starts with
     * the hsf. prefix. Not every getter has a constant here; registry type and governance address,
     * for example, have none.
     */
    public static final class Keys {
        public static final String HSF_SERVER_MIN_POOLSIZE_KEY = "hsf.server.min.poolsize";

        public static final String HSF_SERVER_MAX_POOLSIZE_KEY = "hsf.server.max.poolsize";

        public static final String HSF_SERVER_PORT_KEY = "hsf.server.port";

        public static final String HSF_SERVER_IP_KEY = "hsf.server.ip";

        public static final String HSF_HTTP_PORT_KEY = "hsf.http.port";

        public static final String HSF_HTTP_ENABLE_KEY = "hsf.http.enable";
        
        public static final String HSF_HTTP_PUBLISH = "hsf.http.publish";
        
        public static final String HSF_CLIENT_LOCALCALL = "hsf.client.localcall";

        public static final String HSF_VERSION = "hsf.version";

        public static final String HSF_SERIALIZER = "hsf.serializer";

        public static final String HSF_REGISTRY_ADDRESS = "hsf.registry.address";

        public static final String HSF_GOVERNANCE_TYPE = "hsf.governance.type";

        public static final String HSF_SHUTHOOK_WAITTIME = "hsf.shuthook.wait";

        public static final String HSF_DELAYED_PUBLISH = "hsf.publish.delayed";

        public static final String HSF_ROUTE_TYPE = "hsf.route.type";

        /**
         * These response-time keys share names with isRtOn, isRtCollect, isClientRtCollect and the
         * two threshold getters, though the interface itself does not tie them together.
         */
        public static final String HSF_RT_ON = "hsf.rt.on";

        public static final String HSF_RT_COLLECT = "hsf.rt.collect";
        
        public static final String HSF_CLIENT_RT_COLLECT = "hsf.client.rt.collect";

        public static final String HSF_RT_GLOBAL_THRESHOLD = "hsf.rt.global.threshold";

        public static final String HSF_RT_THREAD_THRESHOLD = "hsf.rt.thread.threshold";

    }
}
