package com.taobao.hsf.rule;

import com.taobao.hsf.exception.HSFException;

/**
 * Raised when a rule's text cannot be parsed.
 */
public class RuleParseException extends HSFException {

    public RuleParseException(String message, String remoteAppName) {
        super(message, remoteAppName);
    }

    public RuleParseException(String message, String remoteAppName, Throwable cause) {
        super(message, remoteAppName, cause);
    }

    public RuleParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
