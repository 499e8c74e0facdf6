/*
 * Connects a governance-managed configuration entry to the TPS limit service. registerRule
 * subscribes to a data id built from the service's unique name and passes this object as the
 * listener. Each pushed value arrives in process, which hands it to configTPS to install, clear or
 * ignore the rule in TPSLimitService. unregisterRule drops the subscription for the same data id
 * and group. The GovernanceService is chosen once, at construction, by the configured governance
 * type.
 */
package com.taobao.hsf.edas.tps.component;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tps.service.TPSConfiguration;
import com.taobao.hsf.tps.service.TPSLimitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

public class TPSConfigurationImpl implements TPSConfiguration, GovernanceListener {
    private final static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;
    private TPSLimitService tpsLimitService = HSFServiceContainer.getInstance(TPSLimitService.class);
    private GovernanceService governanceService;
    private Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

    public TPSConfigurationImpl() {
        // Field initializers run before this body, so config is already set here. If no service is
        // found for the type, governanceService stays null and both registerRule and
        // unregisterRule do nothing.
        governanceService = HSFServiceContainer.getInstance(GovernanceService.class, config.getString("hsf.governance.type"));
    }

    @Override
    public void process(String uniqueName, String configInfo) {
        configTPS(uniqueName, configInfo);
    }

    @Override
    public void registerRule(String serviceUniqueName, String group) {
        if (StringUtils.isNotBlank(serviceUniqueName) && StringUtils.isNotBlank(group)) {
            // For example, the unique name a.B:1.0 gives the data id a.B:1.0.TPSRULE, which is the
            // same key unregisterRule removes.
            String dataId = serviceUniqueName + ".TPSRULE";
            if (governanceService != null) {
                governanceService.getConfig(dataId, serviceUniqueName, group, this, LoggerHelper.getErrorCodeStr("hsf", "HSF-0019", "BIZ", "[TPSRule Component] Process rule failed, TPS rule [{0}], {1}"));
            }

        }
    }

    public void configTPS(String serviceUniqueName, String rawRuleContent) {
        // A blank value only logs and returns, so the rule TPSLimitService already holds stays in
        // force.
        if (StringUtils.isBlank(rawRuleContent)) {
            LOGGER_CONFIG.info(MessageFormat.format("[TPSRule Component] Received empty rule for service [{0}].", serviceUniqueName));
            return;
        } else {
            LOGGER_CONFIG.info(MessageFormat.format("[TPSRule Component] Received rule for service [{0}]: {1}.", serviceUniqueName, rawRuleContent));
        }
        // "@" is the command that clears the current rule
        if ("@".equals(rawRuleContent.trim())) {
            LOGGER_CONFIG.info(MessageFormat.format("[TPSRule Component] Received CLEAR command for service [{0}].", serviceUniqueName));
            tpsLimitService.discardRule();
        } else {
            // Any other content goes to takeRule untrimmed. The clear check above trims first, so
            // a value like " @ " still clears the rule.
            tpsLimitService.takeRule(rawRuleContent);
        }
    }

    @Override
    public void unregisterRule(String serviceUniqueName, String group) {
        if (StringUtils.isNotBlank(serviceUniqueName) && StringUtils.isNotBlank(group)) {
            String dataId = serviceUniqueName + ".TPSRULE";
            if (governanceService != null) {
                governanceService.unRegister(dataId, group);
            }
        }
    }
}
