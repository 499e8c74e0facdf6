/*
 * Declares a rule parser that extends AbstractRuleParser, with a rule name and two parse methods:
 * parse returns a general Rule, and parse_2 returns a FlowControlRule and declares the narrower
 * FlowControlRuleParseException. Every constructor and method throws a RuntimeException that names
 * the loading class loader and points to the Pandora Container, so no parser can be constructed or
 * called outside it.
 */
package com.taobao.hsf.route.flowcontrol;

import com.taobao.hsf.rule.AbstractRuleParser;
import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.rule.RuleParseException;

public class FlowControlRuleParser extends AbstractRuleParser {

    public FlowControlRuleParser() {
        // The superclass constructor runs in full before the throw below, so anything it does
        // still happens.
        super();
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlRuleParser was loaded by " + FlowControlRuleParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getRuleName() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlRuleParser was loaded by " + FlowControlRuleParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The declared FlowControlRuleParseException is never raised; callers get the unchecked
     * RuntimeException.
     */
    public FlowControlRule parse_2(String rawRule) throws FlowControlRuleParseException {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlRuleParser was loaded by " + FlowControlRuleParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides the general parser entry point; like parse_2, it throws before rawRule is read.
     */
    @Override
    public Rule parse(String rawRule) throws RuleParseException {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlRuleParser was loaded by " + FlowControlRuleParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
