/*
 * Base for rule parsers: it builds one DOM DocumentBuilder with external entities and external DTD
 * loading turned off, and it picks the parser for a raw rule by its name prefix. Subclasses supply
 * getRuleName and parse.
 */
package com.taobao.hsf.rule;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Rule prefix dispatch and DOM Parser
 */
public abstract class AbstractRuleParser implements RuleParser {
	private static final Logger LOGGER = LoggerInit.LOGGER;

	protected DocumentBuilder documentBuilder = null;
	
	public AbstractRuleParser() {
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		// 禁止解析外部实体
		try {
			// A feature the parser does not support is ignored, which leaves the parser defaults
			// in place.
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// 解析器不支持时保持默认配置
		}
		docFactory.setExpandEntityReferences(false);

		try {
			// If creation fails, the error is logged and documentBuilder stays null for
			// subclasses.
			documentBuilder = docFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0062", "HSF", "error create document builder");
			LOGGER.error("HSF-0062",errorCodeStr, e);
		}
	}

	@Override
	public boolean accept(String rawRule) {
		if (rawRule == null || rawRule.trim().length() == 0) {
			return false;
		}
		
		// With the rule name "x", the raw rule "  x@..." is accepted after trimming, while "x"
		// alone or "xy@..." is rejected.
		if (rawRule.trim().startsWith(this.getRuleName() + "@")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return 规则名
	 */
	@Override
	public abstract String getRuleName();

	@Override
	public abstract Rule parse(String rawRule) throws RuleParseException;
}
