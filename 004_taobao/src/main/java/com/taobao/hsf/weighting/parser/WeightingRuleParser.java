/*
 * Turns rule text into a WeightingRule. The text is the rule name, one separator character, and
 * then XML whose root is rules, holding an optional expireTime and any number of rule elements,
 * each with ips and a weight. parse walks the tree through elements, which keeps only element
 * children, so whitespace and comments between tags are ignored. It builds one WeightingRuleItem
 * per rule element and wraps each failure inside its try in a RuleParseException; a rule that
 * fails validate gives null.
 */
package com.taobao.hsf.weighting.parser;

import com.taobao.hsf.rule.AbstractRuleParser;
import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.hsf.weighting.WeightingRuleItem;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses "weighting@" followed by
 * {@code <rules><expireTime>yyyy-MM-dd HH:mm:ss</expireTime><rule><ips><ip>10.1.*</ip></ips><weight>3</weight></rule>...</rules>};
 * the expire time may be left out. Text of another kind or malformed is refused with a
 * RuleParseException; a rule that does not validate gives null.
 */
public class WeightingRuleParser extends AbstractRuleParser {

    @Override
    public String getRuleName() {
        return WeightingRule.NAME;
    }

    @Override
    public Rule parse(String content) throws RuleParseException {
        // Outside the try, so this exception reaches the caller as it is rather than wrapped a
        // second time.
        if (!accept(content)) {
            throw new RuleParseException(WeightingRule.NAME, "not a weighting rule: " + content);
        }
        WeightingRule rule = new WeightingRule(content);
        try {
            // The text is trimmed first, so leading spaces do not shift the offset; a
            // nine-character name gives offset 10, which drops the name and the character after
            // it. Shorter text makes substring throw, and the catch below wraps that.
            String xml = content.trim().substring(getRuleName().length() + 1);
            Element root = documentBuilder.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
            if (!"rules".equals(root.getNodeName())) {
                throw new IllegalArgumentException("'rules' node needed");
            }
            for (Node node : elements(root)) {
                if ("expireTime".equals(node.getNodeName())) {
                    // Read in the default time zone and kept as epoch milliseconds; a malformed
                    // value throws ParseException, which is wrapped below.
                    rule.setExpireTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(node.getTextContent().trim()).getTime());
                } else if ("rule".equals(node.getNodeName())) {
                    WeightingRuleItem item = new WeightingRuleItem();
                    for (Node child : elements(node)) {
                        if ("ips".equals(child.getNodeName())) {
                            for (Node ip : elements(child)) {
                                // Any element under ips counts, whatever its name, and its text
                                // goes in untrimmed, unlike weight.
                                item.addIpPattern(ip.getTextContent());
                            }
                        } else if ("weight".equals(child.getNodeName())) {
                            item.setWeight(Integer.parseInt(child.getTextContent().trim()));
                        } else {
                            throw new IllegalArgumentException("unsupported node " + child.getNodeName());
                        }
                    }
                    rule.addItem(item);
                } else {
                    throw new IllegalArgumentException("unsupported node " + node.getNodeName());
                }
            }
        } catch (Exception e) {
            throw new RuleParseException(WeightingRule.NAME, "Weighting rule parsed failed: " + e.getMessage(), e);
        }
        return rule.validate() ? rule : null;
    }

    private static List<Node> elements(Node parent) {
        List<Node> elements = new ArrayList<Node>();
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                elements.add(children.item(i));
            }
        }
        return elements;
    }
}
