/*
 * Connects service metadata to the registry and to governance config. Providers are published and
 * unpublished through the metadata address service. Consumers subscribe both to addresses and to a
 * config entry named after the service with a rules suffix. Config text arrives through process,
 * is split into a route section and a flow-control section, and each parsed rule goes to the
 * address service and, when present, the unit address service. Address lists arrive through
 * processAddress, which also takes the write mode and unit route from the URLs. Metadata change
 * events trigger a republish or resubscribe and then store the metadata.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.address.AddressSubscribeListener;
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
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParseException;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParser;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteRuleParser;
import com.taobao.hsf.route.service.RouteRuleParserException;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.util.StringSplitter;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class MetadataComponent implements MetadataService, EventListener, GovernanceListener,
		AddressSubscribeListener {

	private static Logger LOGGER = LoggerInit.LOGGER;
	private static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

	/**
	 * Appended to the service unique name to form the config dataId, and passed to the governance
	 * service when a consumer's rule subscription is dropped.
	 */
	private static final String RULES_SUFFIX = ".RULES";

	/**
	 * Section markers handed to StringSplitter, so one raw config string can carry a flow-control
	 * part and a route part.
	 */
	private static final String RULE_FLAG_FLOW_CONTROL = "flowControl@";

	private static final String RULE_FLAG_GROOVY = "Groovy_v200907@";

	private final ConfigurationService configurationService = HSFServiceContainer
			.getInstance(ConfigurationService.class);

	/**
	 * Parsers are tried in list order, and the first non-null result is used.
	 */
	private final List<RouteRuleParser> routeRuleParsers = HSFServiceContainer.getInstances(RouteRuleParser.class); // 路由规则解析器

	private final FlowControlRuleParser flowControlRuleParser = new FlowControlRuleParser(); // 限流规则解析器

	/**
	 * Chosen by the registry type that the configuration service reports.
	 */
	private final MetadataAddressService metadataAddressService = HSFServiceContainer
			.getInstance(MetadataAddressService.class, configurationService.getRegistryType());

	private final AddressService addressService = HSFServiceContainer.getInstance(AddressService.class);

	/**
	 * May be null; every use below is guarded by a null check.
	 */
	private final UnitAddressService unitAddressService = HSFServiceContainer.getInstance(UnitAddressService.class);

	/**
	 * Chosen by governance type and may be null; if it is, consumers get addresses but no rule
	 * subscription.
	 */
	private final GovernanceService governanceService = HSFServiceContainer
			.getInstance(GovernanceService.class, configurationService.getGovernanceType());

	private final MetadataInfoStoreService metadataInfoStoreService = HSFServiceContainer
			.getInstance(MetadataInfoStoreService.class);

	/**
	 * Lets the unit address service call back into this component; it is skipped when no unit
	 * service exists.
	 */
	public MetadataComponent() {
		// 注册自身为事件监听器
		EventDispatcher.addEventListener(this);
		if(unitAddressService != null){
			unitAddressService.setMetadataService(this);
		}
	}

	/**
	 * Synchronized together with unregister, so a publish and an unregister on this component
	 * never interleave. An HSFException is logged and not rethrown.
	 */
	@Override
	public synchronized void publish(ServiceMetadata metadata) {
		try {
			metadataAddressService.publish(metadata);
		} catch (HSFException e) {
			LOGGER.error("", "publish failed", e);
		}
	}

	@Override
	public boolean resubscribe(ServiceMetadata metadata) {
		if (metadata == null) {
			LOGGER.info("[Metadata Component] Service metadata can not be null.");
			return false;
		}

		// Drops the consumer registration, waits 400 ms, then subscribes again. An interrupt
		// during the wait is swallowed, so the resubscribe still runs.
		metadataAddressService.unregisterConsumer(metadata);
		try {
			Thread.sleep(400);
		} catch (Exception ignore) {
		}
		try {
			metadataAddressService.subscribe(metadata, this);
			LOGGER.info(MessageFormat.format("[Metadata Component] Service [{0}] subscribe done.",
					metadata.getUniqueName()));
		} catch (HSFException e) {
			LOGGER.info(MessageFormat.format("[Metadata Component] Service [{0}] subscribe failed.",
					metadata.getUniqueName()), e);
			return false;
		}

		return true;
	}

	@Override
	public boolean republish(ServiceMetadata metadata) {
		if (metadata == null) {
			LOGGER.info("[Metadata Component] Service metadata can not be null.");
			return false;
		}

		// 先反注册
		unregister(metadata);
		// 短暂等待
		try {
			// An interrupt is ignored, and publishing goes ahead after the pause.
			Thread.sleep(100);
		} catch (Exception e) { // ignore
		}
		// 重新注册
		publish(metadata);

		// Logged and returns true even if publish failed, because publish only logs its own
		// HSFException.
		LOGGER.info(MessageFormat.format("[Metadata Component] Service [{0}] published done.",
				metadata.getUniqueName()));

		return true;
	}

	@Override
	public void subscribe(ServiceMetadata metadata) {
		// For example, unique name "com.example.Echo:1.0" gives dataId
		// "com.example.Echo:1.0.RULES".
		String dataId = metadata.getUniqueName() + RULES_SUFFIX;
		String group = metadata.getGroup();
		String serviceUniqueName = metadata.getUniqueName();

		if(governanceService != null){
			// Passes this component as the listener, so rule text delivered for the dataId reaches
			// process and then registerRule.
			governanceService.getConfig(dataId, serviceUniqueName, group, this, "[Metadata Component] Process rules failed");
		}
		
		try {
			// Subscription failures are logged, and the rule subscription above stays in place.
			metadataAddressService.subscribe(metadata, this);
		} catch (HSFException e) {
			LOGGER.error("", "subscribe failed", e);
		}
	}

	/**
	 * A null or empty rule only logs a warning, so any rules already set remain in effect. The
	 * route section and the flow-control section are handled independently, and a failure in one
	 * does not block the other.
	 */
	private void registerRule(String serviceUniqueName, String rawRule) {
		if (rawRule == null || rawRule.length() == 0) {
			LOGGER_CONFIG.warn(MessageFormat.format("[Metadata Component] Received empty rule for service [{0}].",
					serviceUniqueName));
			return;
		}

		LOGGER_CONFIG
				.warn(MessageFormat.format("[Metadata Component] Received rule for service [{0}]: {1}.",
						serviceUniqueName, rawRule));

		StringSplitter splitter = new StringSplitter(rawRule, RULE_FLAG_FLOW_CONTROL, RULE_FLAG_GROOVY);

		// 解析路由规则并更新
		if (splitter.has(RULE_FLAG_GROOVY)) {
			String rawRoutingRule = splitter.get(RULE_FLAG_GROOVY);
			RouteRule routingRule = parseRouteRule(serviceUniqueName, rawRoutingRule);
			if (routingRule != null) {
				// The address service is always updated; the unit address service only when it
				// exists.
				addressService.setServiceRouteRule(serviceUniqueName, routingRule);
				if(unitAddressService != null){
					unitAddressService.setServiceRouteRule(serviceUniqueName, routingRule);
				}
			} else {
				LOGGER_CONFIG.warn(LoggerHelper.getErrorCodeStr("hsf", "HSF-0025", "Biz-Problem",
						"Could not parse route rule:" + rawRoutingRule));
			}
		}

		// 解析限流规则并更新
		if (splitter.has(RULE_FLAG_FLOW_CONTROL)) {
			String rawFlowControlRule = splitter.get(RULE_FLAG_FLOW_CONTROL);
			FlowControlRule flowControlRule = parseFlowControlRule(rawFlowControlRule);
			if (flowControlRule != null) {
				addressService.setFlowControlRule(serviceUniqueName, flowControlRule);
				if(unitAddressService != null){
					unitAddressService.setFlowControlRule(serviceUniqueName, flowControlRule);
				}
			} else {
				LOGGER_CONFIG.warn(LoggerHelper.getErrorCodeStr("hsf", "HSF-0026", "Biz-Problem",
						"Could not parse flowcontrol rule:" + rawFlowControlRule));
			}
		}
	}

	private RouteRule parseRouteRule(String serviceUniqueName, String rawRoutingRule) {
		Class<?> serviceInterface;
		try {
			// The text before the first ':' is loaded as the interface class. If the class cannot
			// be found, null is returned and no route rule is set.
			String interfaceName = serviceUniqueName.substring(0, serviceUniqueName.indexOf(":"));
			serviceInterface = Class.forName(interfaceName);
		} catch (ClassNotFoundException e) {
			LOGGER_CONFIG.error(
					"",
					LoggerHelper.getErrorCodeStr("hsf", "HSF-0024", "Biz-Problem",
							"[Address Component] Interface class not found: " + serviceUniqueName), e);
			return null;
		}

		List<String> allMethodSigs = new ArrayList<String>();
		// getMethods includes inherited public methods, so the parsers see every public signature
		// of the interface.
		for (Method m : serviceInterface.getMethods()) {
			allMethodSigs.add(RouteRule.joinMethodSigs(m));
		}

		RouteRule routingRule = null;
		// The first parser to return non-null wins. If any parser throws, the whole parse returns
		// null, even when a later parser might have accepted the text.
		for (RouteRuleParser parser : routeRuleParsers) {
			try {
				routingRule = parser.parse(rawRoutingRule, allMethodSigs);
			} catch (RouteRuleParserException e) {
				LOGGER_CONFIG.error(
						"",
						LoggerHelper.getErrorCodeStr("hsf", "HSF-0025", "Biz-Problem",
								"[Address Component] Route rule parsed failed: " + rawRoutingRule), e);
				return null;
			}
			if (routingRule != null) {
				break;
			}
		}
		return routingRule;
	}

	private FlowControlRule parseFlowControlRule(String rawFlowControlRule) {
		FlowControlRule flowControlRule = null;
		// Text the parser does not accept returns null without logging here; registerRule then
		// warns with HSF-0026.
		if (flowControlRuleParser.accept(rawFlowControlRule)) {
			try {
				flowControlRule = flowControlRuleParser.parse(rawFlowControlRule);
				LOGGER_CONFIG.warn("[Address Pool] Flow control rule parsed OK: " + flowControlRule);
				// The parsed rule is logged before validation, and a rule that fails validate() is
				// discarded as null.
				if (flowControlRule.validate()) {
					return flowControlRule;
				} else {
					return null;
				}
			} catch (FlowControlRuleParseException e) {
				LOGGER_CONFIG.error(
						"",
						LoggerHelper.getErrorCodeStr("hsf", "HSF-0026", "Biz-Problem",
								"[Address Pool] Flow control rule parsed failed."), e);
				return null;
			}
		}
		return flowControlRule;
	}

	@Override
	public synchronized void unregister(ServiceMetadata metadata) {
		metadataAddressService.unregisterProvider(metadata);
	}

	/**
	 * Walks the URLs in order, and the first one carrying WRITE_MODE decides. Example: URL one has
	 * no WRITE_MODE; URL two has WRITE_MODE=unit and ROUTE=3; the route becomes 3 and the write
	 * mode "unit". If ROUTE is not an integer, that URL is skipped and the next is tried.
	 */
	public void processUnitConfig(ServiceMetadata metadata, List<String> urls) {
		if (urls == null || urls.isEmpty()) {
			// An empty or null list returns before the reset below, so the previous write mode is
			// kept.
			return;
		} else {
			for (String url : urls) {
				Properties props = HSFServiceTargetUtil.getTargetProperties(url);
				String writeMode = props.getProperty("WRITE_MODE");
				String route = props.getProperty("ROUTE");
				if (writeMode == null) {
					continue;
				} else {
					if (writeMode.equals("unit") && (route != null)) {
						try {
							metadata.setRoute(Integer.parseInt(route));
						} catch (Exception e) {
							LOGGER_CONFIG.warn("parse unit-route error", e);
							continue;
						}
					}
					// Modes other than "unit" are set without touching the route.
					metadata.setWriteMode(writeMode);
					return;
				}
			}
		}

		// Reached only when no URL supplied a usable write mode.
		metadata.setWriteMode(null);
	}

	@Override
	public void onEvent(Event event) {
		// Event types other than these two are ignored.
		switch (event.getEventType()) {
		case MetaDataChanged:
			ServiceMetadata metadata = (ServiceMetadata) event.getSource();
			if (metadata.isProvider()) {
				// With deferred publishing not yet ready, the method returns before the store
				// call, so the changed metadata is not stored.
				if (metadata.isReadyToPublish()) {
					republish(metadata);
				} else {
					LOGGER.info("接口[" + metadata.getInterfaceName() + "]版本[" + metadata.getVersion()
							+ "]服务使用了延迟发布功能，服务归组已修改，但服务未发布！");
					return;
				}
			} else {
				subscribe(metadata);
			}
			metadataInfoStoreService.store(metadata);
			break;
		case MetaDataBeforeChanged:
			metadata = (ServiceMetadata) event.getSource();
			// Consumers drop their address and rule subscriptions here; the MetaDataChanged branch
			// subscribes again. Providers need nothing here, because republish unregisters them
			// itself.
			if (!metadata.isProvider()) {
				metadataAddressService.unregisterConsumer(metadata);
				if(governanceService != null){
					governanceService.unRegister(metadata, RULES_SUFFIX);
				}
			}
			break;
		}
	}

	@Override
	public void process(String uniqueName, String configInfo) {
		// Called by the governance service with the rule text for a subscribed dataId.
		registerRule(uniqueName, configInfo);
	}

	@Override
	public void processAddress(ServiceMetadata metadata, List<String> urls) {

		// Keeps the last known addresses instead of clearing them.
		if (null == urls || urls.isEmpty()) {
			// 地址为空时不更新本地地址
			return;
		} else {
			String serviceUniqueName = metadata.getUniqueName();
			// Addresses are stored first, then the write mode is derived, then the unit address
			// service receives the same list.
			addressService.setServiceAddresses(serviceUniqueName, urls);
			processUnitConfig(metadata, urls);
			if(unitAddressService != null){
				unitAddressService.setServiceAddresses(serviceUniqueName, urls);
			}
		}
	}
}
