/*
 * Subscribes once per process to the cloud rule for this application and applies it to every
 * provided service. The first prePublish call builds the data id from the app name plus the rule
 * suffix and registers this object as a listener with the governance service. Pushed rule text
 * then arrives in process and is handed to registerRule. A rule of just '@' refires the metadata
 * change events on each service with its current config server list. A parsed rule replaces that
 * list wherever it differs, with the before and after change events fired around the update under
 * the metadata's lock.
 */
package com.taobao.hsf.cloud;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class OnCloudComponent extends ProcessHookServiceAdapter implements GovernanceListener {
    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;
    /**
     * Static, so only one subscription is made across all instances, by whichever prePublish call
     * runs first.
     */
    private static final AtomicBoolean inited = new AtomicBoolean(false);
    private final CloudRuleParser ruleParser;
    private final GovernanceService governanceService;

    public OnCloudComponent() {
        this.ruleParser = new CloudRuleParser();
        // The governance service is looked up by the type configured in ConfigurationService. If
        // the lookup gives null, subscribeGroupingRule does nothing.
        this.governanceService = HSFServiceContainer.getInstance(
                GovernanceService.class, HSFServiceContainer.getInstance(
                ConfigurationService.class).getGovernanceType());
    }

    @Override
    public void prePublish(ServiceMetadata metadata) {
        retrieveRule(metadata);
    }

    private void registerRule(String rawRule) {
        // Null or empty pushes are only logged and change no service.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER_CONFIG.info("[Cloud Component] Empty Cloud rule received.");
            return;
        }
        LOGGER_CONFIG.info(MessageFormat.format("[Cloud Component] Cloud rule received: [{0}]",
                rawRule));
        // 删除vip/cs配置, 还原为普通模式
        if ("@".equals(rawRule.trim())) {
            LOGGER_CONFIG.info("[Cloud Component]  CLEAR command Received.");
            // The clear command keeps each service's current cs list and only refires the change
            // events around it.
            for (ProviderServiceModel serviceModel : ApplicationModel.instance()
                    .allProvidedServices()) {
                checkCsListForRepublish(serviceModel.getMetadata());
            }
            return;
        }
        CloudRuleItem cloudRule = null;
        // Any Throwable from parsing is logged at info level and the rule is dropped, leaving
        // every service unchanged.
        try {
            cloudRule = ruleParser.parse(rawRule);
        } catch (Throwable t) {
            LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr(
                    "hsf", "HSF-0022", "Biz-Problem",
                    MessageFormat.format("[Cloud Component] Cloud rule [{0}] parsed failed: {1}", rawRule, t)));
            return;
        }

        // Null comes from the parser when no server entry matches this host, the root is wrong, an
        // unknown element sits under the root, or the text or builder is missing.
        if (cloudRule == null) {
            LOGGER_CONFIG.info(LoggerHelper.getErrorCodeStr(
                    "hsf", "HSF-0022", "Biz-Problem",
                    "[Cloud Component] Invalid Cloud rules received."));
            return;
        }

        if (!cloudRule.validate()) {
            LOGGER_CONFIG.warn(LoggerHelper.getErrorCodeStr(
                    "hsf", "HSF-0022", "Biz-Problem",
                    "[Cloud Component] Invalid Cloud rules received."));
            return;
        }

        LOGGER_CONFIG.info(MessageFormat.format(
                "[Cloud Component] Cloud rule parsed OK: {0}", cloudRule));

        // Every provided service receives the same cs list from the rule.
        for (ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
            ServiceMetadata metadata = serviceModel.getMetadata();

            // 更新cs配置
            checkCsListForRepublish(cloudRule, metadata);
        }
    }

    private void checkCsListForRepublish(CloudRuleItem cloudRule, ServiceMetadata metadata) {
        List<String> csList = cloudRule.getCsList();

        // 若Cloud Rule中没有配置Configserver列表, 则使用metadata中现有的cs列表
        if (csList == null) {
            csList = metadata.getConfigserverCenter();
        }

        // The compare and update run under the metadata's lock, so callers that also lock it
        // cannot interleave with the change events. An equal list returns early, so pushing the
        // same rule twice fires no events.
        synchronized (metadata) {
            // 目前只需检查cs信息，后续有其它项需要republish，则需在此补充
            if (csList == null || csList.equals(metadata.getConfigserverCenter())) {
                return;
            }
            // Listeners are told before the list changes and again after it.
            metadata.fireMetadataBeforeChanged();
            metadata.setConfigserverCenter(csList);
            metadata.fireMetadataAfterChanged();
        }
    }

    /**
     * Used by the clear command: sets the list a service already has, only to fire the change
     * events.
     */
    private void checkCsListForRepublish(ServiceMetadata metadata) {
        List<String> csList = metadata.getConfigserverCenter();

        synchronized (metadata) {
            metadata.fireMetadataBeforeChanged();
            metadata.setConfigserverCenter(csList);
            metadata.fireMetadataAfterChanged();
        }
    }

    private void retrieveRule(ServiceMetadata metadata) {
        // Only the first caller passes. If appName is null the flag stays set, so no later call
        // retries the subscription.
        if (inited.compareAndSet(false, true)) {
            String appName = AppInfoUtils.getAppName();
            if (appName == null) {
                LOGGER_CONFIG.error("", "[Cloud Component] Can not subscribe cloud rule: appName is null.");
            } else {
                // For app "shop" the data id is "shop.HSFCLOUDRULE", subscribed in group "HSF".
                String dataId = appName
                        + CloudRuleItem.RULE_SUFFIX;
                String group = "HSF";
                subscribeGroupingRule(dataId, group);
            }
        }
    }

    private void subscribeGroupingRule(String dataId, String group) {
        if (governanceService != null) {
            // Passes this object as the listener, so pushed configs come back through process. The
            // last argument is the error-code message built for failures.
            governanceService.getConfig(dataId, null, group, this, LoggerHelper.getErrorCodeStr(
                    "hsf", "HSF-0022", "Biz-Problem",
                    "[Cloud Component] Process cloud rule failed"));
        }
    }

    @Override
    public void process(String dataID, String configInfo) {
        // The data id is not used; every push is treated as a cloud rule.
        registerRule(configInfo);
    }
}
