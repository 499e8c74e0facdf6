/*
 * Turns a raw global configuration string into a GlobalRule. The constructor builds a DOM parser
 * that refuses DOCTYPE declarations. parse drops everything up to the first '@', requires a
 * <rules> root, and gives each child element to the first registered SubRuleParser that accepts
 * it. Each sub-parser writes its own part into the one GlobalRule passed to all of them.
 */
package com.taobao.hsf.configuration.parser;

import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GlobalRuleParser {
    private final static Logger LOGGER          = LoggerInit.LOGGER;
    private static final String TAG_RULES       = "rules";

    /**
     * Order matters: the first parser whose accept returns true handles the element, and later
     * ones never see it.
     */
    private List<SubRuleParser> subRuleParsers;
    /**
     * Stays null if the factory cannot create a builder, and parse then returns null for every
     * input. A DocumentBuilder must not be used by several threads at once, so one
     * GlobalRuleParser should not be shared between threads.
     */
    private DocumentBuilder     documentBuilder = null;

    public GlobalRuleParser() {
        this.subRuleParsers = new ArrayList<SubRuleParser>();
        this.subRuleParsers.add(new EagleRuleParser());
        this.subRuleParsers.add(new VirtualCmRuleParser());
        this.subRuleParsers.add(new LogLevelRuleParser());
        this.subRuleParsers.add(new DubboRegRuleParser());

        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        // keep external entities out of received rules
        docFactory.setExpandEntityReferences(false);
        try {
            // If the factory does not support this feature, the error is logged and the builder is
            // still created without it.
            docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            LOGGER.error("", "error disable doctype declarations!", e);
        }
        try {
            this.documentBuilder = docFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            LOGGER.error("", "error create document builder!", e);
        }
    }

    public GlobalRule parse(String rawRule) throws RuleParseException {
        if (rawRule == null || this.documentBuilder == null) {
            return null;
        }
        try {
            GlobalRule globalRuleHolder = new GlobalRule();

            int beginIndex = rawRule.indexOf('@');
            String rule = rawRule.substring(beginIndex + 1);

            // Input without '<' yields an empty GlobalRule rather than null, so callers still
            // apply the rule with every part absent.
            if (!rule.contains("<")) {// not xml
                return globalRuleHolder;
            }

            InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));
            Document doc = documentBuilder.parse(is);
            Element root = doc.getDocumentElement();
            if (!TAG_RULES.equals(root.getNodeName())) {
                LOGGER.error("", "[GlobalRule Parser] Invalid rule: 'rules' node needed.");
                return null;
            }

            NodeList nodeList = root.getChildNodes();
            // The labelled continue moves on to the next element once one sub-parser has handled
            // it; elements that no parser accepts are silently ignored.
            outter: for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (Node.ELEMENT_NODE == node.getNodeType()) {
                    for (SubRuleParser subRuleParser : this.subRuleParsers) {
                        if (subRuleParser.accept(node)) {
                            subRuleParser.parse(node, globalRuleHolder);
                            continue outter;
                        }
                    }
                }
            }

            return globalRuleHolder;
        } catch (Exception e) {
            throw new RuleParseException("GlobalRule", "Global Rule parsed failed", e);
        }
    }
}
