/*
 * Declares the abstract base of white-list rule parsers. Its constructor throws a RuntimeException
 * naming the class and its class loader, so every subclass fails when constructed.
 */
package com.taobao.hsf.tps.service;

import com.taobao.hsf.rule.AbstractRuleParser;

public abstract class WhiteListRuleParser extends AbstractRuleParser
{
	public WhiteListRuleParser()
	{
		if (true)
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.WhiteListRuleParser was loaded by ").append(WhiteListRuleParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
	}
}
