package com.taobao.hsf.route.strategy.groovy;

import com.taobao.hsf.route.service.RouteRuleParserException;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * A route rule script that does not compile, lacks keyedRules() or routes to a key it does not
 * name is refused; text of another kind is not this parser's.
 */
public class GroovyRouteRuleParserTest {

    private final GroovyRouteRuleParser parser = new GroovyRouteRuleParser();

    private final List<String> methods = Collections.singletonList("where(java.lang.String)");

    @Test
    public void malformedRulesAreRefused() throws Exception {
        refused("Groovy_v200907@class Rule { Map keyedRules() { [a: ['10.1.*']] ");
        refused("Groovy_v200907@class Rule { Object interfaceRule() { 'a' } }");
        refused("Groovy_v200907@class Rule { Map keyedRules() { [a: ['10.1.*']] }\n"
                + " Object methodRule(String name, String[] types) { 'b' } }");
        assertNull(parser.parse("flowControl@<flowControl/>", methods));
    }

    private void refused(String rule) {
        try {
            parser.parse(rule, methods);
            fail(rule);
        } catch (RouteRuleParserException expected) {
        }
    }
}
