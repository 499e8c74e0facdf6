/*
 * Turns a "logLevel" DOM element into a LogLevelRule and stores it on the GlobalRule. The rule
 * holds a global level plus per-IP and per-application levels. parse walks the element children
 * and sends globalLevel text straight to the rule. It hands each ipLevel or appLevel element to
 * parseIpLevel or parseAppLevel, which collect one key and level pair and add it to the same
 * LogLevelRule. Children with any other name are ignored.
 */
package com.taobao.hsf.configuration.parser;

import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.globalrule.LogLevelRule;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 日志等级配置规则解析器
 * 
 * @see com.taobao.hsf.globalrule.LogLevelRule
 */
public class LogLevelRuleParser implements SubRuleParser {
    /**
     * logLevel subrule
     */
    // log level tags
    private static final String     TAG_LOG_LEVEL      = "logLevel";

    private static final String     TAG_GLOBAL_LEVEL	   = "globalLevel";
    private static final String     TAG_IP_LEVEL	   = "ipLevel";
    private static final String     TAG_IP	           = "ip";
    private static final String     TAG_LEVEL	       = "level";

    private static final String     TAG_APP_LEVEL	   = "appLevel";
    private static final String     TAG_APP	       = "app";

    @Override
    public boolean accept(Node node) {
        if (node.getNodeName().equals(TAG_LOG_LEVEL)) {
            return true;
        }

        return false;

    }

    @Override
    public void parse(Node node, GlobalRule globalRuleHolder) {
        LogLevelRule logLevelRule = new LogLevelRule();
        NodeList children = node.getChildNodes();
        for (int j = 0; j < children.getLength(); j++) {
            Node cNode = children.item(j);
            // ELEMENT_NODE
            if (Node.ELEMENT_NODE == cNode.getNodeType()) {
                if (TAG_GLOBAL_LEVEL.equals(cNode.getNodeName())) {
                    String levelStr = cNode.getTextContent().trim();
                    // Unlike IP and app entries, this is set even when the trimmed text is empty,
                    // and a later globalLevel element overwrites an earlier one.
                    logLevelRule.setGlobalLevelStr(levelStr);
                } else if (TAG_IP_LEVEL.equals(cNode.getNodeName())) {
                    parseIpLevel(cNode, logLevelRule);
                } else if (TAG_APP_LEVEL.equals(cNode.getNodeName())) {
					parseAppLevel(cNode, logLevelRule);
                }
            }
        }
        // Replaces any LogLevelRule already set on the holder rather than merging with it.
        globalRuleHolder.setLogLevelRule(logLevelRule);
    }
    
    public void parseIpLevel(Node node, LogLevelRule logLevelRule) {
        NodeList children = node.getChildNodes();
        // If ip or level repeats inside one ipLevel, the last value wins:
        // <ip>a</ip><ip>b</ip><level>x</level> adds (b, x).
        String ip = null;
        String levelStr = null;
		for (int j = 0; j < children.getLength(); j++) {
			Node cNode = children.item(j);
			// ELEMENT_NODE
			if (Node.ELEMENT_NODE == cNode.getNodeType()) {
				if (TAG_IP.equals(cNode.getNodeName())) {
					ip = cNode.getTextContent().trim();
				} else if (TAG_LEVEL.equals(cNode.getNodeName())) {
					levelStr = cNode.getTextContent().trim();
				}
			}
		}
		// The pair is added only when both values are present and non-empty; otherwise the whole
		// ipLevel entry is dropped without notice.
		if(ip != null && !ip.isEmpty() && levelStr != null && !levelStr.isEmpty()){
			logLevelRule.addIpLevel(ip, levelStr);
		}
    }
    
    /**
     * Works like parseIpLevel but keys the level by the app element's text.
     */
    public void parseAppLevel(Node node, LogLevelRule logLevelRule) {
        NodeList children = node.getChildNodes();
        String app = null;
        String levelStr = null;
		for (int j = 0; j < children.getLength(); j++) {
			Node cNode = children.item(j);
			// ELEMENT_NODE
			if (Node.ELEMENT_NODE == cNode.getNodeType()) {
				if (TAG_APP.equals(cNode.getNodeName())) {
					app = cNode.getTextContent().trim();
				} else if (TAG_LEVEL.equals(cNode.getNodeName())) {
					levelStr = cNode.getTextContent().trim();
				}
			}
		}
		if(app != null && !app.isEmpty() && levelStr != null && !levelStr.isEmpty()){
			logLevelRule.addAppLevel(app, levelStr);
		}
    }
}
