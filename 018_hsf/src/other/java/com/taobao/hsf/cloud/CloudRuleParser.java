/*
 * Turns raw cloud rule text into the CloudRuleItem meant for this host. It drops everything up to
 * the first '@' and parses the rest as XML with the inherited documentBuilder. It then requires a
 * servers root and walks its server children, keeping the one whose ip attribute equals the local
 * IP. Any other element directly under the root makes the parse return null. Any exception, such
 * as a malformed document or a matching entry missing vip or cs, is wrapped in a
 * RuleParseException.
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
        // Missing text or an unset document builder gives null instead of an exception.
        if (rawRule == null || documentBuilder == null) {
            return null;
        }

        try {
            // 从rawRule中解析出最终配置内容
            int beginIndex = rawRule.indexOf('@');
            // Without an '@', indexOf gives -1 and substring(0) keeps the whole text. For
            // "x@<servers/>" the XML starts at index 2.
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
            // The local IP is fetched once and compared with each server element's ip attribute.
            String localIp = InetAddressUtil.getIP();
            NodeList ruleList = root.getChildNodes();
            for (int ruleIndex = 0; ruleIndex < ruleList.getLength(); ruleIndex++) {
                Node nodeRule = ruleList.item(ruleIndex);
                // Text and whitespace nodes between elements are skipped.
                if (nodeRule.getNodeType() == Node.ELEMENT_NODE) {
                    if (!CloudRuleItem.ELEMENT_TAG.equals(nodeRule.getNodeName())) {
                        LOGGER.warn("[CloudRule Parser] Invalid rule: unsupported node " + nodeRule
                            + ".");
                        return null;
                    }
                    // A server element with no ip attribute makes getNamedItem return null. The
                    // resulting NullPointerException ends up wrapped by the catch below.
                    if (localIp.equals(nodeRule.getAttributes().getNamedItem(CloudRuleItem.IP_TAG)
                        .getNodeValue())) {
                        NodeList nodeList = nodeRule.getChildNodes();
                        String vip = null;
                        List<String> csList = null;

                        for (int nodeIndex = 0; nodeIndex < nodeList.getLength(); nodeIndex++) {
                            Node node = nodeList.item(nodeIndex);
                            if (node.getNodeType() == Node.ELEMENT_NODE) {
                                if (CloudRuleItem.VIP_TAG.equals(node.getNodeName())) {
                                    vip = node.getTextContent().trim();
                                } else if (CloudRuleItem.CS_TAG.equals(node.getNodeName())) {
                                    // The text is trimmed and split on '|', so " a|b " gives [a,
                                    // b]. The list from Arrays.asList is fixed-size.
                                    csList = Arrays.asList(node.getTextContent().trim().split("\\|"));
                                } else {
                                    // Unknown children of a server element are only logged, unlike
                                    // unknown children of the root, which abort the parse.
                                    LOGGER.warn("[CloudRule Parser] Unsupported node " + node + ".");
                                }
                            }
                        }

                        // A missing vip or cs makes the constructor throw
                        // IllegalArgumentException, which the catch wraps. If several server
                        // elements match, the last one overwrites the earlier ones.
                        cloudRule = new CloudRuleItem(vip, csList);
                    }
                }
            }

            // Null here means no server element matched the local IP.
            return cloudRule;
        } catch (Exception e) {
            throw new RuleParseException("[CloudRule Parser]", "Cloud Rule parsed failed", e);
        }
    }
}
