package com.taobao.hsf.tps.service;

import com.taobao.hsf.rule.AbstractRuleParser;

/**
 * The base of the white-list rule parsers.
 */
public abstract class WhiteListRuleParser extends AbstractRuleParser {
}
