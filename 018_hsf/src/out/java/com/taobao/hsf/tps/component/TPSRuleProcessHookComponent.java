/*
 * Keeps the application's TPS rule in step with governance config. After a provider service is
 * published, or its metadata changes, it subscribes to the config dataId formed from the unique
 * name plus ".TPSRULE", with itself as listener. Just before metadata changes, it unregisters that
 * subscription. Each pushed config arrives in process and is parsed by the first registered parser
 * that accepts it. A valid rule replaces the rule in ApplicationModel and "@" clears it; anything
 * else is logged and leaves the current rule in place.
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

public class TPSRuleProcessHookComponent extends ProcessHookServiceAdapter implements EventListener,
    GovernanceListener {

    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    private final List<TPSRuleParser> parsers;

    private final GovernanceService governanceService;

    {
        // The instance initializer runs before the constructor body, so parsers and
        // governanceService are resolved before this listener is registered. The code tolerates a
        // null governanceService.
        this.parsers = HSFServiceContainer.getInstances(TPSRuleParser.class);
        this.governanceService = HSFServiceContainer.getInstance(GovernanceService.class,
            HSFServiceContainer.getInstance(ConfigurationService.class).getGovernanceType());
    }

    /**
     * Registering here makes metadata change events reach onEvent.
     */
    public TPSRuleProcessHookComponent() {
        EventDispatcher.addEventListener(this);
    }

    @Override
    public void afterPublish(ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();
        // For a unique name such as "a.B:1.0" the dataId is "a.B:1.0.TPSRULE"; unregistering in
        // onEvent uses the same suffix.
        String dataId = serviceUniqueName + ".TPSRULE";
        String group = metadata.getGroup();
        // Without a governance service no rule is ever subscribed, so the application keeps
        // whatever rule it already holds.
        if (governanceService != null) {
            // 注册限流规则
            governanceService.getConfig(
                dataId,
                serviceUniqueName,
                group,
                this,
                LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "Biz-Problem",
                    "[TPSRule Component] Process rule failed, TPS rule [{0}], {1}")
            );
        }
    }

    private void registerRule(String serviceUniqueName, String rawRule) {
        // A null or empty config is logged and ignored, keeping the existing rule; only the
        // explicit "@" clears it.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER_CONFIG.info(MessageFormat.format("[TPSRule Component] Received empty rule for service [{0}].",
                serviceUniqueName));
            return;
        }

        LOGGER_CONFIG.info(MessageFormat.format("[TPSRule Component] Received rule for service [{0}]: {1}.",
            serviceUniqueName, rawRule));

        // Leading and trailing whitespace is ignored, so " @ " also clears the rule.
        if ("@".equals(rawRule.trim())) {
            LOGGER_CONFIG.info(MessageFormat.format("[TPSRule Component] Received CLEAR command for service [{0}].",
                serviceUniqueName));
            // @代表清除rule
            ApplicationModel.instance().setTpsRule(null);
            return;
        }

        TPSRule rule = null;

        // Parsers are tried in the order the container returned them. Only the first one that
        // accepts the raw rule is used: the method returns after it even if parsing or validation
        // fails, so later parsers are never tried.
        for (TPSRuleParser parser : parsers) {
            if (parser.accept(rawRule)) {
                try {
                    // After a parse exception, rule stays null, so the null check below logs a
                    // second failure message for the same input.
                    rule = (TPSRule) parser.parse(rawRule);
                } catch (RuleParseException e) {
                    LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "Biz-Problem",
                        MessageFormat.format(
                            "[TPSRule Component] Parsed failed, raw rule: {0}, parser: {1}, exception: {2}.",
                            rawRule, parser, e)));
                }

                if (rule == null) {
                    LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "Biz-Problem",
                        MessageFormat.format("[TPSRule Component] Parsed failed, raw rule: {0}, parser: {1}.",
                            rawRule, parser)));
                } else if (!rule.validate()) {
                    // A rule that parses but fails validate is logged and not installed, so the
                    // previous rule remains active.
                    LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "Biz-Problem",
                        "[TPSRule Component] Invalid rule: " + rawRule));
                } else {
                    ApplicationModel.instance().setTpsRule(rule);
                    LOGGER_CONFIG.info("[TPSRule Component] Parsed OK: " + rule);
                }
                return;
            }
        }

        // Reached only when no parser accepts the raw rule.
        LOGGER_CONFIG.info(MessageFormat.format(
            "[TPSRule Component] Parsed failed: no appropriate parser. Registered parsers: {0}, raw rule: {1}.",
            parsers, rawRule));
    }


    @Override
    public void onEvent(Event event) {
        // Event types other than these two are ignored.
        switch (event.getEventType()) {
            case MetaDataChanged:
                ServiceMetadata metadata = (ServiceMetadata) event.getSource();
                if (metadata.isProvider()) {
                    // A metadata change re-subscribes by reusing afterPublish, and only for
                    // provider metadata.
                    afterPublish(metadata);
                }
                break;

            case MetaDataBeforeChanged:
                metadata = (ServiceMetadata) event.getSource();
                if (metadata.isProvider() && governanceService != null) {
                    // Before the change, the provider's existing TPSRULE subscription is removed,
                    // so the later afterPublish does not stack a second listener on stale
                    // metadata.
                    governanceService.unRegister(metadata, ".TPSRULE");
                }
                break;
        }
    }

    @Override
    public void process(String uniqueName, String configInfo) {
        // Governance callback for each pushed config; uniqueName is used for the log messages.
        registerRule(uniqueName, configInfo);
    }
}
