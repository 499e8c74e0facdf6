/*
 * Holds the ordered list of GroupingRuleItem entries and resolves a service name to a group for
 * this host. getGroup walks the items in insertion order and returns the group of the first item
 * that accepts the service for the local IP, or null when none does. validate fails as soon as any
 * item fails its own check.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.rule.Rule;
import com.taobao.hsf.util.InetAddressUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * GroupingRule
 * 分组规则
 */
public final class GroupingRule implements Rule {
  
    private static Log LOGGER = LoggerInit.LOGGER;
    
    /**
     * Read once when the class loads, so every lookup uses the same address.
     */
    private static final String LOCAL_IP = InetAddressUtil.getIP();
    
    public static final String GROUTPING_RULE_SUFFIX = ".GROUPINGRULE";
    
    public static final String NAME         = "groupingRule";

    public static final String TAG_RULES    = "rules";
    public static final String TAG_RULE     = "rule";
    public static final String TAG_SERVICES = "services";
    public static final String TAG_SERVICE  = "service";
    public static final String TAG_IPS      = "ips";
    public static final String TAG_IP       = "ip";
    public static final String TAG_GROUP    = "group";

    private List<GroupingRuleItem> rules    = null;

    /**
     * Null items are dropped, so the loops in getGroup and validate never meet one.
     */
    public void addRule(GroupingRuleItem ruleItem) {
      if (ruleItem == null) {
        return;
      }
      getRules().add(ruleItem);
    }

    public String getGroup(String serviceUniqueName) {
      if (getRules().isEmpty()) {
        return null;
      }
      for (GroupingRuleItem rule : getRules()) {
        if (rule.accept(serviceUniqueName, LOCAL_IP)) {
          String group = rule.getGroup();
          LOGGER.info(MessageFormat.format("[Grouping Component] Service [{0} - {1}] is grouped into [{2}]", 
                  LOCAL_IP, serviceUniqueName, group));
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
        // This object stores no raw rule text.
        throw new UnsupportedOperationException();
    }
    
    /**
     * The list is created on first access, so toString prints null until a rule has been added or
     * the list has been read.
     */
    public List<GroupingRuleItem> getRules() {
        if (rules == null) {
            rules = new ArrayList<GroupingRuleItem>();
        }
        return rules;
    }

    @Override
    public String toString() {
        return "GroupingRule [rules=" + rules + "]";
    }

    @Override
    public boolean validate() {
      for (GroupingRuleItem rule : getRules()) {
        if (!rule.validate()) {
          LOGGER.warn("[Grouping Component] Invalid grouping rule defined: " + rule);
          return false;
        }
      }
      return true;
    }

  
}
