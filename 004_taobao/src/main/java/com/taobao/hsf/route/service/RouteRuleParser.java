package com.taobao.hsf.route.service;

import java.util.List;

/**
 * Turns the text of a service's route rule into a {@link RouteRule}; null when the text is not of
 * this parser's kind.
 */
public interface RouteRuleParser {

    /**
     * @param rawRule       the rule's text
     * @param methodSigs    the service's methods, as {@link RouteRule#joinMethodSigs(java.lang.reflect.Method)}
     */
    RouteRule parse(Object rawRule, List<String> methodSigs) throws RouteRuleParserException;
}
