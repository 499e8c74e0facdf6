/*
 * Holds an ordered list of grouping rule items and picks, for the local machine, the group of the
 * first item that accepts a given service and rule type. Items are added with addRule, as the
 * parser does, and can be checked together with validate. getGroup walks them in insertion order
 * and stops at the first match, so earlier items take priority over later ones. The local IP is
 * read once when the class loads and is shared by every lookup.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 服务分组规则
 * 
 */
public final class GroupingRule implements Rule {
    private static final Logger LOGGER     = LoggerInit.LOGGER;
    /**
     * Resolved once at class initialisation and never refreshed, so every getGroup call compares
     * against this same address.
     */
    private static final String LOCAL_IP   = InetAddressUtil.getIP();

    public final static String  GROUTPING_RULE_PROVIDER_SUFFIX = ".GROUPINGRULE";  //  服务后缀 

    public static final String  NAME       = "groupingRule";

    // XML结构key
    public static final String  TAG_RULES    = "rules";                            // rules
    public static final String  TAG_RULE     = "rule";                             // rule
    public static final String  TAG_SERVICES = "services";                         // services
    public static final String  TAG_SERVICE  = "service";                          // service
    public static final String  TAG_IPS      = "ips";                              // ips
    public static final String  TAG_IP       = "ip";                               // ip
    public static final String  TAG_GROUP    = "group";                            // group
    public static final String  TAG_TYPE     = "type";                             // type

    /**
     * Created lazily by getRules, so it stays null until first use; toString prints null in that
     * case.
     */
    private List<GroupingRuleItem> rules     = null;

    /**
     * Null items are dropped silently; duplicate items are kept in order.
     */
    public void addRule(GroupingRuleItem rule) {
        if (rule == null) {
            return;
        }
        this.getRules().add(rule);
    }

    /**
     * 根据规则计算本机所属的分组
     *
     * @param serviceUniqueName 服务引用名
     * @param providerOrConsumer 规则类型
     * @return 匹配到的分组，没有匹配时返回null
     */
    public String getGroup(String serviceUniqueName, String providerOrConsumer) {
        if (this.getRules().isEmpty()) {
            return null;
        }

        // First match wins. If items for groups A and B both accept the service, with A added
        // first, A is returned and B is never checked.
        for (GroupingRuleItem rule : this.getRules()) {
            if (rule.accept(serviceUniqueName, LOCAL_IP, providerOrConsumer)) {
                String group = rule.getGroup();

                // Logged only when a group is found; a miss returns null without logging.
                LOGGER.info(MessageFormat.format(
                        "[Grouping Component] Service [{0} - {1}] is grouped into [{2}]", LOCAL_IP,
                        serviceUniqueName, group));

                return group;
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return "GroupingRule";
    }

    @Override
    public String getRawRule() {
        throw new UnsupportedOperationException();  //  未存储原始规则
    }

    public List<GroupingRuleItem> getRules() {
        if (this.rules == null) {
            this.rules = new ArrayList<GroupingRuleItem>();
        }
        return rules;
    }

    @Override
    public String toString() {
        return "GroupingRule [rules=" + rules + "]";
    }

    @Override
    public boolean validate() {
        // Stops at the first invalid item and logs only that one; an empty list passes as valid.
        for (GroupingRuleItem each : this.getRules()) {
            if (!each.validate()) {
                LOGGER.warn("[Grouping Component] Invalid grouping rule defined: " + each);
                return false;
            }
        }
        return true;
    }

}
