/*
 * Grouping rule type that implements Rule and publishes string constants, while every constructor
 * and method throws a RuntimeException naming the class loader. Because the only constructor
 * throws, no instance exists, so addRule, getGroup, validate and the other instance methods cannot
 * run in practice, and each would throw on entry anyway. The constants are the only usable part.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.rule.Rule;

import java.util.List;

public final class GroupingRule implements Rule {
    public GroupingRule() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * These are compile-time constants, so the compiler copies their values into the code that
     * reads them; reading GroupingRule.NAME does not initialise this class and never reaches a
     * throwing member.
     */
    public static final String GROUTPING_RULE_PROVIDER_SUFFIX = ".GROUPINGRULE";
    public static final String NAME = "groupingRule";
    /**
     * The TAG_ values are plain lower-case strings in singular and plural pairs such as rules and
     * rule. Because they are inlined, a change here reaches other classes only after those classes
     * are recompiled.
     */
    public static final String TAG_RULES = "rules";
    public static final String TAG_RULE = "rule";
    public static final String TAG_SERVICES = "services";
    public static final String TAG_SERVICE = "service";
    public static final String TAG_IPS = "ips";
    public static final String TAG_IP = "ip";
    public static final String TAG_GROUP = "group";
    public static final String TAG_TYPE = "type";

    /**
     * Stores nothing: the throw happens before the given item, null or not, is looked at.
     */
    public void addRule(GroupingRuleItem rule) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Gives no group for any pair of service name and ip; callers get the RuntimeException instead
     * of a value.
     */
    public String getGroup(String serviceName, String ip) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Never reports true or false; a caller testing validity sees the exception.
     */
    @Override
    public boolean validate() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getRawRule() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns no list, not even an empty one.
     */
    public List<GroupingRuleItem> getRules() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Since toString throws, string concatenation or logging that formats such an object would
     * throw the same exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRule was loaded by ").append(GroupingRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
