/*
 * Turns rule text into a GroupingRule by parsing an XML document with the inherited
 * documentBuilder. The text after the first '@' is read as UTF-8 XML whose root must be rules.
 * Each rule child holds services/service, ips/ip, group and an optional type element. An
 * unexpected element, a blank group or a bad type makes the whole parse return null, while parser
 * and I/O errors are wrapped in GroupingRuleParseException. The two-argument parse adds a scoping
 * step: unless the unique name equals the application name, each item's service patterns are
 * replaced by that unique name.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rule.AbstractRuleParser;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * GroupingRule Parser
 * 
 */
public final class GroupingRuleParser extends AbstractRuleParser {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public String getRuleName() {
        return GroupingRule.NAME;
    }

    /**
     * Passes on a null from the one-argument parse, so the caller gets no rule rather than an
     * empty one.
     */
    public GroupingRule parse(String uniqueName, String rule) throws GroupingRuleParseException {
        GroupingRule ret = this.parse(rule);
        if (ret == null) {
            return null;
        }

        // 只是服务级别生效的，要覆盖掉 services 的规则
        String appName = AppInfoUtils.getAppName();
        // A null application name also counts as service level. Example: unique name svc:1.0 with
        // app name shop gives each item the single service pattern svc:1.0, later matched as a
        // regex; with unique name shop the parsed patterns are kept.
        if (null == appName || !appName.equals(uniqueName)) {
            for (GroupingRuleItem each : ret.getRules()) {
                each.getServices().clear();
                each.getServices().add(uniqueName);
            }
        }
        return ret;
    }

    @Override
    public GroupingRule parse(String rawRule) throws GroupingRuleParseException {
        // A null inherited documentBuilder yields null rather than an exception.
        if (rawRule == null || documentBuilder == null) {
            return null;
        }

        try {
            // Without '@', indexOf gives -1 and substring(0) keeps the whole text; for a@<rules/>
            // only <rules/> is parsed.
            int beginIndex = rawRule.indexOf('@');
            String rule = rawRule.substring(beginIndex + 1);
            // The rule text is encoded as UTF-8.
            InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));
            Document doc = documentBuilder.parse(is);
            Element root = doc.getDocumentElement();
            String name = GroupingRule.TAG_RULES;
            if (!name.equals(root.getNodeName())) {
                LOGGER.warn("[GroupingRule Parser] Invalid rule: '" + name + "' node needed.");
                return null;
            }
            GroupingRule groupingRule = new GroupingRule();
            NodeList ruleList = root.getChildNodes();
            // Only element children are examined, so whitespace text and comments between rule
            // elements are skipped.
            for (int h = 0; h < ruleList.getLength(); h++) {
                Node nodeRule = ruleList.item(h);
                if (nodeRule.getNodeType() == Node.ELEMENT_NODE) {
                	
                    String nodeName = GroupingRule.TAG_RULE; // node
                    if (!nodeName.equals(nodeRule.getNodeName())) {
                        LOGGER.warn("[GroupingRule Parser] Invalid rule: unsupported node " + nodeRule + ".");
                        return null;
                    }
                    
                    GroupingRuleItem ruleItem = new GroupingRuleItem();                    
                    NodeList nodeList = nodeRule.getChildNodes();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node node = nodeList.item(i);

                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                        	
                            // Service and ip texts are trimmed and added in document order; other
                            // element names inside services or ips are ignored.
                            if (GroupingRule.TAG_SERVICES.equals(node.getNodeName())) {
                                NodeList children = node.getChildNodes();
                                for (int j = 0; j < children.getLength(); j++) {
                                    Node child = children.item(j);
                                    if (child.getNodeType() == Node.ELEMENT_NODE
                                            && GroupingRule.TAG_SERVICE.equals(child.getNodeName())) {                                        
                                        String service = child.getTextContent().trim();
                                        ruleItem.getServices().add(service);
                                    }
                                }
                            } else if (GroupingRule.TAG_IPS.equals(node.getNodeName())) {
                                NodeList children = node.getChildNodes();
                                for (int j = 0; j < children.getLength(); j++) {
                                    Node child = children.item(j);
                                    if (child.getNodeType() == Node.ELEMENT_NODE
                                            && GroupingRule.TAG_IP.equals(child.getNodeName())) {                                        
                                        String service = child.getTextContent().trim();
                                        ruleItem.getIps().add(service);
                                    }
                                }
                            } else if (GroupingRule.TAG_GROUP.equals(node.getNodeName())) {
                                String group = node.getTextContent().trim();
                                // trim never returns null, so the length test is what rejects an
                                // empty group element. A rule with no group element at all passes
                                // here and is rejected only by GroupingRuleItem.validate.
                                if (group == null || group.length() == 0) {
                                    LOGGER.warn("[GroupingRule Parser] Invalid rule: 'group' node needed.");
                                    return null;
                                }
                                ruleItem.setGroup(group);
                            } else if (GroupingRule.TAG_TYPE.equals(node.getNodeName())) {
                                String type = node.getTextContent().trim();
                                if (StringUtils.isBlank(type)) {
                                    LOGGER.warn("[GroupingRule Parser] Invalid rule: 'type' node cannot be empty.");
                                    return null;
                                }
                                
                                // Only c, in either case, is accepted; leaving the element out
                                // keeps the item's default type p.
                                if (!type.equalsIgnoreCase("c")) {
                                    LOGGER.warn("[GroupingRule Parser] Invalid rule: 'type' should be c.");
                                    return null;
                                }
                                ruleItem.setType(type);
                            } else {
                                LOGGER.warn("[GroupingRule Parser] Unsupported node " + node + ".");
                                return null;
                            }
                        }
                    }
                    // Each rule element yields one item, even when it has no child elements.
                    groupingRule.addRule(ruleItem);
                }
            }
            return groupingRule;
        } catch (Exception e) {
            throw new GroupingRuleParseException("GroupingRule", "Grouping Rule parsed failed", e);
        }
    }
}
