/*
 * Parses a cloud rule text into the single entry that applies to the local host. Everything after
 * the first '@' is read as XML through the documentBuilder inherited from the parent parser, and
 * the root must be a servers element whose element children are all server elements. The server
 * whose ip attribute equals the local IP supplies the vip and the '|'-separated cs list. Any
 * exception along the way surfaces as RuleParseException.
 */
package com.taobao.hsf.cloud;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rule.AbstractRuleParser;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class CloudRuleParser extends AbstractRuleParser {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public String getRuleName() {
        return "HSF_SERVERS_ON_CLOUD";
    }

    @Override
    public CloudRuleItem parse(String rawRule) throws RuleParseException {
        // A null documentBuilder makes the parser return null instead of failing.
        if (rawRule == null || documentBuilder == null)
            return null;
        try {
            // the XML body follows the first '@' of the raw rule
            int beginIndex = rawRule.indexOf('@');
            // With no '@', indexOf gives -1 and substring(0) keeps the whole text; for
            // "x@<servers/>" it yields "<servers/>".
            String rule = rawRule.substring(beginIndex + 1);
            // The rule text is encoded as UTF-8.
            InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));

            Document doc = documentBuilder.parse(is);

            Element root = doc.getDocumentElement();
            if (!CloudRuleItem.ROOT_TAG.equals(root.getNodeName())) {
                LOGGER.warn("[CloudRule Parser] Invalid rule: 'servers' node needed.");
                return null;
            }
            
            CloudRuleItem cloudRule = null;
            String localIp = InetAddressUtil.getIP();
            NodeList ruleList = root.getChildNodes();
            for (int ruleIndex = 0; ruleIndex < ruleList.getLength(); ruleIndex++) {
                Node nodeRule = ruleList.item(ruleIndex);
                
                // Non-element children such as whitespace text between tags are skipped, while an
                // element with any name other than server rejects the whole rule.
                if (nodeRule.getNodeType() == Node.ELEMENT_NODE) {
                    if (!CloudRuleItem.ELEMENT_TAG.equals(nodeRule.getNodeName())) {
                        LOGGER.warn("[CloudRule Parser] Invalid rule: unsupported node " + nodeRule + ".");
                        return null;
                    }

                    // A server without an ip attribute makes getNamedItem return null and this
                    // chain throw, which the catch below wraps; if several servers match the local
                    // IP, the last one wins.
                    if (localIp.equals(nodeRule.getAttributes().getNamedItem(CloudRuleItem.IP_TAG).getNodeValue())) {
                        NodeList nodeList = nodeRule.getChildNodes();
                        String vip = null;
                        List<String> csList = null;
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            Node node = nodeList.item(i);
                            if (node.getNodeType() == Node.ELEMENT_NODE) {
                                if (CloudRuleItem.VIP_TAG.equals(node.getNodeName())) {
                                    vip = node.getTextContent().trim();
                                } else if (CloudRuleItem.CS_TAG.equals(node.getNodeName())) {
                                    // Splits on a literal '|', so "a|b" becomes [a, b];
                                    // Arrays.asList gives a fixed-size list.
                                    csList = Arrays.asList(node.getTextContent().trim().split("\\|"));
                                } else {
                                    LOGGER.warn("[CloudRule Parser] Unsupported node "
                                            + node + ".");
                                }
                            }
                        }
                        // A matching server lacking a vip or cs element makes this constructor
                        // throw, and the catch below wraps that too.
                        cloudRule = new CloudRuleItem(vip, csList);
                    }
                }
            }
            
            // Null here means no server matched the local IP.
            return cloudRule;
        } catch (Exception e) {
            throw new RuleParseException("[CloudRule Parser]",
                    "Cloud Rule parsed failed", e);
        }
    }

}
