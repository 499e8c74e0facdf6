/*
 * Turns a white-list TPS rule, an optional prefix ending in '@' followed by XML, into a WhiteList
 * object tree of allowed consumer application names. parse strips the prefix, parses the XML with
 * the inherited documentBuilder and reads the root's children: appName elements become global
 * consumers and serviceLevel elements go to parseNode. parseNode builds a ServiceLevel with its
 * methodLevel and appName children, recording optional per-application key and encoder attributes.
 * Failures during parsing, including validation errors from parseNode, reach the caller as
 * TPSRuleParseException.
 */
package com.taobao.hsf.edas.tps.component.parser;

import com.taobao.hsf.edas.tps.model.whitelist.MethodLevel;
import com.taobao.hsf.edas.tps.model.whitelist.ServiceLevel;
import com.taobao.hsf.edas.tps.model.whitelist.WhiteList;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tps.service.TPSRule;
import com.taobao.hsf.tps.service.TPSRuleParseException;
import com.taobao.hsf.tps.service.WhiteListRuleParser;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * For parsing raw white list tps rule to corresponding hierarchical objects
 *
 */
public class WhiteListTPSRuleParser extends WhiteListRuleParser{

	private static final Logger LOGGER = LoggerInit.LOGGER;

	private static final String TAG_APP_NAME = "appName";
	private static final String TAG_SERVICE = "serviceLevel";
	private static final String TAG_METHOD = "methodLevel";
	/**
	 * Consumers are written as appName elements, so this alias and TAG_APP_NAME name the same tag,
	 * and either one selects the text-content branch of parseNode.
	 */
	private static final String TAG_CONSUMER = TAG_APP_NAME;

	private static final String ATTR_NAME = "name";
	private static final String ATTR_WITHARGSIGS = "methodNameWithArgSigs";
	/**
	 * Optional attributes on an appName element under a serviceLevel, stored per application name.
	 */
	private static final String ATTR_KEY = "key";
	private static final String ATTR_ENCODER = "encoder";

	public WhiteListTPSRuleParser() {
		super();
	}

	@Override
	public String getRuleName() {
		return "whiteList";
	}

	@Override
	public TPSRule parse(String raw) throws TPSRuleParseException {
		// Null input or no XML builder gives null rather than an exception.
		if (raw == null || documentBuilder == null) {
			return null;
		}

		// @tps-rule-name
		// <whiteList></whiteList>
		try {
			// Everything up to the first '@' is dropped; without an '@', indexOf returns -1 and
			// the whole string is kept.
			int beginIndex = raw.indexOf('@');
			String rule = raw.substring(beginIndex + 1);

			InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));
			Document doc = documentBuilder.parse(is);
			WhiteList whiteList = new WhiteList();

			Element root = doc.getDocumentElement();
			NodeList nodeList = root.getChildNodes();

			for (int i = 0; i < nodeList.getLength(); ++i) {
				Node node = nodeList.item(i);
				if (Node.ELEMENT_NODE == node.getNodeType()) {
					// An appName directly under the root adds a consumer for the whole white list;
					// its text is trimmed, so " app1 " becomes "app1", and a blank one is logged
					// and skipped without failing the rule.
					if (TAG_CONSUMER.equals(node.getNodeName())) {
						String appName = node.getTextContent().trim();
						if (appName == null || appName.length() == 0) {
							LOGGER.warn("[WhiteListTPSRule Parser] Invalid rule: empty application name in node: " + node);
						} else {
							whiteList.addConsumer(appName);
						}
					}else{
						// Any other unknown element aborts with null, dropping what was already
						// collected.
						if (!TAG_SERVICE.equals(node.getNodeName())) {
							LOGGER.warn("[WhiteListTPSRule Parser] Unsupported node: " + node);
							return null;
						}
						try {
							ServiceLevel sl = (ServiceLevel) parseNode(node, TAG_SERVICE);
							whiteList.addServiceLevel(sl);
						} catch (IllegalArgumentException e) {
							throw new TPSRuleParseException("TpsRule", "WhiteListTPSRule Rule parsed failed!", e);
						} catch (NullPointerException e) {
							throw new TPSRuleParseException("TpsRule", "WhiteListTPSRule Rule parsed failed!", e);
						}						
					}
				}
			}

			return whiteList;
		} catch (Exception e) {
			throw new TPSRuleParseException("TpsRule", "WhiteListTPSRule Rule parsed failed!", e);
		}
	}

	/**
	 * Builds a level object from an element or, for appName, returns its trimmed text; tagName
	 * chooses the branch. methodLevel and serviceLevel need a name attribute: a missing one throws
	 * NullPointerException and an empty one throws IllegalArgumentException.
	 */
	private Object parseNode(Node node, String tagName) {
		// appName elements carry no name attribute because their text content is the application
		// name, so this check must come before the attribute lookup.
		if (TAG_APP_NAME.equals(tagName)) {
			return node.getTextContent().trim();
		}

		// name is needed, identifying a serviceLevel or methodLevel
		NamedNodeMap attributes = node.getAttributes();
		Node attrNode = attributes.getNamedItem(ATTR_NAME);
		if (attrNode == null) {
			throw new NullPointerException("[WhiteList Parser] Invalid rule: 'name' attribute needed.");
		}

		final String name = attrNode.getNodeValue();
		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException("[WhiteList Parser] Invalid rule: empty name value.");
		}

		if (TAG_METHOD.equals(tagName)) {
			MethodLevel ml = new MethodLevel(name);
			NodeList nodeList = node.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); ++i) {
				Node childNode = nodeList.item(i);
				// Only appName children are read under a methodLevel; other elements are ignored.
				if (Node.ELEMENT_NODE == childNode.getNodeType() && TAG_CONSUMER.equals(childNode.getNodeName())) {
					String appName = (String) parseNode(childNode, TAG_CONSUMER);
					if (appName == null || appName.length() == 0) {
						// Blank application names are logged with the enclosing methodLevel node
						// and skipped.
						LOGGER.warn("[WhiteList Parser] Invalid rule: empty application name in node: " + node);
					} else {
						ml.addConsumer(appName);
					}
				}
			}
			return ml;
		} else if (TAG_SERVICE.equals(tagName)) {
			ServiceLevel sl = new ServiceLevel(name);
			NodeList nodeList = node.getChildNodes();
			for (int i = 0; i < nodeList.getLength(); ++i) {
				Node childNode = nodeList.item(i);
				if (Node.ELEMENT_NODE == childNode.getNodeType()) {
					if (TAG_METHOD.equals(childNode.getNodeName())) {
						MethodLevel ml = (MethodLevel) parseNode(childNode, TAG_METHOD);
						sl.addMethodLevel(ml);
					} else if (TAG_CONSUMER.equals(childNode.getNodeName())) {
						// Attributes are taken from the appName element itself, not from the
						// enclosing serviceLevel.
						NamedNodeMap appAttributes = childNode.getAttributes();
						String appName = (String) parseNode(childNode, TAG_CONSUMER);
						if (appName == null || appName.length() == 0) {
							LOGGER.warn("[WhiteList Parser] Invalid rule: empty application name in node: " + node);
						} else {
							sl.addConsumer(appName);
							// key and encoder are recorded only for a non-empty application name,
							// and only when their own values are non-empty; for example, <appName
							// key="k">app1</appName> adds consumer app1 and key k for app1, but no
							// encoder.
							Node keyNode = appAttributes.getNamedItem(ATTR_KEY);
							if(keyNode != null){
								String value = keyNode.getNodeValue();
								if(value != null && value.length()>0){
									sl.addKey(appName, value);
								}
							}
							
							Node encoderNode = appAttributes.getNamedItem(ATTR_ENCODER);
							if(encoderNode != null){
								String value = encoderNode.getNodeValue();
								if(value != null && value.length()>0){
									sl.addEncoder(appName, value);
								}
							}
						}
					}
				}
			}

			// Only the exact strings "true" and "false" are accepted; when the attribute is absent
			// the setter is not called.
			attrNode = attributes.getNamedItem(ATTR_WITHARGSIGS);
			if (attrNode != null) {
				String value = attrNode.getNodeValue();
				if ("true".equals(value)) {
					sl.setMethodNameWithArgSigs(true);
				} else if ("false".equals(value)) {
					sl.setMethodNameWithArgSigs(false);
				} else {
					throw new IllegalArgumentException("[WhiteList Parser] Unknown value for methodNameWithArgSigs attribution.");
				}
			}

			return sl;
		} else {
			// Reached only for a tag other than the three handled names, which the calls in this
			// class never pass.
			throw new IllegalArgumentException("[WhiteList Parser] Unknown node name: " + tagName);
		}
	}
}
