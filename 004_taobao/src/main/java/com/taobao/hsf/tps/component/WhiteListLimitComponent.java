/*
 * Holds one white-list rule with the same lifecycle as TPSLimitComponent and differs only in its
 * parser. Parsing and request checks go through TPSLimitComponent's static helpers. As a result,
 * rejected rule text leaves the current rule in place, and a present rule that does not match
 * produces a denied result carrying the rule's name.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.edas.tps.component.parser.WhiteListTPSRuleParser;
import com.taobao.hsf.rule.RuleParser;
import com.taobao.hsf.tps.service.TPSResult;
import com.taobao.hsf.tps.service.TPSRule;
import com.taobao.hsf.tps.service.WhiteListLimitService;

/**
 * Keeps the current white-list rule ("whiteList@<whiteList>...") and checks each request's
 * consumer against it, as TPSLimitComponent does for thresholds.
 */
public class WhiteListLimitComponent implements WhiteListLimitService {

    private final RuleParser parser = new WhiteListTPSRuleParser();
    private volatile TPSRule tpsRule;

    public void takeRule(String rule) {
        // The current rule is passed in and handed back on rejection, so a bad update never clears
        // an active white list.
        tpsRule = TPSLimitComponent.parse(parser, rule, tpsRule);
    }

    public TPSRule discardRule() {
        TPSRule old = tpsRule;
        tpsRule = null;
        return old;
    }

    public boolean isRuleOpen() {
        return tpsRule != null;
    }

    public TPSResult process(HSFRequest request) {
        return TPSLimitComponent.process(tpsRule, request);
    }

    public TPSRule getTpsRule() {
        return tpsRule;
    }

    @Override
    public String toString() {
        return "WhiteListLimitComponent [WhiteList Rule=" + tpsRule + "]";
    }
}
