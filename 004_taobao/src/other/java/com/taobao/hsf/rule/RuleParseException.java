/*
 * Declares RuleParseException as an HSFException whose three constructors each throw a
 * RuntimeException naming the loading class loader. No RuleParseException object is ever
 * completed, and none can be thrown as itself.
 */
package com.taobao.hsf.rule;

import com.taobao.hsf.exception.HSFException;

public class RuleParseException extends HSFException {

    public RuleParseException(String message, String remoteAppName) {
        // Java requires the superclass constructor call to come before the throw statement, hence
        // super(null) ahead of it; message and remoteAppName are never passed up.
        super(null);
        throw new RuntimeException("com.taobao.hsf.rule.RuleParseException was loaded by " + RuleParseException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RuleParseException(String message, String remoteAppName, Throwable cause) {
        super(null);
        throw new RuntimeException("com.taobao.hsf.rule.RuleParseException was loaded by " + RuleParseException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The cause is dropped too, and callers building this exception get the RuntimeException
     * instead.
     */
    public RuleParseException(String message, Throwable cause) {
        super(null);
        throw new RuntimeException("com.taobao.hsf.rule.RuleParseException was loaded by " + RuleParseException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
