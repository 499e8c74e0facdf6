/*
 * Turns a "dubbo" DOM element into a DubboRegRule and stores it on the shared GlobalRule. accept
 * picks the element by name. parse reads its "dubboRegServer" and "needDubboRegistry" child
 * elements. parse does not check the element's own name, so it relies on being given a node that
 * accept approved.
 */
package com.taobao.hsf.configuration.parser;

import com.taobao.hsf.globalrule.DubboRegRule;
import com.taobao.hsf.globalrule.GlobalRule;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * dubbo注册中心配置规则解析器
 * 
 * @see com.taobao.hsf.globalrule.DubboRegRule
 */
public class DubboRegRuleParser implements SubRuleParser {

    private static final String TAG_DUBBO                  = "dubbo";

    // DubboRegRule config tags
    private static final String TAG_DUBBO_REG_SERVER       = "dubboRegServer";
    private static final String TAG_NEED_DUBBO_REGISTRY    = "needDubboRegistry";
    
    @Override
    public boolean accept(Node node) {
        // The match is on the exact, case-sensitive node name.
        if (TAG_DUBBO.equals(node.getNodeName())) {
            return true;
        }
        return false;

    }

    @Override
    public void parse(Node node, GlobalRule globalRule) {
        // A fresh rule is built on every call and replaces any rule already on globalRule, so a
        // second dubbo element overrides the first entirely.
        DubboRegRule dubboRegRule = new DubboRegRule();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node cNode = children.item(i);
            // ELEMENT_NODE
            if (Node.ELEMENT_NODE == cNode.getNodeType()) {
                if (TAG_DUBBO_REG_SERVER.equals(cNode.getNodeName())) {
                    String content = cNode.getTextContent().trim();
                    // Empty or whitespace-only text leaves the DubboRegRule's existing value as it
                    // is.
                    if (!content.isEmpty()) {
                        dubboRegRule.setDubboRegServer(content);
                    }
                } else if (TAG_NEED_DUBBO_REGISTRY.equals(cNode.getNodeName())) {
                    String content = cNode.getTextContent().trim();
                    if (!content.isEmpty()) {
                        // parseBoolean gives true only for "true" in any case, so "yes" or "1"
                        // sets false.
                        dubboRegRule.setNeedDubboRegistry(Boolean.parseBoolean(content));
                    }
                }
            }
        }
        globalRule.setDubboRegRule(dubboRegRule);
    }

}
