/*
 * Another TPSRuleParser subclass in which the constructor, getRuleName, parse_2 and parse all
 * throw a RuntimeException carrying the class name and its loader, so no white-list rule is ever
 * produced from any input string.
 */
package com.taobao.hsf.tps.component.parser;

import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.hsf.tps.service.TPSRule;
import com.taobao.hsf.tps.service.TPSRuleParseException;
import com.taobao.hsf.tps.service.TPSRuleParser;

public class WhiteListTPSRuleParser extends TPSRuleParser {
    /**
     * No instance is ever returned, so nothing downstream can hold a reference to this parser.
     */
    public WhiteListTPSRuleParser() {
        throw new RuntimeException(WhiteListTPSRuleParser.class.getName()
                + " was loaded by " + WhiteListTPSRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never yields a name to look the parser up by; the exception is raised first.
     */
    @Override
    public String getRuleName() {
        throw new RuntimeException(WhiteListTPSRuleParser.class.getName()
                + " was loaded by " + WhiteListTPSRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to throw the checked TPSRuleParseException, but only the unchecked RuntimeException
     * is actually thrown, for any theRule.
     */
    public TPSRule parse_2(String theRule) throws TPSRuleParseException {
        throw new RuntimeException(WhiteListTPSRuleParser.class.getName()
                + " was loaded by " + WhiteListTPSRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * parse likewise never returns a Rule; its RuleParseException clause is never exercised,
     * because the RuntimeException comes first.
     */
    @Override
    public Rule parse(String theRule) throws RuleParseException {
        throw new RuntimeException(WhiteListTPSRuleParser.class.getName()
                + " was loaded by " + WhiteListTPSRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
