/*
 * Declares a RouteRuleParser together with static reflection helpers. The constructor, parse and
 * all three protected static helpers throw a RuntimeException naming the class and its loader. The
 * static helpers need no instance, so same-package callers can still reach them, but they fail the
 * same way. No Groovy script is compiled, no method is looked up and no rule is returned.
 */
package com.taobao.hsf.route.strategy.groovy;

import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteRuleParser;
import com.taobao.hsf.route.service.RouteRuleParserException;

import java.lang.reflect.Method;
import java.util.List;

/**
 * @Ignore
 */
public class GroovyRouteRuleParser implements RouteRuleParser {

    /**
     * Construction fails, so parse can never be called on an instance.
     */
    public GroovyRouteRuleParser() {
        throw new RuntimeException(GroovyRouteRuleParser.class.getName() + " was loaded by " + GroovyRouteRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither script nor lines is read. The failure is an unchecked RuntimeException, not the
     * declared RouteRuleParserException.
     */
    @Override
    public RouteRule parse(Object script, List<String> lines) throws RouteRuleParserException {
        throw new RuntimeException(GroovyRouteRuleParser.class.getName() + " was loaded by " + GroovyRouteRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no Method, not even null for a missing one. It throws despite declaring
     * RouteRuleParserException.
     */
    protected static Method getMethod(Class<?> cls, String methodName, Class<?>... methodSigClss) throws RouteRuleParserException {
        throw new RuntimeException(GroovyRouteRuleParser.class.getName() + " was loaded by " + GroovyRouteRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No signature is split into a name and parameter types here.
     */
    protected static Object[] getMethodSigArgs(String methodSignature) {
        throw new RuntimeException(GroovyRouteRuleParser.class.getName() + " was loaded by " + GroovyRouteRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The target method is never called, and args is ignored.
     */
    protected static Object invoke(Object classInst, Method method, Object... args) {
        throw new RuntimeException(GroovyRouteRuleParser.class.getName() + " was loaded by " + GroovyRouteRuleParser.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
