/*
 * Holds a single threshold rule in a volatile field that request threads read without locking.
 * takeRule hands the incoming text to the static parse helper, and the field is set to whatever
 * that helper returns. process reads the field once and passes it to the static process helper,
 * which produces a denied result only when a rule is present and does not match. discardRule
 * clears the field, after which process returns the TPSResult exactly as constructed.
 * WhiteListLimitComponent reuses both static helpers.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.edas.tps.component.parser.ThresholdTPSRuleParser;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rule.RuleParseException;
import com.taobao.hsf.rule.RuleParser;
import com.taobao.hsf.tps.service.TPSLimitService;
import com.taobao.hsf.tps.service.TPSResult;
import com.taobao.hsf.tps.service.TPSRule;

/**
 * Keeps the current threshold rule ("threshold@<threshold>...") and checks each request against
 * it. A rule that does not parse or validate is logged and the current one stays.
 */
public class TPSLimitComponent implements TPSLimitService {

    private final RuleParser parser = new ThresholdTPSRuleParser();
    /**
     * Null means no rule is active. Volatile makes a swap by takeRule or discardRule visible to
     * request threads.
     */
    private volatile TPSRule tpsRule;

    public void takeRule(String rule) {
        tpsRule = parse(parser, rule, tpsRule);
    }

    /**
     * Returns the new rule on success and current on every rejection (not accepted, parsed to
     * null, failed validate, or threw RuleParseException), so a bad update never clears an active
     * rule.
     */
    static TPSRule parse(RuleParser parser, String rawRule, TPSRule current) {
        if (!parser.accept(rawRule)) {
            LoggerInit.LOGGER_CONFIG.warn("[TPSRule Component] Not a " + parser.getRuleName() + " rule, ignored: " + rawRule);
            return current;
        }
        try {
            TPSRule rule = (TPSRule) parser.parse(rawRule);
            if (rule == null || !rule.validate()) {
                LoggerInit.LOGGER_CONFIG.warn("[TPSRule Component] Invalid " + parser.getRuleName() + " rule, ignored: " + rawRule);
                return current;
            }
            // The raw text is attached only after validation, so a stored rule always carries the
            // string it came from.
            rule.setRawRule(rawRule);
            return rule;
        } catch (RuleParseException e) {
            LoggerInit.LOGGER_CONFIG.warn("[TPSRule Component] Malformed " + parser.getRuleName() + " rule, ignored: " + rawRule, e);
            return current;
        }
    }

    public TPSRule discardRule() {
        // Returns the removed rule, or null when none was set.
        TPSRule old = tpsRule;
        tpsRule = null;
        return old;
    }

    public boolean isRuleOpen() {
        return tpsRule != null;
    }

    public TPSResult process(HSFRequest request) {
        // The field is read once, so one call checks against a single rule even if another thread
        // swaps it meanwhile.
        return process(tpsRule, request);
    }

    static TPSResult process(TPSRule rule, HSFRequest request) {
        TPSResult result = new TPSResult();
        // With no rule the result keeps its constructed state; a failed match denies and sets the
        // rule's name as the message.
        if (rule != null && !rule.matches(null, request)) {
            result.setAllowed(false);
            result.setMessage(rule.getName());
        }
        return result;
    }

    public TPSRule getTpsRule() {
        return tpsRule;
    }

    @Override
    public String toString() {
        return "TPSLimitComponent [TPS Rule=" + tpsRule + "]";
    }
}
