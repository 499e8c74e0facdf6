/*
 * Process-wide holder for a single GlobalRule; because the field is volatile, a value set on one
 * thread is visible to later reads on other threads.
 */
package com.taobao.hsf.globalrule;

public class GlobalRuleHolder {

    private static volatile GlobalRule globalRule;

    public static GlobalRule getGlobalRule() {
        return globalRule;
    }

    public static void setGlobalRule(GlobalRule globalRule) {
        GlobalRuleHolder.globalRule = globalRule;
    }
}
