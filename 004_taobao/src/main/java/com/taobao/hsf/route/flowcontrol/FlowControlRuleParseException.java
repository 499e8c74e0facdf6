package com.taobao.hsf.route.flowcontrol;

import com.taobao.hsf.rule.RuleParseException;

/**
 * Raised when a flow control rule's text cannot be parsed.
 */
public class FlowControlRuleParseException extends RuleParseException {

    public FlowControlRuleParseException(String message, String name, Throwable cause) {
        super(message, name, cause);
    }
}
