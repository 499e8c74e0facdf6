/*
 * Listens for grouping-rule changes in the default governance rule repository and moves one
 * exported or referenced service into the group the rule assigns. Each instance is bound to a
 * single provider exporter or consumer invoker. start subscribes under an app-level key and a
 * service-level key, and stop unsubscribes both. When a rule arrives, process parses and validates
 * it and picks the group for this service's side. checkGroupForRepublish then rewrites the URL's
 * group parameter, re-registers the service model under the new key and re-exports or re-refers
 * it, restoring the old key and group if that does not complete.
 */
package com.taobao.hsf.grouping.component;

import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.grouping.service.GroupingRule;
import com.taobao.hsf.grouping.service.GroupingRuleParser;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.config.configcenter.ConfigChangedEvent;
import org.apache.dubbo.common.config.configcenter.ConfigurationListener;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.registry.integration.RegistryProtocol;
import org.apache.dubbo.rpc.Exporter;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.cluster.governance.GovernanceRuleRepository;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

public class GroupingRuleListener implements ConfigurationListener {
    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    /**
     * Configuration group used for both subscriptions; it is not the service group that rules
     * change.
     */
    private static final String DEFAULT_GROUP = "HSF";

    private final GroupingRuleParser ruleParser = new GroupingRuleParser();

    private final ServiceMetadata metadata;

    private final boolean isProvider;

    /**
     * Makes repeated start calls no-ops, and lets stop act only after a start that took effect.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    private String appName;

    private String uniqueName;

    private GovernanceRuleRepository ruleRepository;

    private RegistryProtocol registryProtocol;

    /**
     * Exactly one of invoker and exporter is set, and checkGroupForRepublish chooses the provider
     * or consumer path by testing exporter for null.
     */
    private Invoker<?> invoker;

    private Exporter<?> exporter;

    public GroupingRuleListener(RegistryProtocol registryProtocol, Exporter<?> exporter) {
        // The service key of the exporter's invoker URL selects the provider model; exporter can
        // only be assigned after the delegating constructor call.
        this(registryProtocol, exporter.getInvoker().getUrl().getServiceKey(), true);
        this.exporter = exporter;
    }

    public GroupingRuleListener(RegistryProtocol registryProtocol, Invoker<?> invoker) {
        this(registryProtocol, invoker.getUrl().getServiceKey(), false);
        this.invoker = invoker;
    }

    private GroupingRuleListener(RegistryProtocol registryProtocol, String serviceKey, boolean isProvider) {
        this.registryProtocol = registryProtocol;
        this.isProvider = isProvider;
        this.metadata = isProvider ? ApplicationModel.getProviderModel(serviceKey).getServiceMetadata() :
                ApplicationModel.getConsumerModel(serviceKey).getServiceMetadata();
        ruleRepository = ExtensionLoader.getExtensionLoader(GovernanceRuleRepository.class).getDefaultExtension();
        // Computed once here, so the service-level rule key does not follow later group changes.
        uniqueName = HSFServiceNameUtil.getHSFServiceUniqueName(metadata);
    }

    public void start() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        appName = AppInfoUtils.getAppName();

        if (appName == null) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0022", "HSF",
                    "[Grouping Component] Can not subscribe grouping rule: appName is null.");
            LOGGER_CONFIG.error("HSF-0022", errorCodeStr);
        } else {
            // The app-level subscription is skipped when no app name is known, but the
            // service-level one below is still registered.
            ruleRepository.addListener(appGroupingRuleName(), DEFAULT_GROUP, this);
        }

        ruleRepository.addListener(serviceGroupingRuleName(), DEFAULT_GROUP, this);
    }

    public void stop() {
        if (!started.compareAndSet(true, false)) {
            return;
        }
        ruleRepository.removeListener(appGroupingRuleName(), DEFAULT_GROUP, this);
        ruleRepository.removeListener(serviceGroupingRuleName(), DEFAULT_GROUP, this);
    }

    public void process(ConfigChangedEvent event) {
        // split takes a regular expression; a key such as "demoApp.GROUPINGRULE" yields the name
        // "demoApp", matching the keys built by the two name methods.
        String rawName = event.getKey().split(".GROUPINGRULE")[0];
        String rawRule = event.getContent();

        // Empty content leaves the current group unchanged rather than resetting it.
        if (rawRule == null || rawRule.length() == 0) {
            LOGGER_CONFIG.info("", "[Grouping Component] [{}] Empty grouping rule received.", new Object[]{rawName});
            return;
        }
        LOGGER_CONFIG.info("", "[Grouping Component] [{}] Grouping rule received: [{}]", new Object[]{rawName, rawRule});

        // 规则文本为'@'表示清除已下发的分组规则，更新服务的group为默认group并重新注册服务。
        if ("@".equals(rawRule.trim())) {
            LOGGER_CONFIG.info("", "[Grouping Component] [{}] Clear command received.", new Object[]{rawName});
            String appName = AppInfoUtils.getAppName();
            // With a null rule the side flag is never consulted, so both branches reset the
            // service to its metadata's default group.
            if (null != appName && appName.equals(rawName)) {
                checkGroupForRepublish(null, metadata, true);
            } else {
                checkGroupForRepublish(null, metadata, false);
            }
            return;
        }

        // 解析规则
        GroupingRule groupingRule;
        // Any parse failure is logged and swallowed so the listener keeps the current group
        // instead of throwing into the repository's callback.
        try {
            groupingRule = ruleParser.parse(rawName, rawRule);
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0022", "BIZ",
                    "[Grouping Component] Fail to parse grouping rule [" + rawRule + "].");
            LOGGER_CONFIG.error("HSF-0022", errorCodeStr, t);
            return;
        }
        if (groupingRule == null) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0022", "BIZ",
                    "[Grouping Component] Invalid grouping rule received.");
            LOGGER_CONFIG.error("HSF-0022", errorCodeStr);
            return;
        }

        // 校验规则
        if (!groupingRule.validate()) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0022", "BIZ",
                    "[Grouping Component] Invalid grouping rule received.");
            LOGGER_CONFIG.error("HSF-0022", errorCodeStr);
            return;
        }
        LOGGER_CONFIG.info("", MessageFormat.format("[Grouping Component] Succeed to parse grouping rule: {0}", groupingRule));

        // 处理规则
        try {
            // The listener's own side picks the rule entry: "p" for an exporter, "c" for an
            // invoker.
            checkGroupForRepublish(groupingRule, metadata, isProvider);
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0022", "HSF",
                    "[Grouping Component] Publish grouping rule failed");
            LOGGER_CONFIG.error("HSF-0022", errorCodeStr, t);
        }
    }

    /**
     * 重新注册服务(refer服务或export服务)
     */
    private void checkGroupForRepublish(GroupingRule groupingRule, ServiceMetadata metadata, boolean isProvider) {
        String serviceUniqueName = HSFServiceNameUtil.getHSFServiceUniqueName(metadata);

        // If the rule names no group for this service and side, the default group is used. So a
        // valid rule that omits the service also moves it back to its default group.
        String newGroup = (null == groupingRule ? null :
                groupingRule.getGroup(serviceUniqueName, isProvider ? "p" : "c"));
        if (newGroup == null) {
            newGroup = metadata.getDefaultGroup();
        }

        final String targetGroup = newGroup;
        // Already in the target group: nothing is re-registered or re-exported.
        if (metadata.getGroup().equals(targetGroup)) {
            return;
        }

        URL url = null != exporter ? exporter.getInvoker().getUrl() : invoker.getUrl();
        // Removing first leaves exactly one group parameter on the new URL.
        URL newUrl = url.removeParameter("group").addParameter("group", targetGroup);

        // The metadata takes the new group before the move and is reverted in the finally block if
        // the move does not finish.
        String oldGroup = metadata.getGroup();
        metadata.setGroup(targetGroup);
        // reRegistered marks that the repository key was switched; moved marks that re-export or
        // re-refer also returned normally.
        boolean reRegistered = false;
        boolean moved = false;
        try {
            if (null != exporter) {
                // Arguments are the new service key and then the old one; the rollback below
                // passes them in reverse.
                ApplicationModel.getServiceRepository().reRegisterProvider(newUrl.getServiceKey(), url.getServiceKey());
                reRegistered = true;
                registryProtocol.reExport(exporter, newUrl);
            } else {
                ApplicationModel.getServiceRepository().reRegisterConsumer(newUrl.getServiceKey(), url.getServiceKey());
                reRegistered = true;
                registryProtocol.reRefer(invoker, newUrl);
            }
            moved = true;
        } finally {
            // A service that was not moved goes back under its old key, so that the rule can be
            // applied again.
            if (reRegistered && !moved) {
                if (null != exporter) {
                    ApplicationModel.getServiceRepository().reRegisterProvider(url.getServiceKey(), newUrl.getServiceKey());
                } else {
                    ApplicationModel.getServiceRepository().reRegisterConsumer(url.getServiceKey(), newUrl.getServiceKey());
                }
            }
            // The exception itself still propagates, and process logs it as a failed publish.
            if (!moved) {
                metadata.setGroup(oldGroup);
            }
        }
    }

    private String serviceGroupingRuleName() {
        // For a unique name such as "svc:1.0" this gives "svc:1.0.GROUPINGRULE", the key process
        // strips back to the raw name.
        return uniqueName + ".GROUPINGRULE";
    }

    private String appGroupingRuleName() {
        return appName + ".GROUPINGRULE";
    }
}
