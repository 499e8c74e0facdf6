/*
 * Turns one XML element into a JVM system property: accept matches the element by name, parse
 * stores its text as a boolean in enableFlag, and action publishes that flag. The flag starts
 * true, so action without a prior parse enables the setting.
 */
package com.taobao.hsf.plugins.globalrule;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import org.w3c.dom.Node;

public class OptimizedHessianRuleHandler implements GlobalRuleService {

    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    private static final String RULE_TAG      = "enableOptimizedHessian";

    private boolean enableFlag = true;

    @Override
    public boolean isRuleChanged() {
        // Always reports a change, so the flag is re-applied every time.
        return true;
    }

    @Override
    public boolean accept(Node node) {
        return RULE_TAG.equals(node.getNodeName());
    }

    @Override
    public void parse(Node node) {
        String content = node.getTextContent().trim();
        // Blank element text leaves the previous flag unchanged.
        if (content == null || content.isEmpty()) {
            return;
        }

        try {
            // Only "true", ignoring case, yields true; "yes" or "1" become false.
            boolean enabled = Boolean.parseBoolean(content);
            enableFlag = enabled;
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0074", "HSF",
                "OptimizedHessianRule parse failed");
            LOGGER_CONFIG.error("HSF-0074", errorCodeStr, t);
        }
    }

    @Override
    public void action() {
        // Stored as the string "true" or "false".
        System.setProperty("_enable_optimized_hessian", enableFlag + "");
    }

    @Override
    public String toString() {
        return "[OptimizedHessianRule] enableFlag : " + enableFlag;
    }
}
