/*
 * Receives machine-room flow-control rules for a consumer-side service and passes each valid rule
 * to subscribed listeners. During init, the component subscribes through the governance service to
 * a config entry named after the service's unique name, and every push then arrives in process.
 * Each push is parsed from its flowControl section, or built from the hsf.flowcontrol.on setting
 * when that section is absent. A valid result is posted on an EventBus and kept as lastRule.
 * registerListener replays lastRule to a newcomer before adding it to the bus, and both paths
 * share the bus's lock.
 */
package com.taobao.hsf.metadata.component;

import com.google.common.eventbus.EventBus;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParseException;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParser;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.StringSplitter;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

@Tag("consumer")
public class MachineRoomRuleComponent implements ServiceComponent, GovernanceListener {

    public static final String NAME = MachineRoomRuleComponent.class.getName();

    private static final String RULES_SUFFIX = ".RULES";

    private static final String HSF_FLOWCONTROL_ON_KEY = "hsf.flowcontrol.on";

    private static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;
    private final FlowControlRuleParser flowControlRuleParser = new FlowControlRuleParser();

    private GovernanceService governanceService;
    private EventBus eventBus = new EventBus();
    private EventBus eventBusHelp = new EventBus();
    /**
     * Holds the latest valid rule so late listeners can receive it. It is written only while
     * holding the eventBus lock, together with the post that announces it.
     */
    private volatile FlowControlRule lastRule = null;
    private Config config;

    /**
     * The governance implementation is chosen by the hsf.governance.type setting. If that lookup
     * yields null, init subscribes to nothing and this component never receives rules.
     */
    public MachineRoomRuleComponent() {
        config = HSFServiceContainer.getInstance(ConfigService.class)
                .getConfig();
        governanceService = HSFServiceContainer.getInstance(
                GovernanceService.class, config.getString("hsf.governance.type"));
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public void init(ServiceMetadata serviceMetadata) {
        // A service whose unique name is com.x.Foo:1.0.0 watches the entry com.x.Foo:1.0.0.RULES.
        String dataId = serviceMetadata.getUniqueName() + RULES_SUFFIX;
        String group = serviceMetadata.getGroup();
        String serviceUniqueName = serviceMetadata.getUniqueName();
        if (governanceService != null) {
            // This object is registered as the listener, so every pushed rule text reaches
            // process.
            governanceService.getConfig(dataId, serviceUniqueName, group, (GovernanceListener)this,
                    "[MachineRoomRule Component] Failed to process rule");
        }
    }

    @Override
    public void process(String uniqueName, String configInfo) {
        registerRule(uniqueName, configInfo);
    }

    private void registerRule(String serviceUniqueName, String rawRule) {
        // A null or empty push is only logged, so listeners keep the rule they already have and
        // lastRule is unchanged.
        if ((rawRule == null) || (rawRule.length() == 0)) {
            LOGGER_CONFIG.warn(MessageFormat.format(
                "[MachineRoomRule Component] Received empty rule for service [{0}].",
                new Object[] {serviceUniqueName}));
            return;
        } else {
            LOGGER_CONFIG.info(MessageFormat.format(
                "[MachineRoomRule Component] Received rule for service [{0}]: {1}.", new Object[] {
                        serviceUniqueName, rawRule}));
        }

        StringSplitter splitter = new StringSplitter(rawRule, new String[] {
                "flowControl@",
                "Groovy_v200907@"});

        FlowControlRule newFlowControlRule = null;

        // If the rule text contains a flowControl section, that section decides the result. When
        // it fails to parse or validate, the code does not fall back to the hsf.flowcontrol.on
        // setting.
        if (splitter.has("flowControl@")) {
            String rawFlowControlRule = splitter.get("flowControl@");
            FlowControlRule flowControlRule = parseFlowControlRule(rawFlowControlRule);
            if (flowControlRule != null) {
                newFlowControlRule = flowControlRule;
            } else {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                        "HSF-0026", "BIZ", "Could not parse rule: " + rawFlowControlRule);
                LOGGER_CONFIG.error("HSF-0026", errorCodeStr);
            }

        } else if (config.containsKey(HSF_FLOWCONTROL_ON_KEY)) {
            // Without a flowControl section, the threshold is read from the config key as a float
            // and local preference is switched on. The rule is used only if it validates.
            FlowControlRule flowControlRule = new FlowControlRule();
            flowControlRule.setLocalPreferredSwitch("on");
            flowControlRule.setThreshold(config.getFloat(HSF_FLOWCONTROL_ON_KEY));
            if (flowControlRule.validate()) {
                newFlowControlRule = flowControlRule;
            } else {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                        "HSF-0026",
                        "BIZ",
                        "flow control rule is invalid: " + flowControlRule);
                LOGGER_CONFIG.error("HSF-0026", errorCodeStr);
            }
        }
        // A missing or invalid rule leaves both listeners and lastRule untouched.
        if (newFlowControlRule != null) {
            // Posting and storing under the same lock as registerListener means a listener that
            // registers concurrently is either already on the bus when the post happens, or finds
            // the new lastRule to replay. It therefore never misses the rule and never receives it
            // twice.
            synchronized (eventBus) {
                eventBus.post(newFlowControlRule);
                lastRule = newFlowControlRule;
            }
        }
    }

    public void registerListener(Object listener) {
        // Replay the latest rule to the new listener alone before subscribing it to future rules.
        synchronized (eventBus) {
            if (lastRule != null) {
                // The helper bus delivers the replay to the new listener only, so existing
                // subscribers do not receive the old rule again.
                eventBusHelp.register(listener);
                eventBusHelp.post(lastRule);
                eventBusHelp.unregister(listener);
            }
            eventBus.register(listener);
        }
    }

    private FlowControlRule parseFlowControlRule(String rawFlowControlRule) {
        FlowControlRule flowControlRule = null;
        // Text the parser does not accept skips parsing and yields null, and the caller then logs
        // HSF-0026.
        if (this.flowControlRuleParser.accept(rawFlowControlRule)) {
            try {
                flowControlRule = this.flowControlRuleParser.parse(rawFlowControlRule);
                LOGGER_CONFIG.info("[MachineRoomRule Component] succeed to parse flow control rule: "
                        + flowControlRule);

                if (flowControlRule.validate()) {
                    return flowControlRule;
                } else {
                    return null;
                }
            } catch (FlowControlRuleParseException e) {
                String errorCodeStr = LoggerHelper
                        .getErrorCodeStr("HSF", "HSF-0026", "BIZ",
                                "[MachineRoomRule Component] fail to parse flow control rule.");
                LOGGER_CONFIG.error("HSF-0026", errorCodeStr, e);
            }
        }
        // This is reached only when the text was not accepted or parsing threw, so the returned
        // value is null.
        return flowControlRule;
    }
}
