/*
 * Assigns HSF service groups from a per-application grouping rule kept in Diamond configuration.
 * The first prePublish call across all instances fetches the rule and subscribes to changes; each
 * service being published then takes its group from the current rule. afterPublish records
 * published services by unique name. Each accepted new rule reassigns groups for those recorded
 * services and republishes them through the injected MetadataService. The rule reference is
 * replaced whole, while the recorded-services map is guarded by locking on itself.
 */
package com.taobao.hsf.grouping.component;

import com.taobao.diamond.manager.DiamondManager;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.diamond.manager.impl.DefaultDiamondManager;
import com.taobao.hsf.grouping.service.GroupingRule;
import com.taobao.hsf.grouping.service.GroupingRuleParser;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.service.MetadataService;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.AppInfoUtils;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

/**
 * HSF 服务对外标示组件实现
 */
public class GroupingComponent extends ProcessHookServiceAdapter {
    private static Log LOGGER = LoggerInit.LOGGER;

    /**
     * Static, so only the first prePublish of any instance fetches and subscribes to the rule.
     */
    private static final AtomicBoolean inited = new AtomicBoolean(false);

    private MetadataService metadataService = null;

    /**
     * Filled by afterPublish; the first metadata stored under a unique name wins and later
     * duplicates are ignored.
     */
    private Map<String/* uniqueName */, ServiceMetadata> metadatas = new HashMap<String, ServiceMetadata>();

    private GroupingRuleParser ruleParser = new GroupingRuleParser();

    /**
     * Null means no rule has arrived yet or a clear command was received; registerRule replaces it
     * whole.
     */
    private GroupingRule groupingRule = null;

    public GroupingComponent() {

    }

    @Override
    public void afterPublish(ServiceMetadata metadata) {
        synchronized (metadatas) {
            if (metadatas.containsKey(metadata.getUniqueName())) {
                return;
            }
            metadatas.put(metadata.getUniqueName(), metadata);
        }
    }

    @Override
    public void prePublish(ServiceMetadata metadata) {
        // Callers that lose this race do not wait for the fetch and may still see a null rule
        // below.
        if (inited.compareAndSet(false, true)) {
            retrieveRule(metadata);
        }
        // Read once into a local so a concurrent rule change cannot swap it between the null check
        // and getGroup.
        GroupingRule currentRule = this.groupingRule;
        if (currentRule == null) {
            return;
        }

        String serviceUniqueName = metadata.getUniqueName();
        String group = currentRule.getGroup(serviceUniqueName);
        // A service the rule does not cover keeps whatever group it already had.
        if (group == null) {
            LOGGER.warn(MessageFormat.format(
                            "[Grouping Component] Unsheltered service [{0}] in the grouping rule.",
                            serviceUniqueName));
            return;
        }
        metadata.setGroup(group);
    }

    public void setMetadataService(MetadataService metadataService) {
        this.metadataService = metadataService;
    }

    public void unsetMetadataService(MetadataService metadataService) {
        if (this.metadataService == metadataService) {
            this.metadataService = null;
        }
    }

    private void registerRule(String rawRule) {
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER.info("[Grouping Component] Empty Grouping rule received.");
            return;
        }
        LOGGER.info(MessageFormat.format("[Grouping Component] Grouping rule received: [{0}]", rawRule));

        // A body of just "@" after trimming clears the rule; recorded services keep their current
        // groups and nothing is republished.
        if (rawRule != null && "@".equals(rawRule.trim())) {
            LOGGER.info("[Grouping Component]  CLEAR command Received.");
            this.groupingRule = null;
            return;
        }

        GroupingRule groupingRule = null;
        // Any parse failure is logged and the previous rule stays in effect.
        try {
            groupingRule = ruleParser.parse(rawRule);
        } catch (Throwable t) {
            LOGGER.info(MessageFormat.format("[Grouping Component] Grouping rule [{0}] parsed failed: {1}",
                    rawRule, t));
            return;
        }
        if (groupingRule == null) {
            LOGGER.info("[Grouping Component] Invalid grouping rules received.");
            return;
        }

        if (!groupingRule.validate()) {
            LOGGER.warn("[Grouping Component] Invalid grouping rules received.");
            return;
        }
        LOGGER.info(MessageFormat.format("[Grouping Component] Grouping rule parsed OK: {0}", groupingRule));
        // Set before the loop, so services published concurrently already use the new rule.
        this.groupingRule = groupingRule;
        synchronized (metadatas) {
            for (ServiceMetadata metadata : metadatas.values()) {
                String serviceUniqueName = metadata.getUniqueName();
                String newGroup = groupingRule.getGroup(serviceUniqueName);
                if (newGroup == null) {
                    LOGGER.warn(MessageFormat.format(
                            "[Grouping Component] Unsheltered service [{0}] in the grouping rule.",
                            serviceUniqueName));
                    continue;
                }
                // Only services whose group actually changes are republished.
                if (metadata.getGroup().equals(newGroup)) {
                    continue;
                }
                metadata.setGroup(newGroup);
                // Delayed-publish services get the new group but are not republished here.
                if (metadata.isDelayedPublish()) {
                    LOGGER.info("接口[" + metadata.getInterfaceName() + "]版本["
                            + metadata.getVersion()
                            + "]服务使用了延迟发布功能，服务归组已修改，但服务未发布！");
                    continue;
                }
                this.metadataService.republish(metadata);
            }
        }
    }

    /**
     * 处理分组路由规则
     */
    private void retrieveRule(ServiceMetadata metadata) {
        // Falls back to the metadata of the first service published when no global app name is
        // available.
        String appName = AppInfoUtils.getAppName();
        if (appName == null) {
            appName = AppInfoUtils.getAppName(metadata);
        }
        if (appName == null) {
            LOGGER.error("[Grouping Component] Can not subscribe grouping rule: appName is null.");
            return;
        }

        // For example, app "foo" reads data id "foo.GROUPINGRULE" in Diamond group "HSF".
        String dataId = appName + ".GROUPINGRULE";
        String group = "HSF";

        String configInfo = null;
        try {
            // The listener stays attached, so later rule changes also go through registerRule.
            DiamondManager diamondManager = new DefaultDiamondManager(group, dataId,
                    new ManagerListenerAdapter() {
                        public void receiveConfigInfo(String configInfo) {
                            registerRule(configInfo);
                        }
                    });
            // Waits up to 2000 ms, then up to 5000 ms more; if both return null, registerRule only
            // logs an empty rule.
            configInfo = diamondManager.getAvailableConfigureInfomation(2000L);
            if (configInfo == null) {
                configInfo = diamondManager.getAvailableConfigureInfomation(5000L);
            }
            registerRule(configInfo);
        } catch (Throwable t) {
            LOGGER.error(MessageFormat.format(
                    "[Grouping Component] Process grouping rule failed, grouping rule [{0}], {1} ",
                    configInfo, t));
        }
    }
}
