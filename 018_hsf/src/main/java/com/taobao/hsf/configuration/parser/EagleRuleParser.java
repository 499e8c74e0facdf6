/*
 * Handles the <eagleeye> element of a global rule. accept matches on the element name, and parse
 * reads the known child elements into a new EagleEyeRule that it then stores in the shared
 * GlobalRule. Child elements with other names are ignored.
 */
package com.taobao.hsf.configuration.parser;

import com.taobao.hsf.globalrule.EagleEyeRule;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.logger.LoggerInit;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EagleRuleParser implements SubRuleParser {
    private static final String TAG_EAGLEEYE     = "eagleeye";
    private static final String TAG_SWITCH_RPC   = "rpcSwitchOffList";
    private static final String TAG_SWITCH_BIZ   = "bizSwitchOffList";
    private static final String TAG_SAMPLE       = "sampling";
    private static final String TAG_DUMP         = "dump";
    private static final String TAG_CLUSTER_TEST = "clusterTestEnabled";
    private static final String TAG_USER_DATA    = "userDataEnabled";

    public boolean accept(Node node) {
        if (TAG_EAGLEEYE.equals(node.getNodeName())) {
            return true;
        }
        return false;
    }

    /**
     * Each call builds a fresh rule and replaces any EagleEyeRule already on the holder. Repeated
     * list tags append to the same lists, and repeated scalar tags keep the last value.
     */
    public void parse(Node node, GlobalRule globalRuleHolder) {
        EagleEyeRule eagleEyeRule = new EagleEyeRule();
        NodeList children = node.getChildNodes();
        for (int j = 0; j < children.getLength(); j++) {
            Node cNode = children.item(j);
            if (Node.ELEMENT_NODE == cNode.getNodeType()) {
                if (TAG_SWITCH_BIZ.equals(cNode.getNodeName())) {
                    List<String> apps = getAppName(cNode);
                    eagleEyeRule.getBizSwitchOffList().addAll(apps);
                } else if (TAG_SWITCH_RPC.equals(cNode.getNodeName())) {
                    List<String> apps = getAppName(cNode);
                    eagleEyeRule.getRpcSwitchOffList().addAll(apps);
                } else if (TAG_SAMPLE.equals(cNode.getNodeName())) {
                    String content = cNode.getTextContent().trim();
                    try {
                        // Non-numeric content such as "10ms" is logged, and the sample interval
                        // keeps whatever EagleEyeRule had before.
                        int interval = Integer.parseInt(content);
                        eagleEyeRule.setSampleInterval(interval);
                    } catch (Exception e) {
                        LoggerInit.LOGGER.warn("parse EagleEye SamplingInterval error : " + content, new Object[]{e});
                    }
                } else if (TAG_DUMP.equals(cNode.getNodeName())) {
                    String content = cNode.getTextContent().trim();
                    // parseBoolean gives true only for "true" in any letter case, so "yes" or an
                    // empty tag gives false.
                    eagleEyeRule.setDump(Boolean.parseBoolean(content));
                } else if (TAG_CLUSTER_TEST.equals(cNode.getNodeName())) {
                    String content = cNode.getTextContent().trim();
                    boolean clusterTestEnabled = Boolean.parseBoolean(content);
                    eagleEyeRule.setClusterTestEnabled(clusterTestEnabled);
                } else if (TAG_USER_DATA.equals(cNode.getNodeName())) {
                    String content = cNode.getTextContent().trim();
                    boolean userDataEnabled = Boolean.parseBoolean(content);
                    eagleEyeRule.setUserDataEnabled(userDataEnabled);
                }
            }
        }

        globalRuleHolder.setEagleEyeRule(eagleEyeRule);
    }

    private List<String> getAppName(Node node) {
        List<String> appNames = new ArrayList<String>();
        String content = node.getTextContent().trim();
        // The regex absorbs whitespace around commas, so " a , b,c " gives [a, b, c]. Empty
        // content yields a single empty name, a trailing comma adds nothing, and a leading comma
        // adds an empty first name.
        String[] apps = content.split("\\s*,\\s*");
        for (String app : apps) {
            appNames.add(app.trim());
        }
        return appNames;
    }
}
