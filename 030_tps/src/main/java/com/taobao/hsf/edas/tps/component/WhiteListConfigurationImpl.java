/*
 * Connects a governance-managed configuration entry, keyed by application rather than by service,
 * to the white-list limit service. registerRule subscribes to a data id formed from the
 * application name and passes this object as the listener. Each pushed value arrives in process,
 * and configWhiteListTPS then installs, clears or ignores the rule in WhiteListLimitService.
 * unregisterRule drops the subscription for that data id and group. The GovernanceService is
 * chosen once, at construction, by the configured governance type.
 */
package com.taobao.hsf.edas.tps.component;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tps.service.WhiteListConfiguration;
import com.taobao.hsf.tps.service.WhiteListLimitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

public class WhiteListConfigurationImpl implements WhiteListConfiguration, GovernanceListener {
    private final static Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;
    private WhiteListLimitService whiteListLimitService = HSFServiceContainer.getInstance(WhiteListLimitService.class);
    private GovernanceService governanceService;
    private Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

    public WhiteListConfigurationImpl() {
        // Field initializers run before this body, so config is already set here. If no service is
        // found for the type, governanceService stays null and both registering and unregistering
        // do nothing.
        governanceService  = HSFServiceContainer.getInstance(GovernanceService.class, config.getString("hsf.governance.type"));
    }
    @Override
    public void process(String appName, String configInfo) {
        configWhiteListTPS(appName, configInfo);
    }

    @Override
    public void registerRule(String appName, String group) {
            if(StringUtils.isNotBlank(appName) && StringUtils.isNotBlank(group)) {
                // The suffix is the same .TPSRULE used for service rules, so the application name
                // app1 gives the data id app1.TPSRULE.
                String dataId = appName + ".TPSRULE";
                if (governanceService != null) {
                    governanceService.getConfig(dataId, appName, group, this,
                            LoggerHelper.getErrorCodeStr("hsf",
                                    "HSF-0019",
                                    "BIZ",
                                    "[WhiteListRule Component] Process rule failed, TPS rule [{0}], {1}"));
                }

        }
    }
    public void configWhiteListTPS(String appName, String rawRuleContent){
        // A blank value only logs and returns, leaving the white-list rule already held by
        // WhiteListLimitService in force.
        if(StringUtils.isBlank(rawRuleContent)) {
            LOGGER_CONFIG.info(MessageFormat.format("[WhiteListRule Component] Received empty rule for " +
                    "appId  [{0}].", appName));
            return;
        } else {
            LOGGER_CONFIG.info(MessageFormat.format("[WhiteListRule Component] Received rule for appId [{0}]: " +
                    "{1}.", appName, rawRuleContent));
        }
        // "@" is the command that clears the current rule
        if("@".equals(rawRuleContent.trim())) {
            LOGGER_CONFIG.info(MessageFormat.format("[WhiteListRule Component] Received CLEAR command for appId" +
                    " [{0}].", appName));
            whiteListLimitService.discardRule();
        } else {
            // Any other content goes to takeRule untrimmed. Only the clear check above trims, so "
            // @ " still clears the rule.
            whiteListLimitService.takeRule(rawRuleContent);
        }

    }

    @Override
    public void unregisterRule(String appName, String group) {
        if(StringUtils.isNotBlank(appName) && StringUtils.isNotBlank(group)) {
            String dataId = appName + ".TPSRULE";
            if (governanceService != null) {
                governanceService.unRegister(dataId, group);
            }
        }
    }
}
