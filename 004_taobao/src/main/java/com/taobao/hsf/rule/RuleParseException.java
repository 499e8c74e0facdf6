package com.taobao.hsf.rule;

import com.taobao.hsf.exception.HSFException;

/**
 * A rule text that its parser refuses; the code is the rule's name.
 */
public class RuleParseException extends HSFException {

    public RuleParseException(String ruleName, String message) {
        super(ruleName, message);
    }

    public RuleParseException(String ruleName, String message, Throwable cause) {
        super(ruleName, message, cause);
    }

    public RuleParseException(String ruleName, Throwable cause) {
        super(ruleName, cause);
    }
}
