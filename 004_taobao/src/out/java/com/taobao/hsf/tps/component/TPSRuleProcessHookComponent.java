/*
 * Keeps one TPS rule on the shared application model, fed from the governance config store. The
 * constructor picks the governance service by the configured governance type and registers for
 * events. MetaDataChanged events for providers call afterPublish, which asks for the config stored
 * under "<uniqueName>.TPSRULE" and passes this object as the listener. Config text arriving
 * through process goes to registerRule, which parses it and installs it. MetaDataBeforeChanged
 * events for providers remove that subscription. Because the rule sits on the single
 * ApplicationModel instance, the last rule installed by any service is the one in effect.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.event.Event;
import com.taobao.hsf.event.EventDispatcher;
import com.taobao.hsf.event.EventListener;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.hsf.tps.service.TPSRule;
import com.taobao.hsf.tps.service.TPSRuleParser;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;
import java.util.List;

/**
 * TPS Rule process hook .
 */
public class TPSRuleProcessHookComponent extends ProcessHookServiceAdapter implements EventListener,
        GovernanceListener {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Parsers are tried in list order, and the first one that accepts the raw text alone decides
     * the result.
     */
    private final List<TPSRuleParser> parsers = HSFServiceContainer.getInstances(TPSRuleParser.class);
    private final GovernanceService governanceService;

    public TPSRuleProcessHookComponent() {
        // The governance service can be null, so each use below checks for null first.
        this.governanceService = HSFServiceContainer.getInstance(GovernanceService.class,
                HSFServiceContainer.getInstance(ConfigurationService.class).getGovernanceType());
        EventDispatcher.addEventListener(this);
    }

    public void afterPublish(ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();

        // For example, a unique name "S" gives the data id "S.TPSRULE"; the unregister call in
        // onEvent uses the same suffix.
        String dataId = serviceUniqueName + ".TPSRULE";
        String group = metadata.getGroup();

        if (governanceService != null) {
            // Passing this as the listener means config updates come back through process; the
            // error template fills in the rule and the cause.
            governanceService.getConfig(dataId, serviceUniqueName, group,
                    this,
                    LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "业务问题",
                            "[TPSRule Component] Process rule failed, TPS rule [{0}], {1}"));
        }
    }

    private void registerRule(String serviceUniqueName, String rawRule) {
        // Null or empty text only logs and leaves the current rule as it is.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER.info(MessageFormat.format("[TPSRule Component] Received empty rule for service [{0}].",
                    serviceUniqueName));
            return;
        }
        LOGGER.info(MessageFormat.format("[TPSRule Component] Received rule for service [{0}]: {1}.",
                serviceUniqueName, rawRule));
        // A lone "@", even with spaces around it (" @ "), clears the installed rule instead of
        // being parsed.
        if ("@".equals(rawRule.trim())) {
            LOGGER.info(MessageFormat.format("[TPSRule Component] Received CLEAR command for service [{0}].",
                    serviceUniqueName));
            ApplicationModel.instance().setTpsRule(null);
            return;
        }

        TPSRule rule = null;
        for (TPSRuleParser parser : parsers) {
            // Once a parser accepts, the method returns whatever happens, so later parsers are
            // never tried, even when this one fails.
            if (parser.accept(rawRule)) {
                try {
                    rule = (TPSRule) parser.parse(rawRule);
                } catch (RuleParseException e) {
                    LOGGER.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "业务问题",
                            MessageFormat.format("[TPSRule Component] Parsed failed, raw rule: {0}, parser: {1}, exception: {2}.",
                                    rawRule, parser, e)));
                }
                // A null rule here comes either from a parse exception or from the parser
                // returning null; either way the previous rule stays installed.
                if (rule == null) {
                    LOGGER.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "业务问题",
                            MessageFormat.format("[TPSRule Component] Parsed failed, raw rule: {0}, parser: {1}.",
                                    rawRule, parser)));
                    return;
                }
                // A rule that parses but fails validation is dropped, and the old rule is kept.
                if (!rule.validate()) {
                    LOGGER.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "业务问题", "[TPSRule Component] Invalid rule: " + rawRule));
                    return;
                }
                ApplicationModel.instance().setTpsRule(rule);
                LOGGER.info("[TPSRule Component] Parsed OK: " + rule);
                return;
            }
        }

        // This is reached only when no parser accepts the text; nothing is changed.
        LOGGER.info(MessageFormat.format("[TPSRule Component] Parsed failed: no appropriate parser. Registered parsers: {0}, raw rule: {1}.",
                parsers, rawRule));
    }

    public void onEvent(Event event) {
        ServiceMetadata metadata;
        switch (event.getEventType()) {
            case MetaDataChanged:
                metadata = (ServiceMetadata) event.getSource();
                if (metadata.isProvider()) {
                    afterPublish(metadata);
                }
                break;
            case MetaDataBeforeChanged:
                metadata = (ServiceMetadata) event.getSource();
                // This removes the existing subscription before the metadata changes; a later
                // MetaDataChanged subscribes again through afterPublish.
                if (metadata.isProvider() && governanceService != null) {
                    governanceService.unRegister(metadata, ".TPSRULE");
                }
                break;
            default:
                break;
        }
    }

    /**
     * This is the callback for config text, including the pushed updates requested in
     * afterPublish.
     */
    public void process(String uniqueName, String configInfo) {
        registerRule(uniqueName, configInfo);
    }
}
