/*
 * Builds and publishes one RPC service provider from setter calls, keeping every setting in a
 * single ServiceMetadata owned by this bean. The constructor fills defaults from the shared
 * ConfigService (version, group, timeout, serializers, HTTP port, delayed publishing), and the
 * setters then overwrite those metadata fields and string properties. initWithoutPub validates the
 * declaration through checkConfig and initializes the metadata; publish registers a
 * ProviderServiceModel with the ApplicationModel and exports the service. Each of the two steps
 * runs at most once, guarded by its own AtomicBoolean, and init runs them in that order. register
 * and unregister then toggle the export through the metadata's ready-to-publish flag.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.io.provider.ProviderServer;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.registry.Registry;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;

/**
 * HSF Provider Bean<br>
 * HSF provider的配置，一个实例表示一个service
 */
public class HSFApiProviderBean {
    public static final String HSF_SERIALIZER_KEY = "hsf.serializer";

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private static final String HSF_HTTP_ENABLE_KEY = "hsf.http.enable";
    private static final String HSF_HTTP_PORT_KEY = "hsf.http.port";
    private static final String HSF_DELAYED_PUBLISH = "hsf.publish.delayed";
    private static final String HSF_USE_POJO_METHODS_KEY = "hsf.usepojomethod";

    /**
     * Captured once per bean, so the metadata built in the constructor and the provider model
     * registered in publish both use this same ApplicationModel.
     */
    private final ApplicationModel applicationModel = ApplicationModelFactory.setCurrentApplication();
    private final ServiceMetadata metadata;
    /**
     * 此字段仅允许初始化一次
     */
    private final AtomicBoolean inited = new AtomicBoolean(false);

    /**
     * 此字段仅允许发布一次
     */
    private final AtomicBoolean isPublished = new AtomicBoolean(false);

    private Config config;

    /**
     * Defaults set here are overwritten by any later setter, so setters must be called after
     * construction and before init for their values to be validated and exported.
     */
    public HSFApiProviderBean() {
        metadata = new ServiceMetadata(applicationModel);
        metadata.setProvider(true);

        /*
         * 配置初始化
         */
        config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

        metadata.setVersion("1.0.0");
        metadata.setGroup("HSF");
        // Properties are string-valued, so the timeout is stored as "3000"; setClientTimeout
        // overwrites this same key.
        metadata.addProperty("_TIMEOUT", "3000");
        metadata.addProperty("_SERIALIZETYPE", SerializeType.HESSIAN.getName());
        metadata.addProperty("v", "2.0");
        // The preferred serializer under "_p" is read from config and falls back to HESSIAN2,
        // while "_SERIALIZETYPE" stays HESSIAN; checkConfig validates the two keys separately.
        String preferredSerializer = config.getString(HSF_SERIALIZER_KEY, SerializeType.HESSIAN2.getName());
        metadata.addProperty("_p", preferredSerializer);
        // The "_ih2" marker is added only when the config flag, defaulting to true, is on and the
        // selector supports OPTIMIZED_HESSIAN2; if either check fails the property is absent
        // rather than set to another value.
        if (config.getBoolean("enableImprovedHessian2", true) &&
                SerializerSelector.getInstance().isSupported(SerializeType.OPTIMIZED_HESSIAN2.getName())) {
            metadata.addProperty("_ih2", "y");
        }

        /* HTTP PROTOCOL */
        boolean enableHttp = config.getBoolean(HSF_HTTP_ENABLE_KEY);
        // The HTTP port is published only when HTTP is enabled; the port string is copied as
        // configured, without parsing.
        if (enableHttp) {
            metadata.addProperty("_h", config.getString(HSF_HTTP_PORT_KEY));
        }

        boolean delayPublish = config.getBoolean(HSF_DELAYED_PUBLISH);
        // With delayed publishing configured, the metadata starts not ready to publish, and a
        // later register call is what flips it.
        metadata.setReadyToPublish(!delayPublish);

        boolean usePojoMethod = config.getBoolean(HSF_USE_POJO_METHODS_KEY);
        metadata.setUsePojoMethod(usePojoMethod);
    }

    
    /*-----------------------------Lifecycle----------------------------------*/

    /**
     * 初始化 HSF provider bean 并发布<br>
     * <b>说明：</b>
     * 会对已设置的属性进行校验，校验不通过时抛出异常
     */
    public void init() throws Exception {
        // publish needs the unique name and interface class resolved by checkConfig, so
        // initialization must come first.
        initWithoutPub();
        publish();
    }

    /**
     * Validates and initializes without exporting, for callers that publish or register later; a
     * failed checkConfig still leaves inited true, so a retry returns at once instead of
     * validating again.
     */
    public void initWithoutPub() throws Exception {
        // 初始化只允许初始化一次
        if (!inited.compareAndSet(false, true)) {
            return;
        }

        /*
         * 检查配置
         */
        checkConfig();
        metadata.init();
    }

    public void setRegistries(List<Registry> registries) {
        metadata.setRegistries(registries);
    }

    public void setProtocols(List<Protocol> protocols) {
        metadata.setProtocols(protocols);
    }


    public void register() {
        // Exports only when setReadyToPublish(true) returns true, so how repeated calls behave
        // depends on that return value.
        if (metadata.setReadyToPublish(true)) {
            metadata.exportSync();
        }
    }

    @Deprecated
    public void setClientIdleTimeout(int clientIdleTimeout) {
    }

    public void setClientTimeout(int clientTimeout) {
        // The int is turned into a string by concatenation, e.g. 5000 becomes "5000", overwriting
        // the constructor's "3000".
        metadata.addProperty("_TIMEOUT", "" + clientTimeout);
    }

    public void setCorePoolSize(String corePoolSize) {
        metadata.setCorePoolSize(corePoolSize);
    }

    public void setDelayedPublish(String delayedPublish) {
        // The raw string is recorded as given; only exactly "true" clears the ready flag, and
        // other values such as "false" do not set it back.
        metadata.addProperty("METADATA_DELAYED_PUBLISH", delayedPublish);
        if ("true".equals(delayedPublish)) {
            metadata.setReadyToPublish(false);
        }
    }

    public void setMaxPoolSize(String maxPoolSize) {
        metadata.setMaxPoolSize(maxPoolSize);
    }

    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        metadata.setMethodSpecials(methodSpecials);
    }

    public void setMethodToInjectConsumerIp(String methodName) {
        metadata.putAttachment("METHOD_TO_INJECT_CONSUMERIP_PROP_KEY", methodName);
    }

    @Deprecated
    public void setMethodToTriggerPublish(String methodName) {
        // Kept for compatibility: the argument is ignored and only a deprecation warning with code
        // HSF-0051 is logged.
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051",
                "BIZ", "setMethodToTriggerPublish is deprecated");
        LOGGER.warn(errorCodeStr);
    }

    /**
     * Also a no-op apart from the HSF-0051 deprecation warning; the protocol map is discarded.
     */
    public void setRPCProtocols(Map<String, Properties> protocols) {
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051",
                "BIZ", "setRPCProtocols is deprecated");
        LOGGER.warn(errorCodeStr);
    }

    public void setSerializeType(String _serializeType) {
        metadata.addProperty("_SERIALIZETYPE", _serializeType);

        // Choosing "java" also forces the preferred serializer to "java", so "_SERIALIZETYPE" and
        // "_p" agree; any other type leaves "_p" unchanged.
        if ("java".equals(_serializeType)) {
            setPreferSerializeType(_serializeType);
        }
    }

    public void setPreferSerializeType(String _serializeType) {
        metadata.addProperty("_p", _serializeType);
    }

    public void setServiceDesc(String serviceDesc) {
        metadata.setDesc(serviceDesc);
    }

    public void setServiceGroup(String serviceGroup) {
        // Trimming guards against whitespace in names that feed the unique name; null passes
        // through unchanged to the metadata.
        if (serviceGroup != null) {
            serviceGroup = serviceGroup.trim();
        }

        // Group and default group receive the same value, so the default keeps what the caller
        // declared even if the group is changed later.
        metadata.setGroup(serviceGroup);

        // 记录客户端设置的原始分组
        metadata.setDefaultGroup(serviceGroup);
    }

    public void setServiceInterface(String serviceInterface) {
        if (serviceInterface != null) {
            serviceInterface = serviceInterface.trim();
        }
        metadata.setInterfaceName(serviceInterface);
    }

    /**
     * When a class is given, checkConfig uses it directly and takes its name if no interface name
     * was set.
     */
    public void setServiceInterfaceClass(Class<?> serviceInterfaceClass) {
        metadata.setIfClazz(serviceInterfaceClass);
    }

    public void setServiceName(String serviceName) {
        if (serviceName != null) {
            serviceName = serviceName.trim();
        }
        metadata.setName(serviceName);
    }


    public void setServiceVersion(String serviceVersion) {
        if (serviceVersion != null) {
            serviceVersion = serviceVersion.trim();
        }

        metadata.setVersion(serviceVersion);
    }

    public void setServiceDubboVersion(String serviceVersion) {
        if (serviceVersion != null) {
            serviceVersion = serviceVersion.trim();
        }

        metadata.setDubboVersion(serviceVersion);
    }

    public void setStableSwitch(String stableSwitch) {
        // Deprecated switch: nothing is stored, only an HSF-0051 warning is logged.
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051",
                "BIZ", "setStableSwitch is deprecated");
        LOGGER.warn(errorCodeStr);
    }

    public void setSupportAsynCall(String supportAsynCall) {
        metadata.setSupportAsyncall(supportAsynCall);
    }

    public void setTarget(Object target) {
        metadata.setTarget(target);
    }

    /**
     * 设置配置类型
     *
     * @param configStyle
     */
    public void setConfigStyle(String configStyle) {
        metadata.setConfigStyle(configStyle);
    }

    public void unregister() {
        // Mirror of register: unexports only when setReadyToPublish(false) returns true.
        if (metadata.setReadyToPublish(false)) {
            metadata.unexportSync();
        }
    }

    public ServiceMetadata getMetadata() {
        return metadata;
    }

    /**
     * Exposes the live flag, so outside code can read or change the once-only guard of
     * initWithoutPub.
     */
    public AtomicBoolean getInited() {
        return inited;
    }

    /**
     * 检查provider的配置声明<br>
     * 1. target是否已设置，序列化方式是否支持<br>
     * 2. serviceImpl的实例是否实现了声明的interface<br>
     * 3. 单元化写模式下route参数是否合法
     */
    public void checkConfig() {
        // 未声明interfaceName时，使用接口类的名称
        if (StringUtils.isEmpty(metadata.getInterfaceName())) {
            if (metadata.getIfClazz() != null) {
                metadata.setInterfaceName(metadata.getIfClazz().getName());
            }
        }
        // init unique name
        metadata.initUniqueName();

        // Each failed check throws at once through invalidDeclaration, so the builder never holds
        // more than one failure and later checks are skipped.
        StringBuilder errorMsg = new StringBuilder();
        Object target = metadata.getTarget();
        if (null == target) {
            errorMsg.append("missing property target for service ").append(metadata.getUniqueName());

            errorMsg.append(LoggerHelper.getErrorCodeStr("HSF", "HSF-0005", "BIZ",
                    errorMsg.toString()));
            invalidDeclaration(errorMsg.toString());
        }


        String serializeType = metadata.getProperty("_SERIALIZETYPE");
        Byte aByte = SerializerSelector.getInstance().getType(serializeType);
        // Only HESSIAN or JAVA codes pass; an unknown name yields a null code and fails, e.g.
        // "hessian2" as the serialize type is rejected here even though it is a valid preferred
        // serializer.
        if (null == aByte || (aByte.byteValue() != SerializeType.HESSIAN.getCode() && aByte.byteValue() != SerializeType
                .JAVA.getCode())) {
            errorMsg.append("unsupported serialization [").append(serializeType).append("].");
            errorMsg.append(LoggerHelper.getErrorCodeStr("hsf",
                    "HSF-0006", "BIZ", errorMsg.toString()));
            invalidDeclaration(errorMsg.toString());
        }

        String preferSerializeType = metadata.getProperty("_p");
        // The preferred serializer only needs selector support, unlike the narrower check on the
        // serialize type above.
        if (!SerializerSelector.getInstance().isSupported(preferSerializeType)) {
            errorMsg.append("unsupported serialization [").append(preferSerializeType).append("].");
            invalidDeclaration(errorMsg.toString());
        }

        /*
         * 验证配置
         */
        String serviceInterface = metadata.getInterfaceName();
        Class<?> interfaceClass = null;
        try {
            interfaceClass = metadata.getIfClazz();
            if (interfaceClass == null) {
                // Loading by name is the one step that can raise ClassNotFoundException, handled
                // by the catch at the end.
                interfaceClass = ClassUtils.forName(serviceInterface);
                metadata.setIfClazz(interfaceClass);
            }

            if (!interfaceClass.isInterface()) {
                errorMsg.append("interface required for HSFApiProviderBean.interfaceName, [");
                errorMsg.append(serviceInterface).append("] is not an interface");
                errorMsg.append(LoggerHelper.getErrorCodeStr("hsf",
                        "HSF-0008", "BIZ", errorMsg.toString()));

                invalidDeclaration(errorMsg.toString());
            }

            // Target is non-null here because a missing target already threw above.
            if (!interfaceClass.isAssignableFrom(target.getClass())) {
                errorMsg.append("[").append(target.getClass());
                errorMsg.append("] doesn't implement interface [").append(serviceInterface).append("].");
                errorMsg.append(LoggerHelper.getErrorCodeStr("hsf",
                        "HSF-0009", "BIZ", errorMsg.toString()));

                invalidDeclaration(errorMsg.toString());
            }

            /*
             * dubbo compatible
             */
            if (metadata.getIfClazz().getName().equalsIgnoreCase("com.alibaba.dubbo.rpc.service.GenericService") ||
                    metadata.getIfClazz().getName().equalsIgnoreCase("com.taobao.hsf.remoting.service.GenericService")) {
                metadata.addProperty("generic", "true");
            }

            boolean routeCheck = metadata.getRouteCheck();
            if (routeCheck) {
                String writeMode = metadata.getWriteMode();
                // Route checks run only when routeCheck is on and the write mode is exactly
                // "unit"; "center" or null skips them.
                if ((null != writeMode) && writeMode.equals("unit")) {
                    int route = metadata.getRoute();
                    if (route < 0) {
                        throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf",
                                "HSF-0012", "BIZ", "invalid route while WriteMode=unit, route : " + route));
                    }

                    String methodToInjectConsumerIp = (String) metadata.getAttachment(
                            "METHOD_TO_INJECT_CONSUMERIP_PROP_KEY");

                    // getDeclaredMethods covers only methods declared on the interface itself, not
                    // inherited ones; the consumer-IP method is exempt. Example: route 1 accepts
                    // foo(String, long) but fails bar(String), since 1 >= 1, and baz(String, int)
                    // with HSF-0013.
                    for (Method m : interfaceClass.getDeclaredMethods()) {
                        if (m.getName().equals(methodToInjectConsumerIp)) {
                            continue;
                        }

                        int len = m.getParameterTypes().length;
                        if (route >= len) {
                            throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf",
                                    "HSF-0012", "invalid configuration", "invalid route while WriteMode=unit, route : " + route));
                        }

                        if (m.getParameterTypes()[route] != long.class && m.getParameterTypes()[route] != Long.class) {
                            throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf",
                                    "HSF-0013", "BIZ", "invalid route while WriteMode=unit, route : " +
                                    route + ", route parameter should be : long"));
                        }
                    }
                }
            }
        } catch (ClassNotFoundException cnfe) {
            errorMsg.append("failed to load interface [");

            errorMsg.append(serviceInterface).append("]");
            errorMsg.append(LoggerHelper.getErrorCodeStr("hsf",
                    "HSF-0014", "BIZ", errorMsg.toString()));
            invalidDeclaration(errorMsg.toString());
        }
    }

    /**
     * Every validation failure surfaces as IllegalArgumentException carrying the built message.
     */
    private void invalidDeclaration(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public void publish() {
        // Only the first call proceeds; later calls return silently even if that first export
        // threw.
        if (!isPublished.compareAndSet(false, true)) {
            return;
        }

        try {
            ProviderServiceModel providerServiceModel = new ProviderServiceModel(metadata.getUniqueName(), metadata,
                    metadata.getTarget());
            metadata.setProviderServiceModel(providerServiceModel);
            applicationModel.initProviderService(metadata.getUniqueName(), providerServiceModel);

            // Any failure while building, registering or exporting is rethrown as an unchecked
            // RuntimeException wrapping the cause.
            metadata.exportSync();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setWriteMode(String writeMode) {
        // Null is ignored, leaving any earlier mode; non-null values other than "unit" or "center"
        // throw HSF-0011.
        if (writeMode == null) {
            return;
        }

        if (!writeMode.equals("unit") && !writeMode.equals("center")) {
            throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf",
                    "HSF-0011", "BIZ", "illegal WriteMode : " + writeMode));
        }

        metadata.setWriteMode(writeMode);
        metadata.addProperty("WRITE_MODE", writeMode);
    }

    public void setRoute(int route) {
        // Stored both as a number, used by checkConfig's route validation, and as a "ROUTE" string
        // property.
        metadata.setRoute(route);
        metadata.addProperty("ROUTE", String.valueOf(route));
    }

    public void setRouteCheck(boolean routeCheck) {
        metadata.setRouteCheck(routeCheck);
    }


    public void setConfigserverCenter(List<String> configserverCenter) {
        metadata.setConfigserverCenter(configserverCenter);
    }

    public void setEnableTXC(boolean enableTXC) {
        metadata.setEnableTXC(enableTXC);
    }

    public void shutdownHSFServer() throws Exception {

        // The server comes from the shared container rather than from this bean's metadata.
        ProviderServer providerServer = HSFServiceContainer.getInstance(ProviderServer.class);
        providerServer.stopHSFServer();

    }

    public void setSyncFlag(String syncFlag) {
        // Only the exact value "y" is recorded; any other value, including null, leaves "sync"
        // unset.
        if (StringUtils.equals("y", syncFlag)) {
            metadata.addProperty("sync", syncFlag);
        }
    }

    /**
     * 设置provider的filter配置
     * @param rpcFilterNameList
     */
    public void setIncludeFilters(List<String> rpcFilterNameList) {
        // Null leaves the metadata's filter list untouched rather than clearing it.
        if (rpcFilterNameList != null) {
            metadata.setIncludeFilters(rpcFilterNameList);
        }
    }

    /**
     * 设置服务的调用方式
     *
     * @param invokeType
     */
    public void setInvokeType(String invokeType) {
        metadata.putAttachment("service.invoke.type", invokeType);
    }

    /**
     * 为接口声明的tenantID
     *
     * @param tenantID
     */
    public void setTenantID(String tenantID) {
        metadata.addProperty("_TID", tenantID);
    }

    /**
     * 为接口声明的环境ID
     *
     * @param envID
     */
    public void setEnvID(String envID) {
        metadata.addProperty("_ENV", envID);
    }

    /**
     * 标记是否使用了Dubbo API
     */
    public void setDubboApiUsed(boolean used) {
        metadata.setDubboApiUsed(used);
    }

    public String getRegion() {
        return metadata.getRegion();
    }

    public void setRegion(String region) {
        metadata.setRegion(region);
    }
}
