package com.taobao.hsf.weighting.parser;

import com.taobao.hsf.rule.RuleParseException;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * A weighting rule of another kind, not well formed, or with a weight that is no number is
 * refused; one without IP patterns does not validate.
 */
public class WeightingRuleParserTest {

    private final WeightingRuleParser parser = new WeightingRuleParser();

    @Test
    public void malformedRulesAreRefused() {
        refused("grouping@<rules/>");
        refused("weighting@<rules><rule>");
        refused("weighting@<rules><rule><ips><ip>10.1.*</ip></ips><weight>many</weight></rule></rules>");
        refused("weighting@<rules><expireTime>tomorrow</expireTime></rules>");
        assertNull(parser.parse("weighting@<rules><rule><weight>2</weight></rule></rules>"));
    }

    private void refused(String rule) {
        try {
            parser.parse(rule);
            fail(rule);
        } catch (RuleParseException expected) {
        }
    }
}
