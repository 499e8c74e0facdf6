/*
 * Turns a virtualCm XML element into a VirtualCmRule and stores it on the given GlobalRule. accept
 * picks the element by node name, then parse walks its direct children. Each cmGroup child's
 * comma-separated text becomes one trimmed list in the rule, and empty groups are logged and
 * skipped.
 */
package com.taobao.hsf.configuration.parser;

import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.globalrule.VirtualCmRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VirtualCmRuleParser implements SubRuleParser {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    private final static String TAG_VIRTUAL_CM = "virtualCm";
    private final static String TAG_CM_GROUP = "cmGroup";

    @Override
    public boolean accept(Node target) {
        // The match is exact and case-sensitive on the qualified name, so a prefixed name such as
        // ns:virtualCm is not accepted.
        if (target.getNodeName().equals(TAG_VIRTUAL_CM)) {
            return true;
        }
        return false;
    }

    @Override
    public void parse(Node target, GlobalRule globalRuleHolder) {
        VirtualCmRule vicrtualCmRule = new VirtualCmRule();
        NodeList nodeList = target.getChildNodes();
        for (int j = 0; j < nodeList.getLength(); j++) {
            Node node = nodeList.item(j);
            // Text and comment children, such as whitespace between tags, are ignored.
            if (Node.ELEMENT_NODE == node.getNodeType()) {
                if (TAG_CM_GROUP.equals(node.getNodeName())) {
                    String rawData = node.getTextContent().trim();
                    // Whitespace-only content trims to length zero and goes to the warning branch.
                    if (null != rawData && 0 != rawData.length()) {
                        // a cmGroup element holds a comma-separated list of names
                        String[] segs = rawData.split(",");
                        List<String> cmGroup = new ArrayList<String>();
                        for (String cmName : segs) {
                            // For example, " a, b ,c" yields [a, b, c], while "a,,b" keeps an
                            // empty middle entry.
                            cmGroup.add(cmName.trim());
                        }
                        vicrtualCmRule.addCmGroup(cmGroup);
                    } else {
                        LOGGER.warn("[VirtualCm Parser] empty cmGroup !");
                    }
                }
            }
        }
        // The rule is set even when no group was added, which leaves an empty rule.
        globalRuleHolder.setVirtualCmRule(vicrtualCmRule);
    }
}
