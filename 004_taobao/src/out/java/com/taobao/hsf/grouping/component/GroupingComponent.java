/*
 * Assigns each service's group from grouping rules fetched through the governance service. Before
 * a service is published or consumed, refreshGroup subscribes for rules (once by application name,
 * then by the service's unique name) and applies any rule already held to set the metadata group.
 * Rule text arrives through process and goes to registerRule, which parses and validates it,
 * stores it, and re-checks every provided and consumed service, changing groups between
 * before-change and after-change events. A rule of "@" drops the stored rule and resets services
 * to their default groups. The stored rule is read and replaced only inside methods synchronized
 * on this instance.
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

/**
 * 1. 应用名作为服务名查询该应用下所有服务所属的分组 2. 刷新服务组名（重发布）
 */
public class GroupingComponent extends ProcessHookServiceAdapter implements GovernanceListener {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Static, so it is shared by every instance of this class and the application-name
     * subscription in retrieveRule runs at most once.
     */
    private static final AtomicBoolean inited = new AtomicBoolean(false);

    private final GroupingRuleParser ruleParser = new GroupingRuleParser();

    private final GovernanceService governanceService = HSFServiceContainer.getInstance(GovernanceService.class,
                                                          HSFServiceContainer
                                                              .getInstance(ConfigurationService.class)
                                                              .getGovernanceType());

    /**
     * Latest parsed and validated rule; null until one arrives and again after a clear command.
     */
    private GroupingRule groupingRule;

    public void prePublish(ServiceMetadata metadata) {
        refreshGroup(metadata);
    }

    @Override
    public void preConsume(ServiceMetadata metadata) {
        refreshGroup(metadata);
    }

    private synchronized void refreshGroup(ServiceMetadata metadata) {
        // Subscribing comes first; if no rule is held yet, the metadata group is left untouched.
        retrieveRule(metadata);

        if (groupingRule == null) {
            return;
        }

        String serviceUniqueName = metadata.getUniqueName();
        // "p" or "c" picks the provider or consumer side of the rule for this service.
        String group = groupingRule.getGroup(serviceUniqueName, metadata.isProvider() ? "p" : "c");
        // Unlike the republish path, there is no fallback to the default group here; the current
        // group is kept.
        if (group == null) {
            LOGGER.warn("",
                MessageFormat.format(
                                               "[Grouping Component] Unsheltered service [{0}] in the grouping rule.",
                                               serviceUniqueName));
            return;
        }

        metadata.setGroup(group);
    }

    private synchronized void registerRule(String uniqueName, String rawRule) {
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER.info("", "[Grouping Component] [{}] Empty Grouping rule received.", uniqueName);
            return;
        }
        LOGGER.info("",
            "[Grouping Component] [{}] Grouping rule received: [{}]", uniqueName, rawRule);

        // split treats the suffix as a regular expression and keeps the text before its first
        // match, recovering the application name or service unique name the subscription was built
        // from.
        String rawName = uniqueName.split(GroupingRule.GROUTPING_RULE_PROVIDER_SUFFIX)[0];

        // Clear command: if the raw name is this application, every provided service is reset to
        // its default group; otherwise the name is looked up as a consumed service and only that
        // one is reset.
        if ("@".equals(rawRule.trim())) {
            LOGGER.info("",
                "[Grouping Component] [{}] Clear command Received.", uniqueName);
            this.groupingRule = null;
            String appName=AppInfoUtils.getAppName();
            if(null!=appName&&appName.equals(rawName)){
                for (ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
                    checkGroupForRepublish(serviceModel.getMetadata());
                }
            }else{
                ConsumerServiceModel consumerServiceModel= ApplicationModel.instance().getConsumedServiceModel(rawName);
                if(null!=consumerServiceModel){
                    checkGroupForRepublish(consumerServiceModel.getMetadata());
                }
            }
            return;
        }

        // A local variable shadows the field, so a rule that fails to parse or validate leaves the
        // previously stored rule in force.
        GroupingRule groupingRule = null;
        try {
            groupingRule = ruleParser.parse(rawName, rawRule);
        } catch (Throwable t) {
            LOGGER.info("",LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                MessageFormat.format(
                        "[Grouping Component] Grouping rule [{0}] parsed failed: {1}", rawRule, t)));
            return;
        }
        if (groupingRule == null) {
            LOGGER.info("",LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                "[Grouping Component] Invalid grouping rules received."));
            return;
        }
        if (!groupingRule.validate()) {
            LOGGER.info("",LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                                                      "[Grouping Component] Invalid grouping rules received."));
            return;
        }
        LOGGER.info("",
            MessageFormat.format("[Grouping Component] Grouping rule parsed OK: {0}", groupingRule));

        this.groupingRule = groupingRule;

        // Every provided and then every consumed service is re-evaluated against the new rule,
        // whichever data id delivered it.
        for (ProviderServiceModel serviceModel : ApplicationModel.instance()
            .allProvidedServices()) {
            checkGroupForRepublish(groupingRule, serviceModel.getMetadata());
        }

        for (ConsumerServiceModel serviceModel : ApplicationModel.instance()
            .allConsumedServices()) {
            checkGroupForRepublish(groupingRule, serviceModel.getMetadata());
        }
    }

    /**
     * A miss in the rule falls back to the default group here, so services not covered by a new
     * rule return to their defaults.
     */
    private void checkGroupForRepublish(GroupingRule groupingRule, ServiceMetadata metadata) {
        String serviceUniqueName = metadata.getUniqueName();
        String newGroup = groupingRule.getGroup(serviceUniqueName,
            metadata.isProvider() ? "p" : "c");

        // 未命中规则时回退到默认分组
        if (newGroup == null) {
            newGroup = metadata.getDefaultGroup();
        }

        // Locking on the metadata keeps the compare, change and both events together; an unchanged
        // group returns before any event fires, so repeated delivery of the same rule causes no
        // republish. getGroup must not return null here.
        synchronized (metadata) {
            if (metadata.getGroup().equals(newGroup)) {
                return;
            }

            metadata.fireMetadataBeforeChanged();
            metadata.changeGroup(newGroup);
            metadata.fireMetadataAfterChanged();
        }
    }

    // clear command Received.
    private void checkGroupForRepublish(ServiceMetadata metadata) {

        // Used for the clear command: the target is always the default group, with no rule
        // consulted.
        final String newGroup = metadata.getDefaultGroup();

        synchronized (metadata) {
            if (metadata.getGroup().equals(newGroup)) {
                return;
            }
            metadata.fireMetadataBeforeChanged();
            metadata.changeGroup(newGroup);
            metadata.fireMetadataAfterChanged();
        }
    }

    private void retrieveRule(ServiceMetadata metadata) {
        // compareAndSet lets only the first caller subscribe by application name; the flag stays
        // set even when appName is null, so that subscription is never retried.
        if (inited.compareAndSet(false, true)) {
            // 第一次调用，用应用名订阅
            String appName = AppInfoUtils.getAppName();
            if (appName == null) {
                LOGGER.error("",
                    "[Grouping Component] Can not subscribe grouping rule: appName is null.");
            } else {
                String dataId = appName + GroupingRule.GROUTPING_RULE_PROVIDER_SUFFIX;
                String group  = "HSF";
                subscribeGroupingRule(dataId, group);
            }
        }

        // key --> dataID
        // 用UniqueName
        subscribeGroupingRule(metadata.getUniqueName() + GroupingRule.GROUTPING_RULE_PROVIDER_SUFFIX, "HSF");
    }


    private void subscribeGroupingRule(final String dataId, final String group) {
        // If the container lookup produced no governance service, nothing is subscribed and no
        // rule ever arrives.
        if (governanceService != null) {
            // HSF-0022: grouping component
            governanceService.getConfig(dataId, dataId, group, this,
              LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                "[Grouping Component] Process grouping rule failed, grouping rule"));
        }
    }

    /**
     * Called for configs subscribed with this object as listener; empty text is only logged, "@"
     * clears, anything else is parsed as a rule.
     */
    public void process(String uniqueName, String configInfo) {
        registerRule(uniqueName, configInfo);
    }
}
