/*
 * Builds a GroupingRule from the XML that follows the first '@' in the raw string. It expects a
 * rules root with rule children, each holding services/service, ips/ip and group elements. Every
 * rule element becomes one GroupingRuleItem, added in document order, so earlier rules win in
 * GroupingRule.getGroup. Structural problems such as a wrong root, an unknown element or an empty
 * group log a warning and reject the whole document with null. XML and other runtime failures are
 * wrapped in GroupingRuleParseException. This method never calls validate on the result.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.rule.AbstractRuleParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class GroupingRuleParser extends AbstractRuleParser {

    private static Log LOGGER = LoggerInit.LOGGER;

    @Override
    public String getRuleName() {
        return GroupingRule.NAME;
    }

    @Override
    public GroupingRule parse(String rawRule) throws GroupingRuleParseException {
        if (rawRule == null || documentBuilder == null) {
            return null;
        }

        try {
            // When there is no '@', indexOf returns -1 and the whole string is parsed.
            int beginIndex = rawRule.indexOf('@');
            String rule = rawRule.substring(beginIndex + 1);

            // The rule text is encoded as UTF-8.
            InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));
            Document doc = documentBuilder.parse(is);
            Element root = doc.getDocumentElement();

            // Accepted input has the form
            // "x@<rules><rule><services><service>com\.a\..*</service></services><ips><ip>...</ip></ips><group>g1</group></rule></rules>".
            if (!GroupingRule.TAG_RULES.equals(root.getNodeName())) {
                LOGGER.warn("[GroupingRule Parser] Invalid rule: 'rules' node needed.");
                return null;
            }

            GroupingRule groupingRule = new GroupingRule();
            NodeList ruleList = root.getChildNodes();
            for (int ruleIndex = 0; ruleIndex < ruleList.getLength(); ruleIndex++) {
                Node nodeRule = ruleList.item(ruleIndex);
                // Whitespace text between elements is skipped, so formatted XML parses.
                if (nodeRule.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                // Any element other than rule at this level discards the rules already read, not
                // just the bad one.
                if (!GroupingRule.TAG_RULE.equals(nodeRule.getNodeName())) {
                    LOGGER.warn("[GroupingRule Parser] Invalid rule: unsupported node " + nodeRule
                            + '.');
                    return null;
                }

                GroupingRuleItem ruleItem = new GroupingRuleItem();
                NodeList nodeList = nodeRule.getChildNodes();

                for (int i = 0; i < nodeList.getLength(); i++) {
                    Node node = nodeList.item(i);
                    if (node.getNodeType() != Node.ELEMENT_NODE) {
                        continue;
                    }

                    if (GroupingRule.TAG_SERVICES.equals(node.getNodeName())) {
                        NodeList children = node.getChildNodes();
                        for (int j = 0; j < children.getLength(); j++) {
                            Node child = children.item(j);
                            if (child.getNodeType() != Node.ELEMENT_NODE) {
                                continue;
                            }

                            // Inside services and ips, unknown child elements are ignored
                            // silently, unlike at rule level, where they reject the document.
                            if (GroupingRule.TAG_SERVICE.equals(child.getNodeName())) {
                                String service = child.getTextContent().trim();
                                ruleItem.getServices().add(service);
                            }
                        }
                    } else if (GroupingRule.TAG_IPS.equals(node.getNodeName())) {
                        NodeList children = node.getChildNodes();
                        for (int j = 0; j < children.getLength(); j++) {
                            Node child = children.item(j);
                            if (child.getNodeType() != Node.ELEMENT_NODE) {
                                continue;
                            }

                            if (GroupingRule.TAG_IP.equals(child.getNodeName())) {
                                String service = child.getTextContent().trim();
                                ruleItem.getIps().add(service);
                            }
                        }
                    } else if (GroupingRule.TAG_GROUP.equals(node.getNodeName())) {
                        // A repeated group element overwrites the earlier value; an empty one
                        // rejects the document.
                        String group = node.getTextContent().trim();
                        if (group == null || group.length() == 0) {
                            LOGGER
                                    .warn("[GroupingRule Parser] Invalid rule: 'group' node needed.");
                            return null;
                        }
                        ruleItem.setGroup(group);
                    } else {
                        LOGGER.warn("[GroupingRule Parser] Unsupported node " + node + '.');
                        return null;
                    }
                }

                // A rule with no group element is still added here, with a null group.
                groupingRule.addRule(ruleItem);
            }

            return groupingRule;
        } catch (Exception e) {
            throw new GroupingRuleParseException("GroupingRule", "Grouping Rule parsed failed", e);
        }
    }

}
