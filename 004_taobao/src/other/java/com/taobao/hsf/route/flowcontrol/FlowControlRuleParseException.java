/*
 * Keeps the three-argument RuleParseException subtype signature, but constructing it throws a
 * RuntimeException naming its class loader.
 */
package com.taobao.hsf.route.flowcontrol;

import com.taobao.hsf.rule.RuleParseException;

public class FlowControlRuleParseException extends RuleParseException {

    public FlowControlRuleParseException(String message, String name, Throwable cause) {
        // The casts pick the superclass constructor taking two Strings; the arguments passed in
        // are ignored.
        super((String) null, (String) null);
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlRuleParseException was loaded by " + FlowControlRuleParseException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
