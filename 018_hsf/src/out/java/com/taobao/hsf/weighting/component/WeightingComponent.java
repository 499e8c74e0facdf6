/*
 * Loads per-service weighting rules from the governance configuration and installs them into the
 * address services. After a service is consumed, a config lookup is issued, keyed by the service's
 * unique name plus a suffix, with this component passed as the listener. Rule text handed to
 * process is parsed and, when valid, stored under that service name in the address service and, if
 * present, in the unit address service. Events from the dispatcher are forwarded to preConsume,
 * with their source taken as service metadata.
 */
package com.taobao.hsf.weighting.component;

import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.address.unit.UnitAddressService;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.event.Event;
import com.taobao.hsf.event.EventDispatcher;
import com.taobao.hsf.event.EventListener;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.hsf.weighting.parser.WeightingRuleParser;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

/**
 * 单元化的分级路由监听
 */
public class WeightingComponent extends ProcessHookServiceAdapter implements EventListener, GovernanceListener {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    private final AddressService      addressService;
    private final UnitAddressService unitAddressService;
    private final GovernanceService   governanceService;

    private final WeightingRuleParser ruleParser;
    public static final String WEIGHTRULE_SUFFIX = "WEIGHTINGRULE";

    public WeightingComponent() {
        this.addressService = HSFServiceContainer.getInstance(AddressService.class);
        this.unitAddressService = HSFServiceContainer.getInstance(UnitAddressService.class);
        // Picked by the governance type read from the configuration service; retrieveRule skips
        // the lookup when this is null.
        this.governanceService = HSFServiceContainer.getInstance(GovernanceService.class,
                                                                 HSFServiceContainer.getInstance(ConfigurationService.class)
                                                                 .getGovernanceType());
        this.ruleParser = new WeightingRuleParser();
        // Registering in the constructor means each instance receives dispatched events as soon as
        // it is built.
        EventDispatcher.addEventListener(this);
    }

    @Override
    public void afterConsume(ServiceMetadata serviceMetadata) {
        retrieveRule(serviceMetadata);
    }

    /**
     * Returns the parsed rule after storing it. It returns null, storing nothing, for empty text,
     * the "@" clear command, a parse exception or a null parse result.
     */
    private WeightingRule registerRule(String serviceUniqueName, String rawWeightingRule) {
        if (rawWeightingRule == null || rawWeightingRule.length() == 0) {
            LOGGER.info("[Weighting Component] Empty Grouping rule received.");
            return null;
        }

        LOGGER.info(MessageFormat.format("[Weighting Component] Grouping rule received: [{0}]", rawWeightingRule));

        // Surrounding whitespace is ignored, so " @ " counts the same as "@".
        if ("@".equals(rawWeightingRule.trim())) {
            LOGGER.info("[Weighting Component]  CLEAR command Received.");
            return null;
        }

        WeightingRule weightingRule = null;
        try {
            // Any Throwable from the parser is caught and logged, so bad rule text does not
            // propagate to the caller.
            weightingRule = (WeightingRule) ruleParser.parse(rawWeightingRule);
        }
        catch ( Throwable e ) {
            LOGGER.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0023", "业务问题",MessageFormat
                    .format("[Weighting Component] Grouping rule [{0}] parsed failed: {1}", rawWeightingRule, e)));
            return null;
        }

        if (weightingRule == null) {
            LOGGER.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0023", "业务问题", "[Weighting Component] Invalid grouping rules received."));
            return null;
        }

        LOGGER.info(MessageFormat.format("[Weighting Component] Grouping rule parsed OK: {0}", weightingRule));
        addressService.setWeightRule(serviceUniqueName, weightingRule);
        // The unit address service is optional, while the plain address service is always updated
        // for a valid rule.
        if(unitAddressService != null) {
           unitAddressService.setWeightRule(serviceUniqueName, weightingRule);
        }
        return weightingRule;
    }

    /**
     * Always returns null. The rule is not read here but requested from the governance service
     * with this object as listener. The message template carries two placeholders, for the rule
     * text and the error.
     */
    private WeightingRule retrieveRule(ServiceMetadata serviceMetadata) {
        String serviceUniqueName = serviceMetadata.getUniqueName();
        // For example, a unique name "S:1.0" gives the data id "S:1.0WEIGHTINGRULE".
        String dataId = serviceUniqueName + WEIGHTRULE_SUFFIX;
        String group = serviceMetadata.getGroup();

        if (governanceService != null)
            governanceService.getConfig(dataId, serviceUniqueName, group, this,
            		LoggerHelper.getErrorCodeStr("hsf", "HSF-0023", "业务问题", "[Weighting Component] Process grouping rule failed, grouping rule [{0}], {1} "));

        return null;
    }

    public void onEvent(Event event) {
        // An event whose source is not a ServiceMetadata throws ClassCastException here.
        preConsume((ServiceMetadata) event.getSource());
    }

    /**
     * Delegates the rule text to registerRule and discards the returned rule.
     */
    public void process(String uniqueName, String weightingInfo) {
        registerRule(uniqueName, weightingInfo);
    }
}
