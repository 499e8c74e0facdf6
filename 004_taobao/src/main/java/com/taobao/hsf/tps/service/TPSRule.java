package com.taobao.hsf.tps.service;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.rule.Rule;

/**
 * A parsed TPS or white-list rule, keeping the text it came from.
 */
public abstract class TPSRule implements Rule {
    public static final String TYPE_WHITELIST = "whiteList";
    public static final String TYPE_THRESHOLD = "threshold";
    public static final String TPS_RULE_STORE_KEY = "_tps_rules";
    public static final String TPS_RULE_SUFFIX = ".TPSRULE";
    public static final String TPS_RULE_KEY_GLOBAL = "global_rule";

    private String rawRule;

    /**
     * @return true when the request may pass
     */
    public abstract boolean matches(Object target, HSFRequest request);

    public String getRawRule() {
        return rawRule;
    }

    public void setRawRule(String rawRule) {
        this.rawRule = rawRule;
    }
}
