/*
 * Parses a rule string into a ConfigPropertiesRule holding a Properties map. Everything after the
 * first '@' must be XML with a <properties> root whose element children are all <entry key="...">
 * elements. Each entry with a non-empty key and a non-empty trimmed text becomes one property. The
 * XML parser is the documentBuilder field from AbstractRuleParser. Structural problems and I/O
 * failures are logged and yield null, while any other failure, including malformed XML, is
 * rethrown as RuleParseException.
 */
package com.taobao.hsf.configuration.parser;

import com.taobao.hsf.configuration.component.ConfigPropertiesRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rule.AbstractRuleParser;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ConfigPropertiesRuleParser extends AbstractRuleParser {
    private final static Logger LOGGER = LoggerInit.LOGGER_CONFIG;

    // data id suffix of configProperties rules
    public static final String RULE_SURFIX = ".CONFIGPROPERTIES";

    @Override
    public String getRuleName() {
        return "ConfigProperties";
    }

    @Override
    public ConfigPropertiesRule parse(String rawRule) throws RuleParseException {
        if (rawRule == null || documentBuilder == null) {
            return null;
        }
        // indexOf returns -1 when there is no '@', so substring(0) keeps the whole string;
        // "g@<properties/>" becomes "<properties/>".
        int beginIndex = rawRule.indexOf('@');
        String rule = rawRule.substring(beginIndex + 1);

        // Text with no '<' cannot be XML, so it returns null without calling the XML parser.
        if (!rule.contains("<")) {// not xml
            return null;
        }
        try {
            // The rule text is encoded as UTF-8.
            InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));
            ConfigPropertiesRule configPropRule = new ConfigPropertiesRule();
            Properties props = new Properties();
            Document doc = documentBuilder.parse(is);
            Element root = doc.getDocumentElement();
            if (!"properties".equals(root.getNodeName())) {
                LOGGER.warn("[ConfigPropertiesRuleParser] Invalid rule: 'properties' node needed.");
                return null;
            }
            NodeList entryList = root.getChildNodes();
            // Non-element children such as whitespace text and comments are skipped, but any
            // element not named entry rejects the whole rule.
            for (int i = 0; i < entryList.getLength(); i++) {
                Node entryNode = entryList.item(i);
                if (entryNode.getNodeType() == Node.ELEMENT_NODE) {
                    if (!"entry".equals(entryNode.getNodeName())) {
                        LOGGER.warn("[ConfigPropertiesRuleParser] Invalid node: " + entryNode.getNodeName());
                        return null;
                    }
                    NamedNodeMap attrs = entryNode.getAttributes();
                    if (null == attrs) {
                        LOGGER.warn("[ConfigPropertiesRuleParser] need 'key' attribute");
                        return null;
                    }
                    Node keyNode = attrs.getNamedItem("key");
                    if (null == keyNode) {
                        LOGGER.warn("[ConfigPropertiesRuleParser] need 'key' attribute");
                        return null;
                    }
                    String key = keyNode.getNodeValue();
                    // getTextContent joins all descendant text, and trimming turns "<entry
                    // key='a'> 1 </entry>" into "1".
                    String value = entryNode.getTextContent().trim();
                    LOGGER.warn("[ConfigPropertiesRuleParser]  " + key + " = " + value);
                    // An empty key or empty value drops only that entry, not the rule; a repeated
                    // key keeps the later value because setProperty overwrites.
                    if (key != null && value != null && !key.isEmpty() && !value.isEmpty()) {
                        props.setProperty(key, value);
                    }
                }
            }
            configPropRule.setConfigProperties(props);
            return configPropRule;
        } catch (InvalidPropertiesFormatException e) {
            LOGGER.warn("[ConfigPropertiesRuleParser] Invalid properties rule ", new Object[]{e});
        } catch (IOException e) {
            LOGGER.warn("[ConfigPropertiesRuleParser] parse properties rule failed ", new Object[]{e});
        } catch (Exception e) {
            throw new RuleParseException("[CloudRule Parser]", "Cloud Rule parsed failed", e);
        }

        // Reached only after one of the two logged I/O-type exceptions.
        return null;
    }
}
