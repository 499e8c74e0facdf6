/*
 * Declares a rule parser whose constructor, getRuleName and parse all throw a RuntimeException
 * naming the class and its loader, so no rule text is ever read.
 */
package com.taobao.hsf.weighting.parser;

import com.taobao.hsf.rule.AbstractRuleParser;
import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.rule.RuleParseException;

public class WeightingRuleParser extends AbstractRuleParser {

	public WeightingRuleParser() {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.parser.WeightingRuleParser was loaded by " +
						WeightingRuleParser.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * This method cannot run on an instance, because the constructor throws first.
	 */
	@Override
	public String getRuleName() {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.parser.WeightingRuleParser was loaded by " +
						WeightingRuleParser.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The thrown RuntimeException is not the declared RuleParseException, so a caller that catches
	 * only RuleParseException does not catch it.
	 */
	@Override
	public Rule parse(String content) throws RuleParseException {
		throw new RuntimeException(
				"com.taobao.hsf.weighting.parser.WeightingRuleParser was loaded by " +
						WeightingRuleParser.class.getClassLoader() +
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

}
