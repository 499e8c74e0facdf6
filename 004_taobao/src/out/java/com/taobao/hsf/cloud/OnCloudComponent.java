/*
 * Subscribes once to a per-application cloud rule and, whenever the rule is pushed, moves every
 * provided service onto the config-server list the rule names for the local host. The first
 * prePublish call registers this object as listener with the governance service; later pushes
 * arrive through process, which hands the text to registerRule. Each update runs under the service
 * metadata's lock, between its before-changed and after-changed notifications.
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

public class OnCloudComponent extends ProcessHookServiceAdapter  implements
        GovernanceListener {
    
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Static, so the subscription happens only once across all instances and publications in this
     * class loader.
     */
    private static final AtomicBoolean inited = new AtomicBoolean(false);
    
    private final CloudRuleParser ruleParser = new CloudRuleParser();
    /**
     * Resolved when the component is created, using the governance type the configuration service
     * reports; when it is null, no subscription is made.
     */
    private final GovernanceService governanceService = (GovernanceService)HSFServiceContainer.getInstance(
            GovernanceService.class,
            ((ConfigurationService) HSFServiceContainer
                    .getInstance(ConfigurationService.class))
                    .getGovernanceType());

    @Override
    public void prePublish(ServiceMetadata metadata) {
        retrieveRule(metadata);
    }
    
    private void registerRule(String rawRule) {
        // Null or empty text is ignored and leaves the current config servers as they are.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER.info("[Cloud Component] Empty Cloud rule received.");
            return;
        }
        
        LOGGER.info(MessageFormat.format("[Cloud Component] Cloud rule received: [{0}]", rawRule));
        
        // a lone '@' clears the rule: republish every service with its current config servers
        if ("@".equals(rawRule.trim())) {
            LOGGER.info("[Cloud Component] " + " CLEAR command Received.");
            for (ProviderServiceModel serviceModel : ApplicationModel.instance()
                    .allProvidedServices()) {
                checkCsListForRepublish(serviceModel.getMetadata());
            }
            return;
        }

        CloudRuleItem cloudRule = null;
        try {
            // Any throwable from parsing, including the parser's wrapped exceptions, is only
            // logged, and services keep their current config servers.
            cloudRule = ruleParser.parse(rawRule);
        } catch (Throwable t) {
            LOGGER.info(
                    LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                            MessageFormat.format("[Cloud Component] Cloud rule [{0}] parsed failed: {1}",
                                    rawRule, t)));
            return;
        }

        // Null means the text lacked a servers root, held a foreign element, or named no server
        // with the local IP.
        if (cloudRule == null) {
            LOGGER.info(LoggerHelper
                    .getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                            "[Cloud Component] Invalid Cloud rules received."));
            return;
        }

        if (!cloudRule.validate()) {
            LOGGER.warn(LoggerHelper
                    .getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                            "[Cloud Component] Invalid Cloud rules received."));
            return;
        }

        LOGGER.info(MessageFormat.format("[Cloud Component] Cloud rule parsed OK: {0}",
                cloudRule));
        // The new list goes to every service the application provides, not only the one whose
        // publication started the subscription.
        for (ProviderServiceModel serviceModel : ApplicationModel.instance()
                .allProvidedServices()) {
            ServiceMetadata metadata = serviceModel.getMetadata();
            checkCsListForRepublish(cloudRule, metadata);
        }
    }
    
    /**
     * Fires the change notifications only when the rule's list differs from the current one by
     * List.equals, so pushing an unchanged rule causes no republish.
     */
    private void checkCsListForRepublish(CloudRuleItem cloudRule, ServiceMetadata metadata) {
        List<String> csList = cloudRule.getCsList();
        if (csList == null) {
            csList = metadata.getConfigserverCenter();
        }
        
        synchronized (metadata) {
            if (csList != null && !csList.equals(metadata.getConfigserverCenter())) {
                metadata.fireMetadataBeforeChanged();
                metadata.setConfigserverCenter(csList);
                metadata.fireMetadataAfterChanged();
            }
        }
    }
    
    /**
     * Unlike the overload above, fires both notifications even though the list set back is the one
     * already held.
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
        // The flag is set before the app-name check, so when the name is null no later publication
        // tries again.
        if (inited.compareAndSet(false, true)) {
            String appName = AppInfoUtils.getAppName();
            if (appName == null) {
                LOGGER.error("",
                        "[Cloud Component] Can not subscribe cloud rule: appName is null.");
                return;
            }
            
            // For an application named demo the data id becomes demo.HSFCLOUDRULE.
            String dataId = appName + CloudRuleItem.RULE_SUFFIX;
            String group = "HSF";
            
            subscribeGroupingRule(dataId, group);
        }
    }

    private void subscribeGroupingRule(final String dataId, final String group) {
        if (governanceService != null) {
            // Passes this object as the listener whose process method receives the rule text for
            // this data id and group.
            governanceService.getConfig(dataId, null, group, this,
                        LoggerHelper.getErrorCodeStr("hsf", "HSF-0022", "业务问题",
                        "[Cloud Component] Process cloud rule failed"));
        }
    }
    
    @Override
    public void process(String dataID, String configInfo) {
        registerRule(configInfo);
    }
}
