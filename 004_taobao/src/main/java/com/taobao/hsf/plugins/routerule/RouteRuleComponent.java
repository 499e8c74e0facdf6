/*
 * Receives raw route-rule text for a consumer service from a governance service, parses its
 * Groovy_v200907@ section against the service interface's method signatures, and publishes the
 * resulting rule on a Guava EventBus. init subscribes this component with the governance service,
 * which then calls process, which feeds registerRule. The last rule that parsed is kept so that
 * listeners registered later still receive it first. Posting and registration both lock the event
 * bus so that this replay stays consistent. setApplicationModel has to run before a rule arrives,
 * because parsing loads the interface through the application's class loader.
 */
package com.taobao.hsf.plugins.routerule;

import com.google.common.eventbus.EventBus;
import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteRuleParser;
import com.taobao.hsf.route.service.RouteRuleParserException;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.StringSplitter;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Route rules component
 *
 */
@Tag("consumer")
public class RouteRuleComponent
        implements ServiceComponent, GovernanceListener, ApplicationModelAware {
    public static final String NAME = RouteRuleComponent.class
            .getName();
    private static final String RULES_SUFFIX = ".RULES";
    private static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;
    /**
     * Parsers are tried in the order the container returns them, and the first non-null result
     * wins.
     */
    private final List<RouteRuleParser> routeRuleParsers = HSFServiceContainer
            .getInstances(RouteRuleParser.class);
    private GovernanceService governanceService;
    private final EventBus eventBus = new EventBus();
    /**
     * Used only to deliver lastRule to one newly registered listener without reaching the
     * listeners already on eventBus.
     */
    private EventBus eventBusHelp = new EventBus();
    /**
     * Written only while holding the eventBus lock; volatile makes the latest rule visible to
     * readers outside that lock.
     */
    private volatile RouteRule lastRule = null;
    private ApplicationModel applicationModel;

    public RouteRuleComponent() {
        Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
        // The governance implementation is picked by the hsf.governance.type setting; if none is
        // found it stays null and init subscribes nothing.
        governanceService = HSFServiceContainer.getInstance(GovernanceService.class, config.getString("hsf.governance.type"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String name() {
        return NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(ServiceMetadata serviceMetadata) {
        // For a unique name such as "com.foo.Bar:1.0.0" the data id becomes
        // "com.foo.Bar:1.0.0.RULES".
        String dataId = serviceMetadata.getUniqueName() + RULES_SUFFIX;
        String group = serviceMetadata.getGroup();
        String serviceUniqueName = serviceMetadata.getUniqueName();
        if (governanceService != null) {
            governanceService.getConfig(dataId, serviceUniqueName, group, this, "[RouteRule Component] Process rules failed");
        }
    }

    /**
     * Receives route rule configuration from the governance service.
     */
    @Override
    public void process(String uniqueName, String configInfo) {
        registerRule(uniqueName, configInfo);
    }

    private void registerRule(String serviceUniqueName, String rawRule) {
        // Null or empty config only logs a warning, so the previously published rule stays in
        // effect.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER_CONFIG.warn(MessageFormat.format(
                    "[RouteRule Component] Received empty RouteRule for service [{0}].",
                    serviceUniqueName));
            return;
        }

        // Otherwise, resolve the rule.
        LOGGER_CONFIG.info(MessageFormat.format(
                "[RouteRule Component] Received RouteRule for service [{0}]: {1}.",
                serviceUniqueName, rawRule));

        // Splits the raw config at the two section markers; only the Groovy section is used here.
        StringSplitter splitter = new StringSplitter(rawRule, new String[] {
                "flowControl@", "Groovy_v200907@" });

        RouteRule routingRule = null;
        if (splitter.has("Groovy_v200907@")) {
            String rawRoutingRule = splitter.get("Groovy_v200907@");
            routingRule = this.parseRouteRule(serviceUniqueName, rawRoutingRule);
            if (routingRule == null) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0025", "BIZ", "Could not parse route rule:" + rawRoutingRule);
                LOGGER_CONFIG.error("HSF-0025", errorCodeStr);
            }
        }

        // A failed parse posts nothing and leaves lastRule unchanged.
        if (null != routingRule) {
            // Sharing the lock with registerListener means a listener registered concurrently gets
            // a given rule once, either from the replay or from this post.
            synchronized (eventBus) {
                eventBus.post(routingRule);
                lastRule = routingRule;
            }
        }
    }

    /**
     * Registers a listener for route rules; it first receives the last rule, if any.
     * 
     * @param listener
     */
    public void registerListener(Object listener) {
        synchronized (eventBus) {
            if (lastRule != null) {
                // The replay goes through the helper bus so that listeners already on eventBus do
                // not get the old rule a second time.
                eventBusHelp.register(listener);
                eventBusHelp.post(lastRule);
                eventBusHelp.unregister(listener);
            }
            eventBus.register(listener);
        }
    }

    private RouteRule parseRouteRule(String serviceUniqueName, String rawRoutingRule) {
        Class<?> serviceInterface;
        try {
            // The text before the first ':' is the interface name, so "com.foo.Bar:1.0.0" loads
            // "com.foo.Bar".
            String interfaceName = serviceUniqueName.substring(0, serviceUniqueName.indexOf(":"));
            serviceInterface = ClassUtils.forName(interfaceName, applicationModel.getAppContextClassLoader());
        } catch (ClassNotFoundException e) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0024", "BIZ",
                    "[RouteRule Component] Interface class not found: " + serviceUniqueName);
            LOGGER_CONFIG.error("HSF-0024", errorCodeStr, e);
            return null;
        }

        // getMethods includes inherited public methods, so each parser sees every callable
        // signature of the interface.
        List<String> allMethodSigs = new ArrayList<String>();
        for (Method m : serviceInterface.getMethods()) {
            allMethodSigs.add(RouteRule.joinMethodSigs(m));
        }

        RouteRule routingRule = null;
        for (RouteRuleParser parser : routeRuleParsers) {
            try {
                routingRule = parser.parse(rawRoutingRule, allMethodSigs);
            } catch (RouteRuleParserException e) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0025", "BIZ",
                        "[RouteRule Component] Route rule parsed failed: " + rawRoutingRule);
                LOGGER_CONFIG.error("HSF-0025", errorCodeStr, e);
                return null;
            }

            // A null result means this parser produced no rule, so the next one is tried; if every
            // parser returns null, null is returned.
            if (routingRule != null) {
                break;
            }
        }
        return routingRule;
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }
}
