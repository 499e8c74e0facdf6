/*
 * Pulls per-service weighting rules from the governance config source and pushes them into the
 * address services. After a service is consumed, retrieveRule subscribes under a data id derived
 * from the service's unique name, passing this component as the listener. Each config delivery
 * reaches process, which hands it to registerRule. registerRule either clears the rule, ignores
 * the input, or parses it and installs the same rule object in the address, CSB address and unit
 * address services.
 */
package com.taobao.hsf.weighting.component;

import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.address.CsbAddressService;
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

public class WeightingComponent extends ProcessHookServiceAdapter implements EventListener, GovernanceListener {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    public final static String WEIGHTRULE_SUFFIX = "WEIGHTINGRULE";

    private final AddressService addressService = (AddressService) HSFServiceContainer
            .getInstance(AddressService.class);

    private final CsbAddressService csbAddressService = (CsbAddressService) HSFServiceContainer
            .getInstance(CsbAddressService.class);

    private final UnitAddressService unitAddressService = (UnitAddressService) HSFServiceContainer
            .getInstance(UnitAddressService.class);

    /**
     * The governance service is looked up by the governance type from the configuration service;
     * it may be null, in which case no rule is ever subscribed.
     */
    private final GovernanceService governanceService = ((GovernanceService) HSFServiceContainer
            .getInstance(GovernanceService.class, ((ConfigurationService) HSFServiceContainer
                    .getInstance(ConfigurationService.class)).getGovernanceType()));

    private final WeightingRuleParser ruleParser = new WeightingRuleParser();

    public WeightingComponent() {
        super();
        // Registering in the constructor means every dispatched event reaches onEvent for the life
        // of this instance.
        EventDispatcher.addEventListener(this);
    }

    @Override
    public void afterConsume(ServiceMetadata metadata) {
        // Subscription happens once consumption has finished, so rules are fetched only for
        // services actually consumed.
        retrieveRule(metadata);
    }

    /**
     * Returns the installed rule, or null when nothing was installed; null or empty input and
     * parse failures leave any previously set rule in place.
     */
    private WeightingRule registerRule(String uniqueName, String rawRule) {
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER.info("[Weighting Component] Empty Grouping rule received.");
            return null;
        }
        LOGGER.info(MessageFormat.format("[Weighting Component] Grouping rule received: [{0}]", rawRule));
        // A lone "@" is a clear command. It removes the rule from the address, CSB address and unit
        // services and skips parsing.
        if ("@".equals(rawRule.trim())) {
            LOGGER.info("[Weighting Component]  CLEAR command Received.");

            addressService.setWeightRule(uniqueName, null);
            csbAddressService.setWeightRule(uniqueName, null);
            // Only the unit address service is null-checked; the address and CSB address services
            // are used directly.
            if (unitAddressService != null) {
                unitAddressService.setWeightRule(uniqueName, null);
            }
            return null;
        }
        WeightingRule weightingRule = null;
        try {
            weightingRule = (WeightingRule) ruleParser.parse(rawRule);
        } catch (Throwable t) {
            LOGGER.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0023",
                    "业务问题",
                    MessageFormat.format("[Weighting Component] Grouping rule [{0}] parsed failed: {1}", rawRule, t)));
            return null;
        }
        // The parser can also signal an invalid rule by returning null, which is handled like a
        // parse failure.
        if (weightingRule == null) {
            LOGGER.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0023", "业务问题", "[Weighting Component] Invalid grouping rules received."));
            return null;
        } else {
            LOGGER.info(MessageFormat.format("[Weighting Component] Grouping rule parsed OK: {0}", weightingRule));
            addressService.setWeightRule(uniqueName, weightingRule);
            csbAddressService.setWeightRule(uniqueName, weightingRule);
            if (unitAddressService != null) {
                unitAddressService.setWeightRule(uniqueName, weightingRule);
            }
            return weightingRule;
        }
    }

    private WeightingRule retrieveRule(ServiceMetadata metadata) {
        String uniqueName = metadata.getUniqueName();
        // For a unique name "svc", the data id becomes "svcWEIGHTINGRULE", while the unique name
        // itself is passed as the key that process later receives.
        String dataId = uniqueName + WEIGHTRULE_SUFFIX;
        String group = metadata.getGroup();
        if (governanceService != null) {
            // The rule arrives asynchronously through process, so this method always returns null;
            // the message pattern with its {0} and {1} placeholders is passed in as the failure
            // text.
            governanceService.getConfig(dataId, uniqueName, group, WeightingComponent.this, LoggerHelper.getErrorCodeStr("hsf", "HSF-0023",
                    "业务问题", "[Weighting Component] Process grouping rule failed, grouping rule [{0}], {1} "));
        }
        return null;
    }

    public void onEvent(Event event) {
        // The event source is cast without a check, so a non-ServiceMetadata source throws
        // ClassCastException.
        preConsume((ServiceMetadata)event.getSource());
    }

    public void process(String uniqueName, String configInfo) {
        // The return value is discarded; installing the rule into the address services is the only
        // effect that matters here.
        registerRule(uniqueName, configInfo);
    }
}
