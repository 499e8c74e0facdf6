/*
 * Holds the description of one provided or consumed service and drives its lifecycle through the
 * protocol chain. Setters and before-init hooks fill the fields. Then init defaults the registries
 * and protocols from the container, builds a provider's server handler chain ending at the target,
 * and starts the service components of this side once. A provider then calls exportSync, which
 * hands that handler to the lazily built protocol chain. A consumer calls referSync, which
 * replaces the handler with the client chain and adds a synchronous wrapper over it. Per-method
 * async settings, method specials and string properties sit in maps keyed by method name or
 * property key.
 */
package com.taobao.hsf.model.metadata;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.XComponent;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.invocation.AsyncToSyncInvocationHandler;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.InvocationHandlerChainFactory;
import com.taobao.hsf.invocation.InvocationHandlerFactory;
import com.taobao.hsf.invocation.InvokeMode;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.invocation.SyncInvocationHandlerChainFactory;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.ContainerBase;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ProtocolInterceptorChainBuilder;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.Registry;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.tls.TlsConfig;
import com.taobao.hsf.util.AttributeMap;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.HSFServiceContainer;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The description of one provided or consumed service: its names, properties and settings, and
 * the invocation handlers that export and refer it through the protocol chain.
 */
public class ServiceMetadata extends ContainerBase {

    /**
     * The values initUniqueName gives a version or group that is still null; an empty version is
     * kept as it is and leaves out the ":version" suffix.
     */
    public static final String DEFAULT_VERSION = "1.0.0";
    public static final String DEFAULT_GROUP = "HSF";
    public static final String METHOD_TO_INJECT_CONSUMERIP_PROP_KEY = "METHOD_TO_INJECT_CONSUMERIP_PROP_KEY";
    /**
     * Service property key read by isDelayedPublish, which only counts the exact value VALUE_TRUE.
     */
    public static final String METADATA_DELAYED_PUBLISH = "METADATA_DELAYED_PUBLISH";
    public static final String VALUE_FALSE = "false";
    public static final String VALUE_TRUE = "true";
    public static final String WRITE_MODE_UNIT = "unit";
    public static final String WRITE_MODE_CENTER = "center";
    /**
     * getProviderAppName reads the service property stored under this key.
     */
    public static final String APPLICATION_NAME_KEY = "APP";
    public static final String REGION_LOCAL = "local";
    public static final String REGION_GLOBAL = "global";
    public static final String REGION_CENTER = "center";

    /**
     * Components keep their per-service attributes under keys of this namespace.
     */
    public static AttributeNamespace ATTRIBUTE_NAMESPACE = AttributeNamespace.createNamespace("service_metadata_attribute");

    /**
     * Kept as well as being passed to the superclass so that init can reach it; when it is null,
     * init does not start any service components.
     */
    private final ApplicationModel applicationModel;
    private final AttributeMap attributeMap = new ConcurrentAttributeMap(ATTRIBUTE_NAMESPACE, 8);
    /**
     * A ConcurrentHashMap, so putAttachment with a null key or value throws NullPointerException,
     * as does getAttachment with a null key.
     */
    private final Map<Object, Object> attachments = new ConcurrentHashMap<Object, Object>();
    /**
     * A plain LinkedHashMap: iteration follows insertion order, re-adding a key keeps its first
     * position, and the map has no locking of its own.
     */
    private final Map<String, String> serviceProperties = new LinkedHashMap<String, String>();
    /**
     * Keyed by method name: a second AsyncallMethod with the same name replaces the first, and a
     * null name throws NullPointerException on add.
     */
    private final Map<String, AsyncallMethod> asyncallMethods = new ConcurrentHashMap<String, AsyncallMethod>();
    /**
     * Filled only by setMethodSpecials and kept in insertion order; getMethodSpecials exposes a
     * live view of its values.
     */
    private final Map<String, MethodSpecial> methodSpecials = new LinkedHashMap<String, MethodSpecial>();
    private final AtomicBoolean beanInitFlag = new AtomicBoolean(false);
    /**
     * Changed only through the compare-and-set in setReadyToPublish, so when two threads set the
     * same value, only one of them gets true back.
     */
    private final AtomicBoolean readyToPublish = new AtomicBoolean(false);
    /**
     * Its count is one, so a single countDown releases every waiter and any later countDown has no
     * effect. Its monitor also serves as the lock for getScheduledExecutorService.
     */
    private final CountDownLatch csAddressCountDownLatch = new CountDownLatch(1);
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Starts at zero. Callers receive the AtomicInteger itself and update it in place.
     */
    private final AtomicInteger curConsumerMaxPoolSize = new AtomicInteger();

    private boolean provider;
    /**
     * Defaults to true until setRegistryPub changes it.
     */
    private boolean registryPub = true;
    private List<Registry> registries;
    private List<Protocol> protocols;
    private Protocol protocolFilterChain;
    /**
     * On a provider this is the server chain built in init, ending at the target. On a consumer,
     * referSync replaces it with the client chain. It is null until one of them runs.
     */
    private InvocationHandler invocationHandler;
    /**
     * Set only by referSync, so it stays null on a provider.
     */
    private SyncInvocationHandler syncInvocationHandler;
    private ConsumerServiceModel consumerServiceModel;
    private ProviderServiceModel providerServiceModel;

    private String interfaceName;
    private Class<?> ifClazz;
    private String name;
    private String desc;
    private String version;
    private String dubboVersion;
    private String group;
    private String defaultGroup;
    private boolean groupChanged;
    /**
     * Null until initUniqueName runs, and toString prints it as "null" before then.
     */
    private String uniqueName;
    private Object target;
    private String proxyStyle;
    private String generic;
    private String filter;
    private String secureKey;
    private String consistent;
    private String writeMode;
    private int route;
    private boolean routeCheck;
    private String region;
    private String supportAsyncall;
    /**
     * Starts as HSF; setConfigStyle replaces it by enum constant name.
     */
    private EnumConfigStyle configStyle = EnumConfigStyle.HSF;
    private int corePoolSize;
    private int maxPoolSize;
    private int consumerMaxPoolSize;
    /**
     * One connection unless setConnectionNum changes it.
     */
    private int connectionNum = 1;
    private int retries;
    private long maxWaitTimeForCsAddress;
    private boolean usePojoMethod;
    private boolean supportEcho;
    private boolean broadcast;
    private boolean supportSite;
    private boolean supportMachineGroup;
    private boolean enableTXC;
    private boolean enableRRLoadbalancer;
    private boolean needAuth;
    private boolean dubboApiUsed;
    private List<String> configserverCenter;
    private List<String> includeFilters;
    private List<String> includeRouters;
    private List<ServiceURL> userServiceURLs;
    private Object callbackHandler;
    private String callbackMethodSuffix;
    private Object callbackInvoker;
    private ThreadLocal<Serializable> invokeContext;
    private Executor executor;
    private Map<String, Executor> methodExecutor;
    private TlsConfig tlsConfig;

    public ServiceMetadata(ApplicationModel applicationModel) {
        super(applicationModel);
        this.applicationModel = applicationModel;
    }

    public AttributeMap getAttributeMap() {
        return attributeMap;
    }

    public void putAttachment(Object key, Object value) {
        attachments.put(key, value);
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException where the caller assigns
     * the result, not here. A missing key gives null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getAttachment(Object key) {
        return (T) attachments.get(key);
    }

    public List<Registry> getRegistries() {
        return registries;
    }

    public void setRegistries(List<Registry> registries) {
        this.registries = registries;
    }

    public ApplicationModel getApplicationModel() {
        return applicationModel;
    }

    public boolean isRegistryPub() {
        return registryPub;
    }

    public void setRegistryPub(boolean registryPub) {
        this.registryPub = registryPub;
    }

    public AtomicBoolean getBeanInitFlag() {
        return beanInitFlag;
    }

    /**
     * Fills in the registries and protocols registered in the container when none were set, and on
     * the provider side builds the server invocation handler chain that ends in the target.
     */
    @Override
    public synchronized void init() {
        // The hooks run before any defaulting. A hook that sets registries, protocols, a positive
        // max pool size or an invocation handler therefore overrides what the following steps
        // would fill in.
        for (ServiceMetadataBeforeInit beforeInit : HSFServiceContainer.getInstances(ServiceMetadataBeforeInit.class)) {
            beforeInit.beforeInit(this);
        }
        // Only null lists are replaced; an empty list set by a caller is kept as it is.
        if (registries == null) {
            registries = HSFServiceContainer.getInstances(Registry.class);
        }
        if (protocols == null) {
            protocols = HSFServiceContainer.getInstances(Protocol.class);
        }
        // A consumer, or a provider whose handler is already built, skips this step, so a second
        // init does not rebuild the server chain.
        if (provider && invocationHandler == null) {
            // A max pool size of zero or below counts as unset, and then both sizes are read from
            // configuration. Example: core set to "10" and max never set, so core is overwritten
            // by hsf.server.min.poolsize.
            if (maxPoolSize <= 0) {
                Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
                corePoolSize = config.getInt("hsf.server.min.poolsize");
                maxPoolSize = config.getInt("hsf.server.max.poolsize");
            }
            // The innermost handler is the one made for the target; the chain factory then wraps
            // it with the server handlers for this metadata.
            InvocationHandler last = HSFServiceContainer.getInstance(InvocationHandlerFactory.class)
                    .createInvocationHandler(target);
            invocationHandler = InvocationHandlerChainFactory.buildHandlerChain(this, last);
        }
        // The service components of this side (tag "provider" or "consumer"), one set per
        // service, keyed by name; a failing one is logged and the rest still start.
        if (componentMap.isEmpty() && applicationModel != null) {
            // Components are put by name, so of two that share a name, the one returned later
            // replaces the earlier one.
            for (ServiceComponent component : applicationModel.getServiceContainer()
                    .getInstances(ServiceComponent.class, new String[] {provider ? "provider" : "consumer"})) {
                componentMap.put(component.name(), component);
            }
            // All components are collected before any is initialised, so componentMap already
            // holds every one of them when the first init call runs.
            for (XComponent component : componentMap.values()) {
                try {
                    ((ServiceComponent) component).init(this);
                } catch (Throwable t) {
                    // Catching Throwable means a component that fails, even with an Error, neither
                    // stops the others nor makes init itself fail.
                    LoggerInit.LOGGER_CONFIG.error("HSF-0057", "init ServiceComponent " + component.name() + " got error", t);
                }
            }
        }
    }

    public List<ServiceURL> exportSync() {
        // init must run first on a provider; otherwise invocationHandler is still null when it is
        // handed to the chain.
        return getProtocolFilterChain().export(this, invocationHandler);
    }

    public boolean unexportSync() {
        // The chain's outcome is not inspected, so this returns true whenever unexport does not
        // throw.
        getProtocolFilterChain().unexport(this);
        return true;
    }

    /**
     * Refers the service through the protocol chain, puts the client interceptors in front of the
     * handler it returns, and keeps a synchronous handler over that chain for the proxy's calls.
     */
    public synchronized InvocationHandler referSync() {
        // Every call refers again and replaces both handlers; the handlers built by an earlier
        // call are not unreferred here.
        InvocationHandler handler = getProtocolFilterChain().refer(this);
        invocationHandler = InvocationHandlerChainFactory.buildHandlerChain(this, handler);
        // asyncToSync must be given the finished chain, not the raw referred handler, or
        // synchronous calls would skip the client interceptors.
        AsyncToSyncInvocationHandler asyncToSync = new AsyncToSyncInvocationHandler();
        asyncToSync.setInvocationHandler(invocationHandler);
        syncInvocationHandler = SyncInvocationHandlerChainFactory.buildSyncInvocationHandlerChain(this, asyncToSync);
        return invocationHandler;
    }

    public void unrefer() {
        getProtocolFilterChain().unrefer(this);
    }

    public ConsumerServiceModel getConsumerServiceModel() {
        return consumerServiceModel;
    }

    public void setConsumerServiceModel(ConsumerServiceModel consumerServiceModel) {
        this.consumerServiceModel = consumerServiceModel;
    }

    public ProviderServiceModel getProviderServiceModel() {
        return providerServiceModel;
    }

    public void setProviderServiceModel(ProviderServiceModel providerServiceModel) {
        this.providerServiceModel = providerServiceModel;
    }

    public InvocationHandler getInvocationHandler() {
        return invocationHandler;
    }

    public SyncInvocationHandler getSyncInvocationHandler() {
        return syncInvocationHandler;
    }

    public synchronized Protocol getProtocolFilterChain() {
        // Synchronized and cached, so concurrent first callers share one chain, and export,
        // unexport, refer and unrefer all go through that same instance.
        if (protocolFilterChain == null) {
            protocolFilterChain = ProtocolInterceptorChainBuilder.build(this);
        }
        return protocolFilterChain;
    }

    public List<Protocol> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<Protocol> protocols) {
        this.protocols = protocols;
    }

    public boolean isEnableTXC() {
        return enableTXC;
    }

    public void setEnableTXC(boolean enableTXC) {
        this.enableTXC = enableTXC;
    }

    public ThreadLocal<Serializable> getInvokeContext() {
        return invokeContext;
    }

    public void setInvokeContext(ThreadLocal<Serializable> invokeContext) {
        this.invokeContext = invokeContext;
    }

    public void addAsyncallMethod(AsyncallMethod asyncallMethod) {
        asyncallMethods.put(asyncallMethod.getName(), asyncallMethod);
    }

    public boolean isProvider() {
        return provider;
    }

    public void setProvider(boolean provider) {
        this.provider = provider;
    }

    public void addProperty(String key, String value) {
        // Adding an existing key replaces its value but keeps the key's place in iteration order.
        serviceProperties.put(key, value);
    }

    /**
     * The _TIMEOUT property, 3000 ms when it is not set.
     */
    public int getTimeout() {
        String timeout = getProperty("_TIMEOUT");
        // Example: "5000" gives 5000. A non-numeric value throws NumberFormatException on every
        // call, because the property is parsed each time.
        return timeout == null ? 3000 : Integer.parseInt(timeout);
    }

    public void removeProperty(String key) {
        serviceProperties.remove(key);
    }

    public boolean isUsePojoMethod() {
        return usePojoMethod;
    }

    public void setUsePojoMethod(boolean usePojoMethod) {
        this.usePojoMethod = usePojoMethod;
    }

    /**
     * How one consumer method is called asynchronously: its type ("future", "callback",
     * "reliable"), and the listener of a callback.
     */
    public class AsyncallMethod implements Serializable {

        /**
         * AsyncallMethod is an inner, non-static class, so each instance is created through an
         * enclosing ServiceMetadata, as in metadata.new AsyncallMethod().
         */
        private String name;
        private String type;
        private String callback;
        /**
         * callbackInstance and method are transient, so both come back null after deserialization
         * and must be set again.
         */
        private transient Object callbackInstance;
        private boolean reliableCallback;
        private transient Method method;
        private Class<?> returnType;
        /**
         * Null unless it is set; getInvokeMode then works the mode out from type.
         */
        private InvokeMode invokeMode;

        public AsyncallMethod() {
        }

        public String getCallback() {
            return callback;
        }

        public Object getCallbackInstance() {
            return callbackInstance;
        }

        public void setCallbackInstance(Object callbackInstance) {
            this.callbackInstance = callbackInstance;
        }

        public boolean isReliableCallback() {
            return reliableCallback;
        }

        public void setReliableCallback(boolean reliableCallback) {
            this.reliableCallback = reliableCallback;
        }

        public Method getMethod() {
            return method;
        }

        public void setMethod(Method method) {
            this.method = method;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isReliable() {
            // The comparison ignores case, and a null type counts as neither reliable, future nor
            // callback.
            return "reliable".equalsIgnoreCase(type);
        }

        public Class<?> getReturnType() {
            return returnType;
        }

        public void setReturnType(Class<?> returnType) {
            this.returnType = returnType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The mode set, or else the one the type names: FUTURE for "future", CALLBACK for a
         * callback or reliable call, SYNC otherwise.
         */
        public InvokeMode getInvokeMode() {
            if (invokeMode != null) {
                return invokeMode;
            }
            // The future check comes first. Example: type "Reliable" is not future but is a
            // callback through isReliable, so it gives CALLBACK; a null type gives SYNC.
            return isFuture() ? InvokeMode.FUTURE : isCallback() ? InvokeMode.CALLBACK : InvokeMode.SYNC;
        }

        public void setInvokeMode(InvokeMode invokeMode) {
            this.invokeMode = invokeMode;
        }

        public boolean isCallback() {
            // Reliable methods also count as callbacks, so isCallBackMethod returns true for them.
            return "callback".equalsIgnoreCase(type) || isReliable();
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public boolean isFuture() {
            return "future".equalsIgnoreCase(type);
        }

        @Override
        public String toString() {
            // Example: name "get", type "future" and no callback give "name:get;type:future".
            return "name:" + name + ";type:" + type + (callback == null ? "" : ";listener:" + callback);
        }
    }

    public AsyncallMethod getAsyncallMethod(String methodName) {
        // Null for a method that was never added; isCallBackMethod and isFutureMethod then return
        // false.
        return asyncallMethods.get(methodName);
    }

    public Object getCallbackHandler() {
        return callbackHandler;
    }

    public void setCallbackHandler(Object callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    public String getCallbackMethodSuffix() {
        return callbackMethodSuffix;
    }

    public void setCallbackMethodSuffix(String callbackMethodSuffix) {
        this.callbackMethodSuffix = callbackMethodSuffix;
    }

    /**
     * "jdk" unless another proxy factory name was set.
     */
    public String getProxyStyle() {
        // Only null falls back to "jdk"; an empty string that was set is returned as it is.
        return proxyStyle == null ? "jdk" : proxyStyle;
    }

    public void setProxyStyle(String proxyStyle) {
        this.proxyStyle = proxyStyle;
    }

    public boolean isReadyToPublish() {
        return readyToPublish.get();
    }

    /**
     * @return whether this call changed the readiness
     */
    public boolean setReadyToPublish(boolean readyToPublish) {
        // Succeeds only when the flag holds the opposite value. Example: the flag is false,
        // set(true) returns true and the flag becomes true; a second set(true) returns false and
        // changes nothing.
        return this.readyToPublish.compareAndSet(!readyToPublish, readyToPublish);
    }

    public int getConsumerMaxPoolSize() {
        return consumerMaxPoolSize;
    }

    public void setConsumerMaxPoolSize(int consumerMaxPoolSize) {
        this.consumerMaxPoolSize = consumerMaxPoolSize;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    public void setCorePoolSize(String corePoolSize) {
        // Surrounding spaces are trimmed, so " 20 " gives 20. Null throws NullPointerException and
        // a non-numeric value throws NumberFormatException, leaving the old size in place.
        this.corePoolSize = Integer.parseInt(corePoolSize.trim());
    }

    public AtomicInteger getCurConsumerMaxPoolSize() {
        return curConsumerMaxPoolSize;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Class<?> getIfClazz() {
        return ifClazz;
    }

    public void setIfClazz(Class<?> ifClazz) {
        this.ifClazz = ifClazz;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public void setMaxPoolSize(String maxPoolSize) {
        // Parsed the same way as the core size. A value of zero or below makes init replace both
        // sizes with the configured ones on a provider.
        this.maxPoolSize = Integer.parseInt(maxPoolSize.trim());
    }

    public MethodSpecial getMethodSpecial(String methodName) {
        return methodSpecials.get(methodName);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProperty(String name) {
        return serviceProperties.get(name);
    }

    /**
     * The live properties, in the order they were added; they are published with the service.
     */
    public Map<String, String> getServiceProperties() {
        return serviceProperties;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * The unique name is "interface:version". A version or group left unset takes DEFAULT_VERSION
     * or DEFAULT_GROUP here.
     */
    public void initUniqueName() {
        // Writes the defaults into version and group, so their getters return them after this
        // call. Call it after setInterfaceName, because a null interface name yields "null:1.0.0".
        if (version == null) {
            version = DEFAULT_VERSION;
        }
        if (group == null) {
            group = DEFAULT_GROUP;
        }
        // Example: interface "a.B" with a null version gives "a.B:1.0.0", and an empty version
        // gives "a.B". The group is never part of the name.
        uniqueName = version.isEmpty() ? interfaceName : interfaceName + ":" + version;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDubboVersion() {
        return dubboVersion;
    }

    public void setDubboVersion(String dubboVersion) {
        this.dubboVersion = dubboVersion;
    }

    public boolean isAsyncall(String methodName) {
        return asyncallMethods.containsKey(methodName);
    }

    public boolean isDelayedPublish() {
        // Exact and case-sensitive, so "TRUE" or " true" do not enable delayed publishing.
        return VALUE_TRUE.equals(getProperty(METADATA_DELAYED_PUBLISH));
    }

    public boolean isSupportAsyn() {
        // Any non-null value enables it, even an empty string; the value itself is not read here.
        return supportAsyncall != null;
    }

    public String getDefaultGroup() {
        return defaultGroup;
    }

    public void setDefaultGroup(String defaultGroup) {
        this.defaultGroup = defaultGroup;
    }

    public Collection<MethodSpecial> getMethodSpecials() {
        // A live view, so specials added later through setMethodSpecials show up in it.
        return methodSpecials.values();
    }

    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        // Merges into the existing entries, and a later special with the same method name replaces
        // an earlier one. A null array throws NullPointerException.
        for (MethodSpecial methodSpecial : methodSpecials) {
            this.methodSpecials.put(methodSpecial.getMethodName(), methodSpecial);
        }
    }

    public void setSupportAsyncall(String ifaceName) {
        this.supportAsyncall = ifaceName;
    }

    public Object getCallbackInvoker() {
        return callbackInvoker;
    }

    public void setCallbackInvoker(Object callbackInvoker) {
        this.callbackInvoker = callbackInvoker;
    }

    public EnumConfigStyle getConfigStyle() {
        return configStyle;
    }

    public void setConfigStyle(String configStyle) {
        // Example: " hsf " gives HSF. An unknown name throws IllegalArgumentException and leaves
        // the style unchanged.
        this.configStyle = EnumConfigStyle.valueOf(configStyle.trim().toUpperCase());
    }

    @Override
    public String toString() {
        // Example: "ServiceMetadata[a.B:1.0.0, group=HSF, provider]".
        return "ServiceMetadata[" + uniqueName + ", group=" + group + (provider ? ", provider]" : ", consumer]");
    }

    public int getConnectionNum() {
        return connectionNum;
    }

    public void setConnectionNum(int connectionNum) {
        this.connectionNum = connectionNum;
    }

    public String getGeneric() {
        return generic;
    }

    public void setGeneric(String generic) {
        this.generic = generic;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public boolean isSupportEcho() {
        return supportEcho;
    }

    public void setSupportEcho(boolean supportEcho) {
        this.supportEcho = supportEcho;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    /**
     * The retries of the method's MethodSpecial when it sets any, else the service's.
     */
    public int getRetries(String methodName) {
        MethodSpecial methodSpecial = getMethodSpecial(methodName);
        // Only a positive count on the special overrides the service value. Example: special
        // retries 0 with service retries 2 gives 2; special retries 3 gives 3. A method with no
        // special also falls back.
        return methodSpecial != null && methodSpecial.getRetries() > 0 ? methodSpecial.getRetries() : retries;
    }

    public String getWriteMode() {
        return writeMode;
    }

    public void setWriteMode(String writeMode) {
        this.writeMode = writeMode;
    }

    public int getRoute() {
        return route;
    }

    public void setRoute(int route) {
        this.route = route;
    }

    public boolean getRouteCheck() {
        return routeCheck;
    }

    public void setRouteCheck(boolean routeCheck) {
        this.routeCheck = routeCheck;
    }

    public String getSecureKey() {
        return secureKey;
    }

    public void setSecureKey(String secureKey) {
        this.secureKey = secureKey;
    }

    public List<String> getConfigserverCenter() {
        return configserverCenter;
    }

    public void setConfigserverCenter(List<String> configserverCenter) {
        this.configserverCenter = configserverCenter;
    }

    public long getMaxWaitTimeForCsAddress() {
        return maxWaitTimeForCsAddress;
    }

    public void setMaxWaitTimeForCsAddress(long maxWaitTimeForCsAddress) {
        this.maxWaitTimeForCsAddress = maxWaitTimeForCsAddress;
    }

    /**
     * Counted down once, when the first non-empty address list arrives.
     */
    /**
     * The scheduled executor this service's routers and components use, taken from the thread pool
     * service on first use (not under the metadata's lock, which a consumer's init holds while it
     * waits for addresses).
     */
    public ScheduledExecutorService getScheduledExecutorService() {
        // Locks on the latch object instead of this, so a single executor is fetched and every
        // later caller gets that same one.
        synchronized (csAddressCountDownLatch) {
            if (scheduledExecutorService == null) {
                scheduledExecutorService = HSFServiceContainer.getInstance(ThreadPoolService.class).nextScheduledExecutor();
            }
            return scheduledExecutorService;
        }
    }

    public CountDownLatch getCsAddressCountDownLatch() {
        return csAddressCountDownLatch;
    }

    public boolean isCallBackMethod(String methodName) {
        AsyncallMethod method = getAsyncallMethod(methodName);
        return method != null && method.isCallback();
    }

    public boolean isFutureMethod(String methodName) {
        AsyncallMethod method = getAsyncallMethod(methodName);
        return method != null && method.isFuture();
    }

    public boolean isBroadcast() {
        return broadcast;
    }

    public void setBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    public void setSupportSite(boolean supportSite) {
        this.supportSite = supportSite;
    }

    public boolean isSupportSite() {
        return supportSite;
    }

    public boolean isSupportMachineGroup() {
        return supportMachineGroup;
    }

    public void setSupportMachineGroup(boolean supportMachineGroup) {
        this.supportMachineGroup = supportMachineGroup;
    }

    public boolean isExistReliableCall() {
        // Checks for the type "reliable", while isReliableCallback checks the separate
        // reliableCallback flag, so the two answers can differ.
        for (AsyncallMethod method : asyncallMethods.values()) {
            if (method.isReliable()) {
                return true;
            }
        }
        return false;
    }

    public boolean isReliableCallback() {
        for (AsyncallMethod method : asyncallMethods.values()) {
            if (method.isReliableCallback()) {
                return true;
            }
        }
        return false;
    }

    public String getConsistent() {
        return consistent;
    }

    public void setConsistent(String consistent) {
        this.consistent = consistent;
    }

    public void changeGroup(String group) {
        // Unlike setGroup, this marks the change; the flag stays set until recoverGroupFlag clears
        // it.
        this.group = group;
        this.groupChanged = true;
    }

    public void recoverGroupFlag() {
        this.groupChanged = false;
    }

    public boolean isGroupChanged() {
        return groupChanged;
    }

    public void setIncludeFilters(List<String> includeFilters) {
        this.includeFilters = includeFilters;
    }

    public List<String> getIncludeFilters() {
        return includeFilters;
    }

    public boolean isEnableRRLoadbalancer() {
        return enableRRLoadbalancer;
    }

    public void setEnableRRLoadbalancer(boolean enableRRLoadbalancer) {
        this.enableRRLoadbalancer = enableRRLoadbalancer;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    public Map<String, Executor> getMethodExecutor() {
        return methodExecutor;
    }

    public void setMethodExecutor(Map<String, Executor> methodExecutor) {
        this.methodExecutor = methodExecutor;
    }

    public boolean isDubboApiUsed() {
        return dubboApiUsed;
    }

    public void setDubboApiUsed(boolean dubboApiUsed) {
        this.dubboApiUsed = dubboApiUsed;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public void setIncludeRouters(List<String> includeRouter) {
        this.includeRouters = includeRouter;
    }

    public List<String> getIncludeRouters() {
        return includeRouters;
    }

    public void setNeedAuth(boolean authLevel) {
        this.needAuth = authLevel;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public List<ServiceURL> getUserServiceURLs() {
        return userServiceURLs;
    }

    public void setUserServiceURLs(List<ServiceURL> userServiceURLs) {
        this.userServiceURLs = userServiceURLs;
    }

    /**
     * The container's TlsConfig (a shared component), looked up on first use.
     */
    public TlsConfig getTlsConfig() {
        // Cached only once a non-null instance is found. The check is not synchronized, so callers
        // that arrive together on first use may each look it up.
        if (tlsConfig == null) {
            tlsConfig = HSFServiceContainer.getInstance(TlsConfig.class);
        }
        return tlsConfig;
    }

    /**
     * The application the provider belongs to, taken from its published APP property.
     */
    public String getProviderAppName() {
        // Null when no APP property was added.
        return getProperty(APPLICATION_NAME_KEY);
    }
}
