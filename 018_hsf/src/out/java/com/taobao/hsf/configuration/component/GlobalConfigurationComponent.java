/*
 * Subscribes to the global configuration once and applies each update it receives. The
 * subscription happens after the first service consume or publish and goes through the
 * GovernanceService. Each pushed string arrives through process, is parsed by GlobalRuleParser,
 * and its four parts are applied in turn. EagleEye switches go to LogService, the virtual CM and
 * Dubbo registration rules to the address services, and the log level to LoggerInit.
 */
package com.taobao.hsf.configuration.component;

import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.address.unit.UnitAddressService;
import com.taobao.hsf.configuration.parser.GlobalRuleParser;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.globalrule.DubboRegRule;
import com.taobao.hsf.globalrule.EagleEyeRule;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.globalrule.LogLevelRule;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlobalConfigurationComponent extends ProcessHookServiceAdapter implements GovernanceListener {
    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    private static final String GLOBAL_RULE_DATAID = "HSF.GLOBAL.CONFIGURATION";
    private static final String GLOBAL_RULE_GROUP = "HSF";

    private static final LogService logService = HSFServiceContainer.getInstance(LogService.class);

    /**
     * Shared by afterConsume and afterPublish; compareAndSet lets only the first caller of either,
     * on any thread, subscribe.
     */
    private final AtomicBoolean processed = new AtomicBoolean(false);

    private final AddressService addressService = HSFServiceContainer.getInstance(AddressService.class);
    private final UnitAddressService unitAddressService = HSFServiceContainer.getInstance(UnitAddressService.class);

    /**
     * The implementation is looked up by the governance type that ConfigurationService reports.
     * The result may be null, which subscribeGlobalRule checks for.
     */
    private final GovernanceService governanceService =
            HSFServiceContainer.getInstance(GovernanceService.class,
                    HSFServiceContainer.getInstance(ConfigurationService.class).getGovernanceType());

    @Override
    public void afterConsume(ServiceMetadata metadata) {
        if (processed.compareAndSet(false, true)) {
            subscribeGlobalRule();
        }
    }

    @Override
    public void afterPublish(ServiceMetadata metadata) {
        if (processed.compareAndSet(false, true)) {
            subscribeGlobalRule();
        }
    }

    private void processConfigInfo(String configInfo) {
        LOGGER_CONFIG.info(MessageFormat.format(
                "[Global Configuration] Global rule received [{0}]", configInfo));

        GlobalRule globalRule = null;
        try {
            // A new parser is made for each message, so concurrent callbacks never share a
            // DocumentBuilder.
            GlobalRuleParser parser = new GlobalRuleParser();
            globalRule = parser.parse(configInfo);
        } catch (Throwable t) {
            LOGGER_CONFIG.info(MessageFormat.format("[Global Configuration] Global rule [{0}] parsed failed: {1}", configInfo, t));
            return;
        }

        // Null means a non-<rules> root or a parser without a DocumentBuilder. Non-XML text gives
        // an empty rule that passes this check, and EagleEye dump is then switched off.
        if (globalRule == null) {
            LOGGER_CONFIG.warn("[Global Configuration] Invalid global configuration received.");
            return;
        }

        LOGGER_CONFIG.info(MessageFormat.format("[Global Configuration] Global rule parsed OK: {0}", globalRule));
        // Each action checks for its own part, so a rule carrying only a log level still runs all
        // four and changes only the log level.
        eagleRuleAction(globalRule);
        virtualCmRuleAction(globalRule);
        logLevelRuleAction(globalRule);
        dubboRegRuleAction(globalRule);
    }

    private void dubboRegRuleAction(GlobalRule globalRule){
        DubboRegRule dubboRegRule = globalRule.getDubboRegRule();
        if (dubboRegRule == null){
            LOGGER_CONFIG.info("[Global Configuration] no DubboRegRule available");
            return;
        }
        // The whole GlobalRule is passed, the same call virtualCmRuleAction makes, so a rule with
        // both parts sets it twice. unitAddressService is null-checked because the container may
        // not provide one.
        addressService.setGlobalRule(globalRule);
        if(unitAddressService!=null){
            unitAddressService.setGlobalRule(globalRule);
        }
    }

    private void logLevelRuleAction(GlobalRule globalRule) {
        LogLevelRule logLevelRule = globalRule.getLogLevelRule();
        if (logLevelRule == null) {
            return;
        }

        // Precedence is local IP, then application name, then global level, and only the first
        // non-null level is applied. With levels for this IP and globally, only the IP level takes
        // effect; with none, the current level is kept.
        String levelStr = null;

        // 1. IP
        String localIp = InetAddressUtil.getIP();
        LOGGER_CONFIG.info("LogLevelRule : localip is " + localIp);
        if (localIp != null) {
            levelStr = logLevelRule.getIpLevel(localIp);
            if (levelStr != null) {
                LoggerInit.changeLogLevel(levelStr);
                return;
            }
        }

        // 2. AppName
        String app = AppInfoUtils.getAppName();
        LOGGER_CONFIG.info("LogLevelRule : appname is " + app);
        if (app != null) {
            levelStr = logLevelRule.getAppLevel(app);
            if (levelStr != null) {
                LoggerInit.changeLogLevel(levelStr);
                return;
            }
        }

        // 3. global
        levelStr = logLevelRule.getGlobalLevelStr();
        if (levelStr != null) {
            LoggerInit.changeLogLevel(levelStr);
            return;
        }
    }

    public void virtualCmRuleAction(GlobalRule globalRule) {
        try {
            if (globalRule == null || globalRule.getVirtualCmRule() == null) {
                return;
            }
            addressService.setGlobalRule(globalRule);
            if(unitAddressService!=null){
                unitAddressService.setGlobalRule(globalRule);
            }

        } catch (Throwable t) {
            LOGGER_CONFIG.warn("[Global Configuration] execute virtualCmRule action error", new Object[]{t});
        }
    }

    public void eagleRuleAction(GlobalRule globalRule) {
        try {
            String appName = AppInfoUtils.getAppName(); // fetch application name.
            // Without an application name no EagleEye setting is applied at all, not even
            // disabling dump.
            if (appName == null) {
                LOGGER_CONFIG.warn("[Global Configuration] Can not set eagleeye switch: application name is null.");
                return;
            }
            EagleEyeRule eagleEyeRule = globalRule.getEagleEyeRule();
            if (eagleEyeRule != null) {
                // Both switches are set explicitly on every update, so removing this application
                // from a switch-off list turns that channel back on.
                if (eagleEyeRule.isRpcOff(appName)) {
                    logService.turnRpcOff();
                } else {
                    logService.turnRpcOn();
                }
                if (eagleEyeRule.isBizOff(appName)) {
                    logService.turnBizOff();
                } else {
                    logService.turnBizOn();
                }
                // A negative interval leaves the current sampling setting of LogService untouched.
                if (eagleEyeRule.getSampleInterval() >= 0) {
                    logService.setSampleInterval(eagleEyeRule.getSampleInterval());
                }
                logService.setClusterTestEnabled(eagleEyeRule.isClusterTestEnabled());
                logService.setUserDataEnabled(eagleEyeRule.isUserDataEnabled());

                logService.setLogDumpEnabled(eagleEyeRule.isDump()); // update dump setting.
            }else{// eagleeye rule is empty, disable dump
               logService.setLogDumpEnabled(false);
            }

        } catch (Throwable t) {
            LOGGER_CONFIG.warn("[Global Configuration] execute eagleEyeRule action error", new Object[]{t});
        }
    }

    private void subscribeGlobalRule() {
        if (governanceService != null) {
            String dataId = GLOBAL_RULE_DATAID;
            String group = GLOBAL_RULE_GROUP;
            // Registers this component as the listener, so each configuration for the data id and
            // group arrives through process.
            governanceService.getConfig(
                    GLOBAL_RULE_DATAID, null, GLOBAL_RULE_GROUP, this,
                    "[Global Configuration] Process configuration infomation error.");
        }
    }

    @Override
    public void process(String uniqueName, String configInfo) {
        processConfigInfo(configInfo);
    }
}
