/*
 * Base rule parser that leaves getRuleName and parse to subclasses, while its own constructor and
 * accept throw a RuntimeException naming the loading class loader.
 */
package com.taobao.hsf.rule;

import javax.xml.parsers.DocumentBuilder;

public abstract class AbstractRuleParser implements RuleParser{

    /**
     * Never assigned in this class; construction throws before any subclass could set it.
     */
    protected DocumentBuilder documentBuilder;

    /**
     * Every subclass constructor must call this one, so no subclass instance can be created
     * either.
     */
    public AbstractRuleParser() {
        throw new RuntimeException("com.taobao.hsf.rule.AbstractRuleParser was loaded by " + AbstractRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean accept(String ruleName) {
        throw new RuntimeException("com.taobao.hsf.rule.AbstractRuleParser was loaded by " + AbstractRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public abstract String getRuleName();

    @Override
    public abstract Rule parse(String content) throws RuleParseException;
}
