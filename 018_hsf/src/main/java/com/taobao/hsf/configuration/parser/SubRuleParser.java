package com.taobao.hsf.configuration.parser;

import com.taobao.hsf.globalrule.GlobalRule;

import org.w3c.dom.Node;

/**
 * 全局配置规则解析器
 * @see com.taobao.hsf.configuration.parser.GlobalRuleParser
 * @see com.taobao.hsf.globalrule.GlobalRule
 */
public interface SubRuleParser {
	/**
	 * 是否接受此类解析任务
	 * @param node
	 * @return
	 */
	boolean accept(Node node);

	/**
	 * 执行此类解析任务
	 * @param node
	 * @param globalRuleHolder
	 */
	void parse(Node node, GlobalRule globalRuleHolder);
}
