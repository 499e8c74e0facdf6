/*
 * Builds the service description for one provider and publishes it through the HSF service
 * container. The constructor fills the metadata with defaults from the global
 * ConfigurationService, and the setters then overwrite or add properties. init() runs logging,
 * app-name and spas setup, validates the configuration in checkConfig(), and publishes through
 * ProcessService, at most once per bean. register() and unregister() flip the ready-to-publish
 * flag and push the change to MetadataService.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessService;
import com.taobao.hsf.spas.SpasInit;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.ClassHelper;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;

/**
 * 用户注册服务时使用的对象
 */
public class HSFApiProviderBean {

	/**
	 * Shared logger for publish, register and failure messages; some setters log through
	 * LoggerInit.LOGGER directly instead.
	 */
	private static final Logger LOGGER = LoggerInit.LOGGER;

	/**
	 * 服务的元数据描述
	 */
    private final ServiceMetadata metadata = new ServiceMetadata(true);

    /**
	 * 初始化的标识，防止重复初始化
	 */
	private final AtomicBoolean inited = new AtomicBoolean(false);

    /**
     * Guards publish() separately from inited, so calling publish() directly and then init() still
     * publishes only once.
     */
    private final AtomicBoolean isPublished = new AtomicBoolean(false);


    /**
     * Resolved once, when the class is first initialised, and used by register(); unregister()
     * looks the service up in the container again instead.
     */
    private static final MetadataService metadataService =
            (MetadataService) HSFServiceContainer.getInstance(MetadataService.class);

    /**
     * Defaults are version 1.0.0, group HSF, a 3000 timeout, idle timeout 10, hessian
     * serialization and "v" 2.0. Any setter called later overwrites them.
     */
    public HSFApiProviderBean(){
        metadata.setVersion("1.0.0");
        metadata.setGroup("HSF");
        metadata.addProperty("_TIMEOUT", "3000");
        metadata.addProperty("_IDLETIMEOUT", "10");
        metadata.addProperty("_SERIALIZETYPE", "hessian");
        metadata.addProperty("v", "2.0");

        //给服务设置上containerId
        String containerId = System.getProperty("JM.CONTAINER.ID");
        // The container id property is added only when the JM.CONTAINER.ID system property is set.
        if (containerId != null) {
            metadata.addProperty("_CONTAINERID", containerId);
        }
        
        //默认的优先序列化方式取自全局配置
        metadata.addProperty("_p",((ConfigurationService)HSFServiceContainer.getInstance(ConfigurationService.class)).getPreferedSerializer());

        // When HTTP is enabled globally, the HTTP server port is stored as a string under "_h".
        // For example, port 12220 gives "_h"="12220".
        if(((ConfigurationService)HSFServiceContainer.getInstance(ConfigurationService.class)).isHttpEnable()){ //发布的时候默认加上http协议
            metadata.addProperty("_h",((ConfigurationService)HSFServiceContainer.getInstance(ConfigurationService.class)).getHttpServerPort()+"");
        }
        //如果配置了延迟注册就不注册
        metadata.setReadyToPublish(!((ConfigurationService)HSFServiceContainer.getInstance(ConfigurationService.class)).isDelayedPublish());
    }

	/**
	 * 初始化provider框架
	 * 
	 * @throws Exception
	 */
    public void init() throws Exception {
        // The flag stays true even if a later step throws, so a second init() after a failed
        // checkConfig() returns without retrying.
        if (!inited.compareAndSet(false, true)) {// 防止多次调用
            return;
        }

        LoggerInit.initHSFLog();
        AppInfoUtils.initAppName(metadata);
        //初始化spas
        SpasInit.initSpas();
        // Validation runs before publish(), so a bad target, interface or serializer throws
        // IllegalArgumentException and nothing is published.
        checkConfig();
        publish();
    }


    /**
     * 注册Provider到注册中心
     */
    public void register(){
        // Publishes only when setReadyToPublish(true) returns true. This is how a provider held
        // back by delayed publish is pushed to the registry later.
        if(metadata.setReadyToPublish(true)){
            metadataService.publish(metadata);
            LOGGER.info("接口[" + metadata.getUniqueName() + "]组别[" + metadata.getGroup() + "]发布为HSF服务成功！");
        }
    }

    /**
     * 消费者空闲时间，已不再生效
     *
     * @param clientIdleTimeout
     */
    @Deprecated
    public void setClientIdleTimeout(int clientIdleTimeout) {
    }

    /**
     * 消费者响应超时时间
     *
     * @param clientTimeout
     */
    public void setClientTimeout(int clientTimeout) {
        // The int is stored as its decimal string. For example, 5000 becomes "_TIMEOUT"="5000".
        metadata.addProperty("_TIMEOUT", "" + clientTimeout);
    }

    /**
     * 设置核心线程池大小
     *
     * @param corePoolSize
     */
    public void setCorePoolSize(String corePoolSize) {
        metadata.setCorePoolSize(corePoolSize);
    }

    /**
     * 设置延迟发布
     *
     * @param delayedPublish "true" or "false", using String for compare safely.
     */
    public void setDelayedPublish(String delayedPublish) {
        // The raw string is always recorded, but publishing is held back only for exactly "true".
        // Any other value, null included, leaves the ready flag unchanged.
        metadata.addProperty("METADATA_DELAYED_PUBLISH", delayedPublish);
        if ("true".equals(delayedPublish)) {
            metadata.setReadyToPublish(false);
        }
    }

    /**
     * 设置最大线程池大小
     *
     * @param maxPoolSize
     */
    public void setMaxPoolSize(String maxPoolSize) {
        metadata.setMaxPoolSize(maxPoolSize);
    }

    /**
     * 设置方法特殊参数，如方法等级，方法自己的线程池大小等
     *
     * @param methodSpecials MethodSpecial的实例数组
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        metadata.setMethodSpecials(methodSpecials);
    }

    /**
     * 设置需要被注入消费端ip的方法
     *
     * @param methodName
     */
    public void setMethodToInjectConsumerIp(String methodName) {
        // This method is the one skipped by the unit-route parameter check in checkConfig().
        metadata.addProperty("METHOD_TO_INJECT_CONSUMERIP_PROP_KEY", methodName);
    }

    /**
     * 设置单一实现下触发注册的方法
     * @deprecated 已不再支持，仅打印警告
     *
     * @param methodName
     */
    @Deprecated
    public void setMethodToTriggerPublish(String methodName) {
        LoggerInit.LOGGER.warn("[HSF] setMethodToTriggerPublish is not supportted");
    }

    /**
     * 设置发布的RPC协议，已不再支持，仅打印警告
     *
     * @param protocols
     */
    public void setRPCProtocols(Map<String, Properties> protocols) {
        LoggerInit.LOGGER.warn("[HSF] setRPCProtocols is not supportted");
    }

    /**
     * 设置序列化方式；为java时preferSerializeType也设置为该值。
     *
     * @param _serializeType
     */
    public void setSerializeType(String _serializeType) {
        // Only "java" is also copied into the preferred serializer "_p"; other values leave "_p"
        // at the global default or at an earlier setPreferSerializeType value.
        metadata.addProperty("_SERIALIZETYPE", _serializeType);

        /**
         * serializeType变preferSerializeType的逻辑仅处理java的情况
         */
        if ("java".equals(_serializeType)) {
            setPreferSerializeType(_serializeType);
        }
    }

    /**
     * 指定更高优先级的序列化方式
     *
     * @param _serializeType
     */
    public void setPreferSerializeType(String _serializeType) {
        metadata.addProperty("_p", _serializeType);
    }

    /**
     * 设置服务描述信息
     *
     * @param serviceDesc
     */
    public void setServiceDesc(String serviceDesc) {
        metadata.setDesc(serviceDesc);
    }

    /**
     * 设置服务分组信息
     *
     * @param serviceGroup
     */
    public void setServiceGroup(String serviceGroup) {
        // The same value becomes both the group and the default group.
        metadata.setGroup(serviceGroup);
        metadata.setDefaultGroup(serviceGroup);
    }

    /**
     * 设置服务接口信息
     *
     * @param serviceInterface
     */
    public void setServiceInterface(String serviceInterface) {
        // Surrounding spaces are removed before storing; a null argument throws
        // NullPointerException here.
        metadata.setInterfaceName(serviceInterface.trim());
    }

    /**
     * 设置服务接口对应的类
     *
     * @param serviceInterfaceClass
     */
    public void setServiceInterfaceClass(Class<?> serviceInterfaceClass) {
        metadata.setIfClazz(serviceInterfaceClass);
    }

    /**
     * 设置服务名称信息
     *
     * @param serviceName
     */
    public void setServiceName(String serviceName) {
        metadata.setName(serviceName);

    }

    /**
     * 设置服务版本信息
     *
     * @param serviceVersion
     */
    public void setServiceVersion(String serviceVersion) {
        metadata.setVersion(serviceVersion);
    }


    public void setServiceDubboVersion(String serviceVersion) {
        metadata.setDubboVersion(serviceVersion);
    }

    /**
     * 老的接口，HSF2.0已不再需要此属性，仅打印错误日志
     *
     * @param stableSwitch
     */
    public void setStableSwitch(String stableSwitch) {
        // Accepts and ignores the value, logging an error so old configurations still load.
        LOGGER.error("", "no longer support stableswitch property in HSF2");
    }

    /**
     * 设置是否支持异步调用
     *
     * @param supportAsynCall
     */
    public void setSupportAsynCall(String supportAsynCall) {
        metadata.setSupportAsyncall(supportAsynCall);
    }

    /**
     * 设置服务对象
     *
     * @param target
     */
    public void setTarget(Object target) {
        metadata.setTarget(target);
    }

    /**
     * 设置服务配置样式，如annotation
     *
     * @param configStyle
     */
    public void setConfigStyle(String configStyle) {
        metadata.setConfigStyle(configStyle);
    }

    /**
     * 下线Provider到注册中心
     */
    public void unregister() {
        // Unregisters only when setReadyToPublish(false) returns true, mirroring register().
        if(metadata.setReadyToPublish(false)){
            ((MetadataService) HSFServiceContainer.getInstance(MetadataService.class)).unregister(metadata);
        }
    }

    public ServiceMetadata getMetadata() {
        return metadata;
    }

    /**
     * Exposes the live flag, so callers can read or change the init state.
     */
    public AtomicBoolean getInited() {
        return inited;
    }

    /**
     * Fills the interface name from the class when only the class was given, then builds the
     * unique name used in the messages that follow. Each failed check throws
     * IllegalArgumentException, so the first failure stops validation.
     */
    public void checkConfig() {
        // 必须首先初始化接口名称
        if(StringUtils.isEmpty(metadata.getInterfaceName()) && metadata.getIfClazz() != null) {
            metadata.setInterfaceName(metadata.getIfClazz().getName());
        }
        metadata.initUniqueName();
        StringBuilder errorMsg = new StringBuilder();
        Object target = metadata.getTarget();
        // A missing target is rejected at once; otherwise the later isAssignableFrom check would
        // call target.getClass() on null.
        if (null == target) {
            errorMsg.append("未配置需要发布为服务的Object，服务名为: ").append(metadata.getUniqueName());
            errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0005","业务问题 ", errorMsg.toString()));
            invalidDeclaration(errorMsg.toString());
        }

        // The declared serializer must convert to 1 or 2; any other code is rejected.
        int serializeType = HSFServiceTargetUtil.convertSerializeType(metadata.getProperty("_SERIALIZETYPE"));
        if (serializeType != 1
                && serializeType != 2) {
            errorMsg.append("不可识别的序列化类型1[").append(serializeType).append("].");
            errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0006","业务问题 ", errorMsg.toString()));
            invalidDeclaration(errorMsg.toString());

        }

        // The preferred serializer code only has to fall within 0 to 7, a wider range than the
        // declared serializer is allowed.
        int preferSerializeType = HSFServiceTargetUtil.convertSerializeType(metadata.getProperty("_p"));
        if (preferSerializeType > 7 || preferSerializeType < 0) {
            errorMsg.append("不可识别的序列化类型2[").append(preferSerializeType).append("].");
            invalidDeclaration(errorMsg.toString());
        }

        // 把接口名称用trim()方法去前缀后缀的空格
        String serviceInterface = metadata.getInterfaceName();
        Class<?> interfaceClass = null;
        try {
            interfaceClass = metadata.getIfClazz();
            // The class is loaded by name only when none was set, then cached in the metadata so
            // later steps reuse it.
            if(interfaceClass == null){
                // The thread context class loader is used only when ClassHelper allows it and one
                // is present; otherwise Class.forName uses this class's loader.
                if (ClassHelper.isEnableUseTccl() && Thread.currentThread().getContextClassLoader() != null) {
                    interfaceClass = Class.forName(serviceInterface.trim(), true, Thread.currentThread()
                            .getContextClassLoader());
                } else {
                    interfaceClass = Class.forName(serviceInterface.trim());
                }
                metadata.setIfClazz(interfaceClass);
            }

            // The service type must be an interface, not a concrete class.
            if (!interfaceClass.isInterface()) {
                errorMsg.append("ProviderBean中指定的服务类型不是接口[");
                errorMsg.append(serviceInterface).append("].");
                errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0008","业务问题 ", errorMsg.toString()));
                invalidDeclaration(errorMsg.toString());

            }
            // The target must implement the interface; for example, a target whose class does not
            // implement it fails with HSF-0009.
            if (!interfaceClass.isAssignableFrom(target.getClass())) {
                errorMsg.append("真实的服务对象[").append(target);
                errorMsg.append("]没有实现指定接口[").append(serviceInterface).append("].");
                errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0009","业务问题 ", errorMsg.toString()));
                invalidDeclaration(errorMsg.toString());
            }

            // The route checks apply only when route checking is on and the write mode is "unit";
            // "center" or no mode skips them.
            if (metadata.getRouteCheck()) {
                String writeMode = metadata.getWriteMode();
                if (writeMode != null && writeMode.equals("unit")) {
                    int route = metadata.getRoute();
                    if (route < 0) {
                        throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0012","业务问题", "invalid route while WriteMode=unit, route : "));
                    }
                    String methodToInjectConsumerIp = metadata.getProperty("METHOD_TO_INJECT_CONSUMERIP_PROP_KEY");
                    // For every declared method except the consumer-IP method, the route index
                    // must name a parameter of type long or Long. For example, with route 1,
                    // foo(String, long) passes but bar(long) fails because 1 >= 1.
                    for(Method m: interfaceClass.getDeclaredMethods()) {
                        if(!m.getName().equals(methodToInjectConsumerIp)) {
                            int len = m.getParameterTypes().length;
                            if(route >= len) {
                                throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0012","业务问题", "invalid route while WriteMode=unit, route : "));
                            }
                            if( m.getParameterTypes()[route] != Long.TYPE && m.getParameterTypes()[route] != Long.class) {
                                throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0013","业务问题", "invalid route while WriteMode=unit, route : "+route+", route parameter should be : long"));
                            }
                        }
                    }
                }
            }
        } catch (ClassNotFoundException cnfe) {
            // A name that does not resolve to a class ends here with HSF-0014.
            errorMsg.append("ProviderBean中指定的接口类不存在[");
            errorMsg.append(serviceInterface).append("].");
            errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0014","业务问题 ", errorMsg.toString()));
            invalidDeclaration(errorMsg.toString());
        }

    }

    /**
     * A central helper, so every validation failure becomes an IllegalArgumentException carrying
     * the built message.
     */
    private void invalidDeclaration(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public void publish() {
        // The flag is set before the attempt, so after a failure later calls return without trying
        // again.
        if (!isPublished.compareAndSet(false, true)) {// 防止多次调用
            return;
        }
        try {
            ProcessService processService =
                (ProcessService) HSFServiceContainer
                .getInstance(ProcessService.class);
            // Hands the validated metadata to the process service, which does the actual
            // publishing.
            processService.publish(metadata);
        }catch (Exception e){
            LOGGER.error("","接口["+metadata.getInterfaceName()+"]版本["+metadata.getVersion()+"]发布为HSF服务失败",e);
            // The failure is logged with the interface and version, then rethrown unchecked so
            // init() callers see it.
            throw new RuntimeException(e);
        }
    }

    public void setWriteMode(String writeMode) {
        // Null is ignored and leaves the previous mode. Only "unit" and "center" are accepted, and
        // they are stored both as a field and as the WRITE_MODE property.
        if (writeMode == null) {
            return;
        } else if (!writeMode.equals("unit") && !writeMode.equals("center")) {
            throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0011","业务问题", "illegal WriteMode : "+ writeMode));
        } else {
            metadata.setWriteMode(writeMode);
            metadata.addProperty("WRITE_MODE", writeMode);
        }
    }

    public void setRoute(int route) {
        // The route is kept both as an int, for checkConfig(), and as the ROUTE string property.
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

    /**
     * Shuts down the shared process service, not just this bean's service.
     */
    public void shutdownHSFServer() throws HSFException {
        ProcessService processService = (ProcessService) HSFServiceContainer.getInstance(ProcessService.class);
        processService.shutdown();
    }

    /**
     * Only exactly "true" sets hash kind 1. Each call replaces the value, so a later
     * setEnableBodyHash("true") leaves 2.
     */
    public void setEnableHeaderHash(String enableHeaderHash) {
        if (Boolean.TRUE.toString().equals(enableHeaderHash)) {
            metadata.setSupportHashKinds(1);
        }
    }

    /**
     * Only exactly "true" sets hash kind 2.
     */
    public void setEnableBodyHash(String enableBodyHash) {
        if (Boolean.TRUE.toString().equals(enableBodyHash)) {
            metadata.setSupportHashKinds(2);
        }
    }

    /**
     * The region is stored both as a field, read back by getRegion(), and as the REGION property.
     */
    public void setRegion(String region) {
        metadata.setRegion(region);
        metadata.addProperty("REGION", region);
    }

    public String getRegion() {
        return metadata.getRegion();
    }

    public void setSyncFlag(String syncFlag) {
        // The sync property is added only for exactly "y"; any other value leaves it unset.
        if (StringUtils.equals("y", syncFlag)) {
            metadata.addProperty("sync", syncFlag);
        }
    }
}
