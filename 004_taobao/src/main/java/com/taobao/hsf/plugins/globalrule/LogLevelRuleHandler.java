/*
 * Keeps two log level rules: the pending one built by parse and the one last applied. The logger
 * level changes only when the pending rule differs from the applied one. GlobalRuleComponent calls
 * accept and parse for each element, then isRuleChanged, then action. Action promotes the pending
 * rule and picks a single level from it.
 */
package com.taobao.hsf.plugins.globalrule;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.globalrule.LogLevelRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles {@code <logLevel>}: {@code <globalLevel>}, and {@code <ipLevel>}/{@code <appLevel>}
 * entries with {@code <ip>} or {@code <app>} and {@code <level>}. The level of this host's address
 * wins, then that of this application, then the global one.
 */
public class LogLevelRuleHandler implements GlobalRuleService {

    /**
     * Null until the first action.
     */
    private LogLevelRule logLevelRule;

    /**
     * Not cleared by action. Since equals holds for the same object, isRuleChanged stays false
     * afterwards until a different rule is parsed.
     */
    private LogLevelRule newRule;

    @Override
    public boolean accept(Node globalRuleNode) {
        return "logLevel".equals(globalRuleNode.getNodeName());
    }

    @Override
    public void parse(Node globalRuleNode) {
        // Other children, including text nodes named "#text", are ignored. A repeated globalLevel
        // keeps the last one.
        LogLevelRule rule = new LogLevelRule();
        NodeList nodes = globalRuleNode.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if ("globalLevel".equals(node.getNodeName())) {
                rule.setGlobalLevelStr(node.getTextContent().trim());
            } else if ("ipLevel".equals(node.getNodeName())) {
                rule.addIpLevel(child(node, "ip"), child(node, "level"));
            } else if ("appLevel".equals(node.getNodeName())) {
                rule.addAppLevel(child(node, "app"), child(node, "level"));
            }
        }
        newRule = rule;
    }

    private static String child(Node node, String name) {
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (name.equals(nodes.item(i).getNodeName())) {
                return nodes.item(i).getTextContent().trim();
            }
        }
        return null;
    }

    @Override
    public boolean isRuleChanged() {
        return newRule != null && !newRule.equals(logLevelRule);
    }

    @Override
    public void action() {
        logLevelRule = newRule;
        // A null from each lookup passes control to the next source: first this host, then the
        // application name, then the global level.
        String level = logLevelRule.getIpLevel(HSFServiceContainer.getInstance(Env.class).getPubHost());
        if (level == null) {
            level = logLevelRule.getAppLevel(AppInfoUtils.getAppName());
        }
        if (level == null) {
            level = logLevelRule.getGlobalLevelStr();
        }
        // With no level found, or an empty one, the logger level stays as it was, even though the
        // rule is already recorded as applied.
        if (level != null && !level.isEmpty()) {
            LoggerInit.changeLogLevel(level);
        }
    }

    @Override
    public String toString() {
        // Prints null for the level before the first action.
        return "[LogLevelRuleHandler] global level " + (logLevelRule == null ? null : logLevelRule.getGlobalLevelStr());
    }
}
