/*
 * Reports a failure to parse a TPS rule. Both constructors pass their arguments unchanged to the
 * RuleParseException constructor of the same shape.
 */
package com.taobao.hsf.tps.service;

import com.taobao.hsf.rule.RuleParseException;

public class TPSRuleParseException extends RuleParseException {

    public TPSRuleParseException(String ruleName, String message, Throwable cause) {
        super(ruleName, message, cause);
    }

    public TPSRuleParseException(String ruleName, Throwable cause) {
        super(ruleName, cause);
    }
}
