/*
 * Rule parse exception whose constructor always throws a RuntimeException after the parent call,
 * so no instance can be created or thrown.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.rule.RuleParseException;

public final class GroupingRuleParseException extends RuleParseException {
    public GroupingRuleParseException(String name, String rawRule, Throwable cause) {
        // The casts pick the parent constructor that takes two Strings.
        super((String)null, (String)null);
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleParseException was loaded by ").append(GroupingRuleParseException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
