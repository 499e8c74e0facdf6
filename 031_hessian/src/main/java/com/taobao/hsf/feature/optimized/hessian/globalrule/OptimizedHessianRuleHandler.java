/*
 * Global rule handler that lets a pushed enableOptimizedHessian element turn the client flag on or
 * off. parse stores the element's text in enableFlag, and action writes it to
 * RemotingRPCProtocolComponent's static flag. An explicit application setting wins over the global
 * rule.
 */
package com.taobao.hsf.feature.optimized.hessian.globalrule;

import com.taobao.hsf.feature.optimized.hessian.OptimizedHessianSupport;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.plugins.globalrule.GlobalRuleService;
import com.taobao.hsf.remoting.service.RemotingRPCProtocolComponent;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import org.w3c.dom.Node;

public class OptimizedHessianRuleHandler implements GlobalRuleService {

    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    private static final String RULE_TAG = "enableOptimizedHessian";

    /**
     * Starts true, so if action runs before any value was parsed it turns the feature on.
     */
    private boolean enableFlag = true;

    private OptimizedHessianSupport optimizedHessianSupport =
            HSFServiceContainer.getInstance(OptimizedHessianSupport.class);

    @Override
    public boolean isRuleChanged() {
        // 每次都要检查
        return true;
    }

    @Override
    public boolean accept(Node node) {
        return RULE_TAG.equals(node.getNodeName());
    }

    @Override
    public void parse(Node node) {
        // An empty body returns below and keeps the previously parsed flag.
        String ruleValue = node.getTextContent().trim();
        if (ruleValue == null || ruleValue.isEmpty()) {
            return;
        }

        try {
            // Boolean.parseBoolean gives true only for "true" in any case. For example "yes" or
            // "1" yields false rather than an error.
            enableFlag = Boolean.parseBoolean(ruleValue);
        } catch (Throwable t) {
            String displayCode = LoggerHelper.getErrorCodeStr("HSF", "HSF-0074", "HSF", "OptimizedHessianRule parse failed");
            LOGGER_CONFIG.error("HSF-0074", displayCode, t);
        }
    }

    @Override
    public void action() {
        // An application-declared _enable_optimized_hessian always wins, so the flag set at
        // startup is left untouched.
        if(optimizedHessianSupport.clientConfigDeclared()){
            LOGGER_CONFIG.info("[OptimizedHessianRuleHandler] application config {}={}, ignore global config.",
                    "_enable_optimized_hessian", optimizedHessianSupport.clientEnable());

        } else {
            LOGGER_CONFIG.info("[OptimizedHessianRuleHandler] change client enable={}", enableFlag);

            RemotingRPCProtocolComponent.ENABLE_OPTIMIZED_HESSIAN = enableFlag;
        }

    }

    @Override
    public String toString() {
        return "[OptimizedHessianRule] enableFlag : " + enableFlag;
    }
}
