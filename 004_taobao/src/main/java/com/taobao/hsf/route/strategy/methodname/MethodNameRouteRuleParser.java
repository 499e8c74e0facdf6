/*
 * Implements RouteRuleParser in type only: the constructor and parse both throw a
 * RuntimeException, so no instance can be built and no rule is ever parsed.
 */
package com.taobao.hsf.route.strategy.methodname;

import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteRuleParser;
import com.taobao.hsf.route.service.RouteRuleParserException;

import java.util.List;

/**
 * @Ignore 用于解析基于方法名的路由规则
 */
public class MethodNameRouteRuleParser implements RouteRuleParser {

    /**
     * Fails at construction. The message names this class and the loader that loaded it, and that
     * loader prints as null when it is the bootstrap loader.
     */
    public MethodNameRouteRuleParser() {
        throw new RuntimeException(MethodNameRouteRuleParser.class.getName() + " was loaded by " + MethodNameRouteRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public RouteRule parse(Object obj, List<String> lines) throws RouteRuleParserException {
        // Never returns a RouteRule or null. It throws before reading obj or lines.
        throw new RuntimeException(MethodNameRouteRuleParser.class.getName() + " was loaded by " + MethodNameRouteRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
