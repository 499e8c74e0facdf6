/*
 * Publishes and unregisters provider service metadata, and subscribes consumers to both address
 * lists and governance rules. Collaborators are taken from HSFServiceContainer when the object is
 * built, and the registry-side one is chosen by the configured registry type. On the provider
 * path, publish calls the registry after an optional pause and an optional unit veto, and
 * republish unregisters and then publishes again. On the consumer path, subscribe registers this
 * object as listener for the "<uniqueName>.RULES" config and for addresses. Rule text is turned
 * into route and flow-control rules, and address lists are split into CSB and plain ones, with
 * region and write mode derived from them. Metadata-change events drive the unsubscribe,
 * resubscribe and republish steps.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.address.AddressSubscribeListener;
import com.taobao.hsf.address.CsbAddressService;
import com.taobao.hsf.address.MetadataAddressService;
import com.taobao.hsf.address.unit.UnitAddressService;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.event.Event;
import com.taobao.hsf.event.EventDispatcher;
import com.taobao.hsf.event.EventListener;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParseException;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParser;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteRuleParser;
import com.taobao.hsf.route.service.RouteRuleParserException;
import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.util.StringSplitter;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * <p/>
 * 服务发布\订阅组件
 * <p/>
 * 1、执行发布服务定义。<br/>
 * 2、执行订阅服务定义，并将订阅到的服务地址列表传送至地址组件。<br/>
 * <p/>
 * 暂时不负责的事宜：<br/>
 * 1、依赖检查将由元数据组件负责。
 */
public class MetadataComponent implements MetadataService, EventListener, GovernanceListener, AddressSubscribeListener {

    /**
     * Shared logger for every message this component writes.
     */
    private static Logger LOGGER                     = LoggerInit.LOGGER;

    /**
     * Appended to a service unique name to form the governance config id for its rules, and passed
     * again when unregistering that config.
     */
    private static final String RULES_SUFFIX = ".RULES";

    /* 配置项服务 */
    private final ConfigurationService configurationService = HSFServiceContainer.getInstance(ConfigurationService.class);

    /* 路由规则解析器 */
    private final List<RouteRuleParser> routeRuleParsers = HSFServiceContainer.getInstances(RouteRuleParser.class);

    /* 流控规则 */
    private final FlowControlRuleParser flowControlRuleParser = new FlowControlRuleParser();

    /**
     * Selected by the configured registry type, and used for every publish, subscribe and
     * unregister call.
     */
    private final MetadataAddressService metadataAddressService = HSFServiceContainer.getInstance(
            MetadataAddressService.class, configurationService.getRegistryType());

    /**
     * Plain address pool: it receives route rules, flow-control rules and the addresses left after
     * CSB ones are removed.
     */
    private final AddressService addressService = HSFServiceContainer
            .getInstance(AddressService.class);

    /**
     * Receives CSB addresses and flow-control rules, and is called without a null check.
     */
    private final CsbAddressService csbAddressService = HSFServiceContainer
        .getInstance(CsbAddressService.class);

    /**
     * May be null, so every use below is guarded.
     */
    private final UnitAddressService unitAddressService = HSFServiceContainer.getInstance(UnitAddressService.class);

    /**
     * May be null: when absent, no rules are subscribed or unregistered.
     */
    private final GovernanceService governanceService = HSFServiceContainer.getInstance(
            GovernanceService.class, configurationService.getGovernanceType());

    /**
     * Chosen by the configured data store type, and stores metadata after a MetaDataChanged event.
     */
    private final MetadataInfoStoreService metadataInfoStoreService = HSFServiceContainer
            .getInstance(MetadataInfoStoreService.class, configurationService.getDataStoreType());

    /**
     * Optional, and consulted only in publish, where it can veto a publish.
     */
    private final UnitService unitService = HSFServiceContainer
            .getInstance(UnitService.class);
    
    /**
     * Registering as an event listener is what lets onEvent receive metadata change events, and
     * the unit address service gets a back-reference to this component.
     */
    public MetadataComponent() {
        EventDispatcher.addEventListener(this);
        
        if(unitAddressService != null)
        		unitAddressService.setMetadataService(this);
    }

    /**
     * Synchronized on the same monitor as unregister, so a publish and an unregister on this
     * component never interleave. Returns false when the unit service vetoes or the registry
     * throws HSFException.
     */
    @Override
    public synchronized boolean publish(ServiceMetadata serviceMetadata) {
        if (unitService != null && !unitService.beforePublish(serviceMetadata)) {
        	return false;
        }
        try {
            // The interval is used as milliseconds in Thread.sleep, so a value of 500 delays each
            // publish by 500 ms. An interrupt ends the wait early, restores the flag, and the
            // publish still goes ahead.
            if(configurationService.getPublishInterval() > 0) {
                try {
                    Thread.sleep(configurationService.getPublishInterval());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            metadataAddressService.publish(serviceMetadata);
            return true;
        } catch (HSFException he) {
            LOGGER.error("", "Service[" + serviceMetadata + "] publish to Registry failed : ", he);
        }
        return false;

    }

    /**
     * 重新订阅服务
     */
    public boolean resubscribe(ServiceMetadata serviceMetadata) {
        if (serviceMetadata == null) {
            LOGGER.info("[Metadata Component] Service metadata can not be null.");
            return false;
        }
        // The consumer is unregistered first, then left for 400 ms before subscribing again with
        // this object as listener. Any exception during the pause is ignored and the subscription
        // still proceeds.
        metadataAddressService.unregisterConsumer(serviceMetadata);
        // 注销后稍作延迟再重新订阅
        try {
            Thread.sleep(400);
        } catch (Exception e) {
        }
        try {
            // A failed subscription is logged at info level only and reported as false.
            metadataAddressService.subscribe(serviceMetadata, this);
            LOGGER.info(MessageFormat.format("[Metadata Component] Service [{0}] subscribe done.",
                    serviceMetadata.getUniqueName()));
            return true;
        }
        catch (HSFException ae) {
            LOGGER.info(MessageFormat.format("[Metadata Component] Service [{0}] subscribe failed.",
                    serviceMetadata.getUniqueName()), ae);
        }
        return false;
    }

    /**
     * 重新发布服务
     */
    public boolean republish(ServiceMetadata serviceMetadata) {
        if (serviceMetadata == null) {
            LOGGER.info("[Metadata Component] Service metadata can not be null.");
            return false;
        }
        // Unregisters, pauses, then publishes, and publish pauses again. With an interval of 500
        // this gives about 1000 ms between unregister and the registry publish.
        unregister(serviceMetadata);
        if(configurationService.getPublishInterval() > 0) {
            try {
                Thread.sleep(configurationService.getPublishInterval());
            } catch (InterruptedException e) {
            }
        }

        // False covers both a unit veto and a registry failure, and only success is logged here.
        if(publish(serviceMetadata)){
            LOGGER
                    .info(MessageFormat.format("[Metadata Component] Service [{0}] published done.",
                            serviceMetadata.getUniqueName()));
            return true;
        }
        return false;
    }

    @Override
    public void subscribe(ServiceMetadata serviceMetadata) {
        // For unique name "a.B:1.0" the rules config id is "a.B:1.0.RULES".
        String configDataId = serviceMetadata.getUniqueName() + RULES_SUFFIX;
        String group = serviceMetadata.getGroup();
        String serviceUniqueName = serviceMetadata.getUniqueName();
        // This component is handed over as the listener for the rules config, together with the
        // log text used on failure.
        if (governanceService != null) {
        	// 订阅规则
            governanceService.getConfig(configDataId, serviceUniqueName, group, this,
                    "[Metadata Component] Process rules failed");
        }
        // An address subscription failure is logged and not rethrown, so the rules subscription
        // made just above stays in place.
        try {
            // 订阅服务地址
            metadataAddressService.subscribe(serviceMetadata, this);
        }catch (HSFException ae) {
            LOGGER.error("", "subscribe failed", ae);
        }
    }

    /**
     * 注册路由规则
     *
     * @param rawRule 待解析路由规则
     */
    private void registerRule(String serviceUniqueName, String rawRule) {

        // A null or empty rule only logs and returns, leaving rules already set in the address
        // services unchanged.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER.warn(MessageFormat.format(
                    "[Metadata Component] Received empty rule for service [{0}].",
                    serviceUniqueName));
            return;
        }
        LOGGER.warn(MessageFormat.format("[Metadata Component] Received rule for service [{0}]: {1}.",
                serviceUniqueName, rawRule));
        
        // The raw text is cut into sections keyed by the two markers, so one rule string can carry
        // a route rule, a flow-control rule, or both.
        final StringSplitter splitter = new StringSplitter(rawRule, new String[]{"flowControl@", "Groovy_v200907@"});
        // 解析并注册路由规则
        if (splitter.has("Groovy_v200907@")) {
            final String rawRoutingRule = splitter.get("Groovy_v200907@");
            // A null result means the class was not found, a parser threw, or no parser matched.
            // It is logged, and the previous route rule is left as it was.
            RouteRule routingRule = parseRouteRule(serviceUniqueName, rawRoutingRule);
            if (routingRule != null) {
            	addressService.setServiceRouteRule(serviceUniqueName, routingRule);
                if(unitAddressService != null){
                    unitAddressService.setServiceRouteRule(serviceUniqueName, routingRule);
                }
            } else {
                LOGGER.warn(LoggerHelper.getErrorCodeStr("hsf", "HSF-0025", "业务问题", 
                    "Could not parse route rule:"+rawRoutingRule));
            }
        }

        // 解析并注册流控规则
        if (splitter.has("flowControl@")) {
            // An explicit flow-control section takes precedence over the configured global
            // threshold, and when valid it is applied to the plain, CSB and unit address services.
            final String rawFlowControlRule = splitter.get("flowControl@");
            FlowControlRule flowControlRule = parseFlowControlRule(rawFlowControlRule);
            if(flowControlRule != null){
            	addressService.setFlowControlRule(serviceUniqueName, flowControlRule);
                csbAddressService.setFlowControlRule(serviceUniqueName, flowControlRule);
                if(unitAddressService != null){
                    unitAddressService.setFlowControlRule(serviceUniqueName, flowControlRule);
                }
            }else{
                LOGGER.warn(LoggerHelper.getErrorCodeStr("hsf", "HSF-0026", "业务问题", 
                    "Could not parse flowcontrol rule:" + rawFlowControlRule));
            }
        }else {
            // Without a flow-control section, a configured threshold becomes a rule with
            // local-preferred switch "on". For example, a threshold of 0.3 yields a rule ("on",
            // 0.3), applied to all three services only if validate passes.
            Float threshold = configurationService.getFlowControlThreshold();
            if(null != threshold){
                FlowControlRule flowControlRule = new FlowControlRule();
                flowControlRule.setLocalPreferredSwitch("on");
                flowControlRule.setThreshold(threshold);
                if(flowControlRule.validate()){
                    addressService.setFlowControlRule(serviceUniqueName, flowControlRule);
                    csbAddressService.setFlowControlRule(serviceUniqueName, flowControlRule);
                    if(unitAddressService != null){
                        unitAddressService.setFlowControlRule(serviceUniqueName, flowControlRule);
                    }
                }else{
                    LOGGER.warn(LoggerHelper.getErrorCodeStr("hsf", "HSF-0026", "业务问题", 
                    "flowcontrol rule validate false :" + flowControlRule.toString()));
                }
            }

        }
    }

    /**
     * 解析路由规则
     *
     * @param serviceUniqueName 所属服务
     * @param rawRoutingRule    待解析的路由规则
     */
    private RouteRule parseRouteRule(String serviceUniqueName, String rawRoutingRule) {
        // The unique name must contain a colon, since the interface name is the text before the
        // first one. For "a.B:1.0" the interface is "a.B", and without a colon substring throws
        // before any class is loaded.
        Class<?> serviceInterface = null;
        try {
            String interfaceName = serviceUniqueName.substring(0, serviceUniqueName.indexOf(":"));
            // The interface is loaded and initialized with the consumer class loader that
            // ApplicationModel holds for this service.
            serviceInterface = Class.forName(interfaceName, true, ApplicationModel.instance().
                    getLoaderForConsumer(serviceUniqueName));
        } catch (ClassNotFoundException e) {
            LOGGER.error("", LoggerHelper.getErrorCodeStr("hsf", "HSF-0024", "业务问题", 
                "[Address Component] Interface class not found: " + serviceUniqueName), e);
            return null;
        }
        // Signatures of every public method, inherited ones included, built by
        // RouteRule.joinMethodSigs, so parsers can match rule entries against real methods.
        final List<String> allMethodSigs = new ArrayList<String>();
        for (Method m : serviceInterface.getMethods()) {
            allMethodSigs.add(RouteRule.joinMethodSigs(m));
        }

        RouteRule routingRule = null;
        // Parsers are tried in container order and the first non-null result wins. A parser
        // exception stops the search and returns null, without trying later parsers.
        for (RouteRuleParser parser : routeRuleParsers) {
            try {
                routingRule = parser.parse(rawRoutingRule, allMethodSigs);
            } catch (RouteRuleParserException e) {
                LOGGER.error(
                        "",
                        LoggerHelper.getErrorCodeStr("hsf", "HSF-0025", "业务问题", 
                            "[Address Component] Route rule parsed failed: " + rawRoutingRule), e);
                return null;
            }
            if (routingRule != null) {
                break;
            }
        }
        return routingRule;
    }

    /**
     * 解析流控规则
     *
     * @param rawFlowControlRule 待解析的流控规则
     */
    private FlowControlRule parseFlowControlRule(String rawFlowControlRule) {
        // Returns null when the parser does not accept the text, when parsing throws, or when the
        // parsed rule fails validate. In each case registerRule logs a warning.
        FlowControlRule flowControlRule = null;
        if (flowControlRuleParser.accept(rawFlowControlRule)) {
            try {
                flowControlRule = flowControlRuleParser.parse(rawFlowControlRule);
                LOGGER.warn("[Address Pool] Flow control rule parsed OK: " + flowControlRule);
                if(flowControlRule.validate()){
                    return flowControlRule;
                }
                return null;
            } catch (final FlowControlRuleParseException e) {
                LOGGER.error("", LoggerHelper.getErrorCodeStr("hsf", "HSF-0026", "业务问题", 
                    "[Address Pool] Flow control rule parsed failed."), e);
                return null;
            }
        }
        return flowControlRule;
    }

    /**
     * Synchronized with publish, so a republish's unregister cannot overlap a concurrent publish.
     */
    @Override
    public synchronized void unregister(ServiceMetadata serviceMetadata) {
        metadataAddressService.unregisterProvider(serviceMetadata);
    }

    /**
     * Region takes the first non-null REGION seen. Once it is set, addresses with a missing or
     * different region are skipped, and a different non-null one is warned about. For regions
     * [null, "A", "B", "A"] the result is "A", with one warning for "B".
     */
    public void processAreaConfig(ServiceMetadata serviceMetadata, List<String> addresses,Map<String, Properties> propertiesMap) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        String region = null;
        for(String url: addresses) {
            Properties prop = HSFServiceTargetUtil.getTargetProperties(url);
            String tempRegion = prop.getProperty("REGION");
            if(region!=null && ( tempRegion==null || !region.equals(tempRegion))) {
                if(tempRegion!=null){
                    LOGGER.warn("解析到区域配置不同的服务地址[" + url + "]！,原区域[" + region + "],解析到的区域[" + tempRegion + "]。");
                }
                continue;
            }
            region = tempRegion;
        }
        serviceMetadata.setRegion(region);
        // 要检查单元化配置
        for(String url:addresses) {
            Properties prop = propertiesMap.get(url);
        	
            String writeMode;
            if (prop.getProperty("WRITE_MODE") == null) {
                writeMode = prop.getProperty("DUBBO_WRITE_MODE");
            } else {
                writeMode = prop.getProperty("WRITE_MODE");
            }
            
            String routeStr = prop.getProperty("ROUTE");
            // An address without a write mode can still set the route, and scanning goes on. A
            // later address may therefore overwrite the route.
            if (null == writeMode) {
                // 如果没有指定写模式，则只尝试解析路由值，不设置写模式。
                if (routeStr != null) {
                    try {
                        serviceMetadata.setRoute(Integer.parseInt(routeStr));
                    } catch (Exception e) {
                        LOGGER.warn("parse unit-route error", e);
                    }
                }
                continue;
            }
            // With write mode "unit", an unparsable ROUTE skips this address so the next one is
            // tried. ROUTE "3" gives route 3 and write mode "unit".
            if (writeMode.equals("unit") && routeStr != null) {
                try {
                    serviceMetadata.setRoute(Integer.parseInt(routeStr));
                } catch (Exception e) {
                    LOGGER.warn("parse unit-route error", e);
                    continue;
                }
            }
            // The first address with a usable write mode decides the result. If none qualifies,
            // the line after the loop clears the write mode.
            serviceMetadata.setWriteMode(writeMode);
            LOGGER.warn(MessageFormat.format(
                    "[Unit-Config]-HSF服务{0}解析后得出的writeMode为{1}",
                    serviceMetadata.getUniqueName(),
                    writeMode));
            return;
        }
        serviceMetadata.setWriteMode(null);
    }

    @Override
    public void onEvent(Event event) {
        // 处理元数据变化事件
        switch (event.getEventType()) {
            case MetaDataChanged:
                ServiceMetadata serviceMetadata = (ServiceMetadata) event.getSource();
                // A provider not ready to publish (delayed publish) returns here, skipping
                // recoverGroupFlag and store.
                if (serviceMetadata.isProvider()) {
                    if (!serviceMetadata.isReadyToPublish()) {
                        LOGGER.info("接口[" + serviceMetadata.getInterfaceName() + "]版本["
                                + serviceMetadata.getVersion() + "]服务使用了延迟发布功能，服务归组已修改，但服务未发布！");
                        return;
                    }
                    republish(serviceMetadata);
                } else {
                    subscribe(serviceMetadata);
                }
                // Runs after republish or subscribe whatever their outcome: the group flag is
                // recovered and the metadata stored.
                serviceMetadata.recoverGroupFlag();
                metadataInfoStoreService.store(serviceMetadata);
                break;

            case MetaDataBeforeChanged:
                serviceMetadata = (ServiceMetadata) event.getSource();
                // Only consumers act before a change, dropping their address subscription and
                // their rules config. Providers are unregistered later, inside republish.
                if (!serviceMetadata.isProvider()) {
                    metadataAddressService.unregisterConsumer(serviceMetadata);
                    if(governanceService != null)
                        governanceService.unRegister(serviceMetadata, RULES_SUFFIX);
                }
                break;

            default:
                break;
        }
    }

    // TODO 下面的方法改改名字
    public void process(String uniqueName, String configInfo) {
        // Entry point for rule text arriving for a service, handed straight to registerRule.
        registerRule(uniqueName, configInfo);
    }

    /**
     * An empty or null list returns at once, so the address services keep their previous lists.
     */
    public void processAddress(ServiceMetadata serviceMetadata, List<String> addresses) {
        if(null == addresses || addresses.isEmpty()){
            return;
        }
        String serviceUniqueName = serviceMetadata.getUniqueName();
        
    		Map<String, Properties> propertiesMap = HSFServiceTargetUtil.getTargetsProperties(addresses);

        // screenCsbUrls removes CSB addresses from the caller's list, which must therefore be
        // mutable. Region, write mode and the plain and unit pools then see only non-CSB
        // addresses.
        List<String> csb_addresses = screenCsbUrls(serviceMetadata, addresses, propertiesMap);
        csbAddressService.setServiceAddresses(serviceUniqueName, csb_addresses);

        // If every address was CSB, the list is now empty. processAreaConfig then returns early,
        // leaving region and write mode unchanged, while the plain pool gets the empty list.
        processAreaConfig(serviceMetadata, addresses,propertiesMap);    		
        //设置普通地址
        addressService.setServiceAddresses(serviceUniqueName, addresses);
    	//设置单元化地址
        if(unitAddressService != null){
            unitAddressService.setServiceAddresses(serviceUniqueName, addresses);
        }
    }

    /**
     * Any address whose properties contain a CSB key, whatever its value, is collected and removed
     * from the input. A duplicate address is collected and removed once per occurrence.
     */
    private List<String> screenCsbUrls(ServiceMetadata serviceMetadata, List<String> addresses, Map<String, Properties> propertiesMap) {
        if (addresses == null || addresses.isEmpty()) {
            return new ArrayList<String>();
        }

        List<String> csb_addresses = new ArrayList<String>();

        for (String address : addresses) {
            Properties prop = propertiesMap.get(address);
            String _csb = prop.getProperty("CSB");
            if (_csb != null) {
                csb_addresses.add(address);
            }
        }

        for (String address : csb_addresses) {
            addresses.remove(address);
        }
        return csb_addresses;
    }
}
