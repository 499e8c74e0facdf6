/*
 * Loads a TPS rule for this application once a service is published, and keeps the TPS rule on
 * ApplicationModel in step with later config pushes. The first afterPublish call registers this
 * object as a listener on the data id "<appName>.TPSRULE" in the HSF group, and later calls do
 * nothing. Each pushed text arrives through process and goes to registerRule. That method clears
 * the rule on "@"; otherwise it hands the text to the first parser that accepts it and stores the
 * result only if it parses and validates.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.hsf.tps.service.TPSRule;
import com.taobao.hsf.tps.service.TPSRuleParser;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description: tps白名单的process Hook<br/>
 */
public class WhiteRuleProcessHookComponent extends ProcessHookServiceAdapter implements
        GovernanceListener {

    private static final Logger LOGGER          = LoggerInit.LOGGER;

    private static final String GLOBAL_RULE_GROUP      = "HSF";

    /**
     * Flips to true on the first afterPublish call, so the config listener is added once per
     * instance even when services are published concurrently.
     */
    private final AtomicBoolean isWhiteRuleListener       = new AtomicBoolean(false);
    /**
     * The container's order sets precedence, because registerRule uses only the first parser whose
     * accept returns true.
     */
    private final List<TPSRuleParser> parsers     = HSFServiceContainer.getInstances(TPSRuleParser.class);

    /**
     * Resolved at construction using the governance type from the configuration service;
     * afterPublish skips getConfig when this is null.
     */
    private final GovernanceService governanceService = (GovernanceService)HSFServiceContainer
            .getInstance(GovernanceService.class, HSFServiceContainer.getInstance(
                    ConfigurationService.class).getGovernanceType());

    @Override
    public void afterPublish(ServiceMetadata serviceMetadata) {
        // compareAndSet lets exactly one caller past; for example, publishing three services
        // registers a single listener.
        if (!isWhiteRuleListener.compareAndSet(false, true)) {
            return;
        }
        String appName = AppInfoUtils.getAppName();
        // A blank app name is only logged; the method still goes on to build the data id and
        // register.
        if (appName == null || "".equals(appName.trim())) {
            LOGGER.info(MessageFormat.format("[TPSRule Component] set appId empty ,appId [{0}].",
                    appName));
        }
         String dataId = appName + ".TPSRULE";
        String group = GLOBAL_RULE_GROUP;
        if (governanceService != null)
            governanceService
                    .getConfig(dataId, appName, group, this, LoggerHelper
                            .getErrorCodeStr("hsf",
                                    "HSF-0019",
                                    "Business problems",
                                    "[TPSRule Component] Process rule failed, TPS rule [{0}], {1}"));
        LOGGER.info(MessageFormat.format("[TPSRule Component] add diamond listener success,appId [{0}].",
                appName));
    }

    private void registerRule(String appName, String rawRule) {
        // Null or empty text leaves the current rule in place.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER.info(MessageFormat.format("[TPSRule Component] Received empty rule for appId [{0}].",
                    appName));
            return;
        }

        LOGGER.info(MessageFormat.format("[TPSRule Component] Received rule for appId [{0}]: {1}.",
                appName, rawRule));

        // Surrounding whitespace is ignored, so " @ " also clears the rule.
        if ("@".equals(rawRule.trim())) {
            // “清理”命令直接将TPS规则对象置空
            LOGGER.info(MessageFormat.format("[TPSRule Component] Received CLEAR command for appId [{0}].",
                    appName));
            ApplicationModel.instance().setTpsRule(null);
            return;
        }
        // 解析规则
        TPSRule rule = null;
        // Only the first accepting parser is tried; if it fails, no later parser sees the text.
        for (TPSRuleParser parser : parsers) {
            if (parser.accept(rawRule)) {
                try {
                    rule = parser.parse(rawRule);
                } catch (RuleParseException e) {
                    LOGGER.info(LoggerHelper.getErrorCodeStr(
                                    "hsf",
                                    "HSF-0019",
                                    "Business problems",
                                    MessageFormat.format("[TPSRule Component] Parsed failed, raw rule: {0}, parser: {1}, exception: {2}.",
                                            rawRule,
                                            parser, e)));
                }
                // Also reached after a parse exception, because rule is still null then; in both
                // cases the previously stored rule stays active.
                if (rule == null) {
                    LOGGER.info(LoggerHelper.getErrorCodeStr(
                                    "hsf",
                                    "HSF-0019",
                                    "Business problems",
                                    MessageFormat.format("[TPSRule Component] Parsed failed, raw rule: {0}, parser: {1}.",
                                            rawRule,
                                            parser)));
                    return;
                }
                // A rule that parses but fails validate is dropped, and the previous rule stays
                // active.
                if (!rule.validate()) {
                    LOGGER.info(LoggerHelper
                            .getErrorCodeStr(
                                    "hsf",
                                    "HSF-0019",
                                    "Business problems",
                                    "[TPSRule Component] Invalid rule: "
                                            + rawRule));
                    return;
                }
                ApplicationModel.instance().setTpsRule(rule);
                LOGGER.info("[TPSRule Component] Parsed OK: " + rule);
                return;
            }
        }

        // Reached only when no parser accepts the text, so the stored rule is unchanged.
        LOGGER.info(MessageFormat.format("[TPSRule Component] Parsed failed: no appropriate parser. Registered parsers: {0}, raw rule: {1}.",
                parsers, rawRule));
    }

    /**
     * Governance callback for the listener passed to getConfig in afterPublish; each pushed value
     * replaces, clears or leaves the rule as registerRule decides.
     */
    @Override
    public void process(String dataId, String configInfo) {
        registerRule(dataId, configInfo);
    }
}
