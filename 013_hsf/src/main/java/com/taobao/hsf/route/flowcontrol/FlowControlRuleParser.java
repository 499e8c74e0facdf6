/*
 * Turns a flow-control rule string into a FlowControlRule by parsing, with the inherited
 * documentBuilder, the XML that follows the first '@'. Each element child of the root sets one
 * property: localPreferredSwitch or threshold; an exclusions element can instead discard the rule
 * for this host. A null result means no rule applies, for example on null input, a missing
 * builder, text without markup, an excluded host or a non-numeric threshold. Any other failure is
 * wrapped in FlowControlRuleParseException.
 */
package com.taobao.hsf.route.flowcontrol;

import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.rule.AbstractRuleParser;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.hsf.util.StringMatcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * FlowControlRuleParser
 * 
 *
 */
public class FlowControlRuleParser extends AbstractRuleParser {

	private static Log LOGGER = LoggerInit.LOGGER;

	@Override
	public String getRuleName() {
		return "flowControl";
	}

	@Override
	public FlowControlRule parse(String rawRule) throws FlowControlRuleParseException {
		if (rawRule == null || documentBuilder == null) {
			return null;
		}

		try {
			// When there is no '@', indexOf gives -1 and substring(0) keeps the whole string;
			// "x@<r/>" yields "<r/>".
			int beginIndex = rawRule.indexOf('@');
			String rule = rawRule.substring(beginIndex + 1);

			if (!rule.contains("<")) {
				return null;
			}

			InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));
			Document doc = documentBuilder.parse(is);

			FlowControlRule flowControlRule = new FlowControlRule();

			Element root = doc.getDocumentElement();
			NodeList nodeList = root.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);

				// Whitespace text and comments between elements are skipped here.
				if (node.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}

				if ("localPreferredSwitch".equals(node.getNodeName())) {
					String localPreferredSwitch = node.getTextContent().trim();
					// Only the exact values "on" and "off" are kept; anything else, including
					// "ON", falls back to "off".
					if ("on".equals(localPreferredSwitch) || "off".equals(localPreferredSwitch)) {
						flowControlRule.setLocalPreferredSwitch(localPreferredSwitch);
					} else {
						LOGGER.warn("[FlowControl Parser] Invalid isLocalPreferred valie! set 'off' as default.");
						flowControlRule.setLocalPreferredSwitch("off");
					}
				} else if ("threshold".equals(node.getNodeName())) {
					String threshold = node.getTextContent().trim();
					if (threshold == null || threshold.length() == 0) {
						LOGGER.warn("[FlowControl Parser] Invalid threshold value! set 0.0F as default.");
					} else {
						// A non-numeric value such as "high" throws NumberFormatException; it is
						// caught below, so the whole rule becomes null.
						float value = Float.valueOf(threshold);
						flowControlRule.setThreshold(value);
					}
				} else if ("exclusions".equals(node.getNodeName())) {
					String exclusions = node.getTextContent().trim();

					if (exclusions != null && exclusions.length() != 0) {
						String[] exclusionIPs = exclusions.split(",");
						String ip = InetAddressUtil.getIP();
						if (ip != null) {
							for (String exclusion : exclusionIPs) {
								// Each comma-separated entry is matched as a pattern against this
								// host's IP. The first match discards the whole rule, and elements
								// after exclusions are never read.
								StringMatcher matcher = new StringMatcher(exclusion, true, false);
								if (matcher.match(ip)) {
									LOGGER.warn(MessageFormat.format("[FlowControl Parser] Current host [{0}] is excluded for this rule.", ip));
									return null;
								}
							}
						}
					}

				} else {
					LOGGER.warn("[FlowControl Parser] Unsupported node: " + node);
				}

			}
			return flowControlRule;
		} catch (NumberFormatException numberFormatException) {
			LOGGER.warn("[FlowControl Parser] Threshold must be a number value.", numberFormatException);
			return null;
		} catch (Exception e) {
			throw new FlowControlRuleParseException("FlowControlRule", "FlowControl Rule parsed failed!", e);
		}
	}
}
