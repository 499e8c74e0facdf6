/*
 * Rule parser for grouping rules whose constructor and methods all throw a RuntimeException naming
 * this class and its loader. The constructor runs the AbstractRuleParser constructor first and
 * then throws, so no parser object ever exists to call parse on.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.rule.AbstractRuleParser;

public final class GroupingRuleParser extends AbstractRuleParser {
    public GroupingRuleParser() {
        super();
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleParser was loaded by ").append(GroupingRuleParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No rule name is returned.
     */
    @Override
    public String getRuleName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleParser was loaded by ").append(GroupingRuleParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declares GroupingRuleParseException but throws a plain RuntimeException, which is not that
     * type, so a catch block for GroupingRuleParseException alone does not stop it.
     */
    public GroupingRule parse(String name, String content) throws GroupingRuleParseException {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleParser was loaded by ").append(GroupingRuleParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The one-argument form takes only the content and ends the same way, before any parsing.
     */
    public GroupingRule parse(String content) throws GroupingRuleParseException {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleParser was loaded by ").append(GroupingRuleParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
