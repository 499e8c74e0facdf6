/*
 * Fetches one service's weighting rule from the governance config service and delivers every
 * change to listeners such as WeightRouter through a Guava event bus. init asks the governance
 * service for the config under the service's unique name plus "WEIGHTINGRULE", passing this object
 * as the listener, so each update arrives in process. registerRule then parses the text and posts
 * either the parsed rule or a "@" clear rule. It also keeps the last good rule so a listener that
 * registers later first receives it. Posting and registering are both guarded by the eventBus
 * lock, which keeps these two paths in step.
 */
package com.taobao.hsf.weighting.component;

import com.google.common.eventbus.EventBus;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.cluster.RouterChainBuilder;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.hsf.weighting.parser.WeightingRuleParser;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

@Tag("consumer")
@Order(400)
public class WeightingRuleServiceComponent implements ServiceComponent, GovernanceListener {

    public static final String NAME = WeightingRuleServiceComponent.class.getName();

    public final static String WEIGHTRULE_SUFFIX = "WEIGHTINGRULE";

    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;
    
    private static final WeightingRuleParser ruleParser = new WeightingRuleParser();
    /* 权重规则事件发送对象 */
    private final EventBus eventBus = new EventBus();

    private GovernanceService governanceService;

    /**
     * Used only to replay lastRule to one newly registered listener without delivering it again to
     * those already on the main bus.
     */
    private EventBus eventBusHelp = new EventBus();

    /* 标记最后一次收到的权重规则内容 */
    private volatile WeightingRule lastRule = null;
    
    public WeightingRuleServiceComponent() {
        Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
        // The "hsf.governance.type" setting picks which GovernanceService implementation is
        // loaded.
        this.governanceService = HSFServiceContainer.getInstance(
                GovernanceService.class, config.getString("hsf.governance.type"));
    }

    @Override
    public void init(ServiceMetadata serviceMetadata) {
        retrieveRule(serviceMetadata);
    }

    @Override
    public String name() {
        return NAME;
    }
    
    /**
     * 注册权重规则,并向注册监听者发送信息
     * @param uniqueName : 服务接口
     * @param rawRule : 服务接口的权重规则
     * */
    @SuppressWarnings("unchecked")
    private void registerRule(String uniqueName, String rawRule){
        // An empty or missing rule is only logged, so listeners keep whatever rule they had
        // before.
        if(rawRule == null || rawRule.length() == 0){
            LOGGER_CONFIG.info("[Weighting Component] Empty weighting rule received for service:" +  uniqueName);
            return;
        }
        
        LOGGER_CONFIG.info(MessageFormat.format(
                "[Weighting Component] Weighting rule for service:[{0}] received: [{1}]",
                uniqueName, rawRule));
        WeightingRule weightingRule = null;

        if("@".equals(rawRule.trim())){
            LOGGER_CONFIG.info("[Weighting Component] CLEAR command received for " + uniqueName);
            synchronized (eventBus) {
                weightingRule = new WeightingRule("@");
                eventBus.post(weightingRule);
                // Clearing lastRule means listeners that register later get no rule replayed.
                lastRule = null;
            }
            return;
        }
        
        // On a parse failure or a null result the method returns without posting, so the previous
        // rule stays in force.
        try {
            weightingRule = (WeightingRule) ruleParser.parse(rawRule);
        } catch(Throwable t){
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0023", "BIZ",
                    MessageFormat.format("[Weighting Component] Failed to parse weighting rule " +
                            "for service:[{0}], rule:[{1}], exception: {2}",
                            uniqueName, rawRule, t));
            LOGGER_CONFIG.error("HSF-0023", errorCodeStr, t);
            return;
        }
        
        if(weightingRule == null) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0023", "BIZ",
                    "[Weighting Component] Invalid Weighting rule received.");
            LOGGER_CONFIG.error("HSF-0023", errorCodeStr);
            return;
        }
        
        LOGGER_CONFIG.info(MessageFormat.format(
                "[Weighting Component] Weighting rule for service:[{0}] parsed OK: {1}",
                uniqueName, weightingRule));

        // Posting and updating lastRule under the same lock as registerListener means a new
        // listener either gets this rule replayed or receives it from this post, never neither.
        synchronized (eventBus) {
            eventBus.post(weightingRule);
            lastRule = weightingRule;
        }
    }
    
    /**
     * 注册监听
     * */
    public void registerListener(Object listener) {
        synchronized (eventBus) {
            // The listener joins the helper bus, receives the stored rule there, and leaves again.
            // It is then added to the main bus while the lock is still held, so no rule can be
            // posted between the replay and the registration.
            if(lastRule != null){
                eventBusHelp.register(listener);
                eventBusHelp.post(lastRule);
                RouterChainBuilder.quietlyUnregister(eventBusHelp, listener);
            }
            eventBus.register(listener);
        }
    }

    /**
     * 注销监听
     * */
    public void unregisterListener(Object listener) {
        // This step runs without the eventBus lock that registerRule and registerListener take.
        RouterChainBuilder.quietlyUnregister(eventBus, listener);
    }

    /**
     * 获取服务接口的权重规则
     * @param metadata : 服务元信息
     * */
    private void retrieveRule(ServiceMetadata metadata) {
    	String uniqueName = metadata.getUniqueName();
        // A service named "Svc" is looked up under data id "SvcWEIGHTINGRULE", with the unique
        // name and group passed alongside it.
        String dataId = uniqueName + WEIGHTRULE_SUFFIX;
        String group = metadata.getGroup();
        if (governanceService != null) {
            // With no governance service, no rule is ever fetched and listeners get no events.
            governanceService.getConfig(dataId, uniqueName, group, this,
                    LoggerHelper.getErrorCodeStr("HSF", "HSF-0023", "BIZ", MessageFormat.format(
                    "[Weighting Component] Processing weighting rule failed, weighting rule: [{0}], {1} ",
                    uniqueName, group)));
        }
    }

    /**
     * 动态更新权重规则存储内容并向注册监听者发送信息
     * @param uniqueName : 服务接口
     * @param configInfo : 服务接口的权重规则
     * */
    @Override
    public void process(String uniqueName, String configInfo) {
        // Each configuration update from the governance service goes through the same parsing and
        // posting as the first one.
        registerRule(uniqueName, configInfo);
    }
}
