/*
 * Sets each published or consumed service's group from a grouping rule delivered by the governance
 * service. Before a publish or consume, refreshGroup subscribes to the app-wide rule once and to
 * the service's own rule, then applies whatever rule is held. Rules arrive later through process,
 * which parses and stores one and re-checks every provided and consumed service. Each group change
 * is wrapped in the metadata's before and after change events. refreshGroup and registerRule both
 * lock the component, so a rule swap never interleaves with a lookup.
 */
package com.taobao.hsf.grouping.component;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.grouping.service.GroupingRule;
import com.taobao.hsf.grouping.service.GroupingRuleParser;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroupingComponent extends ProcessHookServiceAdapter implements GovernanceListener {

    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    private static final String GROUP = "HSF";

    private static final String GROUP_SUFFIX = ".GROUPINGRULE";

    /**
     * Static, so only the first retrieveRule call across all instances subscribes the
     * application-level rule.
     */
    private static final AtomicBoolean inited = new AtomicBoolean(false);

    private final GroupingRuleParser ruleParser = new GroupingRuleParser();

    /**
     * Resolved once at construction from the configured governance type; if this is null,
     * subscriptions are silently skipped.
     */
    private final GovernanceService governanceService = HSFServiceContainer
        .getInstance(GovernanceService.class,
            HSFServiceContainer.getInstance(ConfigurationService.class).getGovernanceType());

    /**
     * One rule for the whole component. Each rule received, app-wide or per-service, replaces the
     * previous one, and the clear command sets it to null.
     */
    private GroupingRule groupingRule;

    @Override
    public void prePublish(ServiceMetadata metadata) {
        refreshGroup(metadata);
    }

    @Override
    public void preConsume(ServiceMetadata metadata) {
        refreshGroup(metadata);
    }

    private synchronized void refreshGroup(ServiceMetadata metadata) {
        retrieveRule(metadata);
        // Subscription does not block, so the first call can find no rule yet. The group is then
        // left as it is and set later, when the rule arrives through registerRule.
        if (groupingRule == null) {
            return;
        }
        String serviceUniqueName = metadata.getUniqueName();
        String group = groupingRule.getGroup(serviceUniqueName, metadata.isProvider() ? "p" : "c");
        if (group == null) {
            LOGGER_CONFIG.warn(MessageFormat.format("[Grouping Component] Unsheltered service [{0}] in the grouping rule.", serviceUniqueName));
            return;
        }
        metadata.setGroup(group);
    }

    private synchronized void registerRule(String uniqueName, String rawRule) {
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER_CONFIG.info("[Grouping Component] [{}] Empty Grouping rule received.", uniqueName);
            return;
        }

        LOGGER_CONFIG.info("[Grouping Component] [{}] Grouping rule received: [{}]", uniqueName, rawRule);

        // split takes a regex in which the leading dot matches any character. For
        // myapp.GROUPINGRULE the first piece is myapp, the name the clear command compares with
        // the app name.
        final String rawName = uniqueName.split(GROUP_SUFFIX)[0];

        // Clear command
        if ("@".equals(rawRule.trim())) {
            LOGGER_CONFIG.info("[Grouping Component] [{}] Clear command Received.", uniqueName);
            this.groupingRule = null;
            String appName = AppInfoUtils.getAppName();
            // Clearing the app's own rule resets every provided service to its default group but
            // leaves consumed services alone. Clearing any other name resets only the consumed
            // service of that name.
            if (null != appName && appName.equals(rawName)) {
                for (ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
                    checkGroupForRepublish(serviceModel.getMetadata());
                }
            } else {
                ConsumerServiceModel consumerServiceModel = ApplicationModel.instance().getConsumedServiceModel(rawName);
                if (null != consumerServiceModel) {
                    checkGroupForRepublish(consumerServiceModel.getMetadata());
                }
            }
            return;
        }

        // A parse error, a null result and a failed validate each log HSF-0022 and return, keeping
        // the previously stored rule.
        GroupingRule groupingRule = null;
        try {
            groupingRule = ruleParser.parse(rawName, rawRule);
        } catch (Throwable t) {
            LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "Biz-Problem",
                    MessageFormat.format("[Grouping Component] Grouping rule [{0}] parsed failed: {1}", rawRule, t)));
            return;
        }

        if (groupingRule == null) {
            LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "Biz-Problem",
                    "[Grouping Component] Invalid grouping rules received."));
            return;
        }

        if (!groupingRule.validate()) {
            LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "Biz-Problem",
                    "[Grouping Component] Invalid grouping rules received."));
            return;
        }

        LOGGER_CONFIG.info(MessageFormat.format("[Grouping Component] Grouping rule parsed OK: {0}", groupingRule));
        this.groupingRule = groupingRule;

        for (ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
            checkGroupForRepublish(groupingRule, serviceModel.getMetadata());
        }
        for (ConsumerServiceModel serviceModel : ApplicationModel.instance().allConsumedServices()) {
            checkGroupForRepublish(groupingRule, serviceModel.getMetadata());
        }
    }

    private void checkGroupForRepublish(GroupingRule groupingRule, final ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();
        String newGroup = groupingRule.getGroup(serviceUniqueName, metadata.isProvider() ? "p" : "c");
        // Services the rule does not mention fall back to their default group rather than keeping
        // a group from an older rule.
        if (newGroup == null) {
            newGroup = metadata.getDefaultGroup();
        }
        // Locking the metadata makes the compare, the two events and setGroup one step against
        // other writers on the same object. getGroup must not return null here, or equals throws.
        synchronized (metadata) {
            if (metadata.getGroup().equals(newGroup)){
                return;
            }
            metadata.fireMetadataBeforeChanged();
            metadata.setGroup(newGroup);
            metadata.fireMetadataAfterChanged();
        }
    }

    private void checkGroupForRepublish(final ServiceMetadata metadata) {
        String newGroup = metadata.getDefaultGroup();
        synchronized (metadata) {
            if (metadata.getGroup().equals(newGroup)){
                return;
            }
            metadata.fireMetadataBeforeChanged();
            metadata.setGroup(newGroup);
            metadata.fireMetadataAfterChanged();
        }
    }

    private void retrieveRule(ServiceMetadata metadata) {
        if (inited.compareAndSet(false, true)) {
            String appName = AppInfoUtils.getAppName();
            if (appName == null) {
                LOGGER_CONFIG.error("", "[Grouping Component] Can not subscribe grouping rule: appName is null.");
            } else {
                String dataId = appName + GROUP_SUFFIX;
                String group = GROUP;
                subscribeGroupingRule(dataId, GROUP);
            }
        }
        // The per-service rule is subscribed on every call without the inited guard, so a service
        // prepared twice is subscribed twice.
        subscribeGroupingRule(metadata.getUniqueName() + GROUP_SUFFIX, GROUP);
    }

    private void subscribeGroupingRule(final String dataId, String group) {
        if (governanceService != null) {
            // dataId serves as both target address and config key. The listener is this component,
            // so results come back through process.
            governanceService.getConfig(dataId, dataId, group, this,
                    LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "Biz-Problem",
                            "[Grouping Component] Process grouping rule failed, grouping rule"));
        }
    }

    @Override
    public void process(String uniqueName, String configInfo) {
        registerRule(uniqueName, configInfo);
    }
}
