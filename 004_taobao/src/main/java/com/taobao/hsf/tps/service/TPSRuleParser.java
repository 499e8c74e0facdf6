package com.taobao.hsf.tps.service;

import com.taobao.hsf.rule.AbstractRuleParser;

/**
 * The base of the TPS rule parsers.
 */
public abstract class TPSRuleParser extends AbstractRuleParser {
}
