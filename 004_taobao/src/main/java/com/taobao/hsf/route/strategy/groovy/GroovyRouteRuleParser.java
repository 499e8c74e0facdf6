package com.taobao.hsf.route.strategy.groovy;

import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteRuleParser;
import com.taobao.hsf.route.service.RouteRuleParserException;

import groovy.lang.Closure;
import groovy.lang.GroovyClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Parses a route rule written as a Groovy class. Its methods give the rule:
 * <ul>
 * <li>{@code Map keyedRules()} (required): route key to the list of provider IP patterns;</li>
 * <li>{@code Object interfaceRule()}: the key of the whole service;</li>
 * <li>{@code Object methodRule(String methodName, String[] paramTypes)}: the key of a method, null for none;</li>
 * <li>{@code Closure argsRule(String methodName, String[] paramTypes)}: a closure from the call's
 * arguments (an Object[]) to a key, null for none;</li>
 * <li>{@code boolean emptyProtection()}, {@code boolean ipRegexOn()}: the rule's switches.</li>
 * </ul>
 * The text starts with {@link #RULE_PREFIX}. A key that no keyed rule names refuses the rule.
 */
public class GroovyRouteRuleParser implements RouteRuleParser {

    public static final String RULE_PREFIX = "Groovy_v200907@";

    @Override
    public RouteRule parse(Object script, List<String> lines) throws RouteRuleParserException {
        if (!(script instanceof String) || !((String) script).trim().startsWith(RULE_PREFIX)) {
            return null;
        }
        Class<?> cls;
        Object classInst;
        try {
            cls = new GroovyClassLoader(GroovyRouteRuleParser.class.getClassLoader())
                    .parseClass(((String) script).trim().substring(RULE_PREFIX.length()));
            classInst = cls.newInstance();
        } catch (Throwable t) {
            throw new RouteRuleParserException("route rule script can not be loaded", t);
        }
        try {
            Method keyedMethod = getMethod(cls, "keyedRules");
            if (keyedMethod == null) {
                throw new RouteRuleParserException("route rule script has no keyedRules()");
            }
            Object keyedRules = invoke(classInst, keyedMethod);
            if (!(keyedRules instanceof Map)) {
                throw new RouteRuleParserException("keyedRules() must return a map of key to IP patterns");
            }
            RouteRule rule = new RouteRule();
            rule.setKeyedRules((Map<Object, List<String>>) keyedRules);
            for (Object patterns : rule.getKeyedRules().values()) {
                if (patterns != null && !(patterns instanceof List)) {
                    throw new RouteRuleParserException("keyedRules() values must be lists of IP patterns: " + patterns);
                }
            }

            Method method = getMethod(cls, "interfaceRule");
            if (method != null) {
                rule.setInterfaceRule(checkKey(rule, invoke(classInst, method), "interfaceRule()"));
            }
            method = getMethod(cls, "emptyProtection");
            if (method != null) {
                rule.setEmptyProtection(Boolean.TRUE.equals(invoke(classInst, method)));
            }
            method = getMethod(cls, "ipRegexOn");
            if (method != null) {
                rule.setIpRegexOn(Boolean.TRUE.equals(invoke(classInst, method)));
            }

            Method methodRule = getMethod(cls, "methodRule", String.class, String[].class);
            Method argsRule = getMethod(cls, "argsRule", String.class, String[].class);
            for (String methodSig : lines) {
                Object[] args = getMethodSigArgs(methodSig);
                if (methodRule != null) {
                    Object key = checkKey(rule, invoke(classInst, methodRule, args), methodSig);
                    if (key != null) {
                        rule.getMethodRule().put(methodSig, key);
                    }
                }
                if (argsRule != null) {
                    Object closure = invoke(classInst, argsRule, args);
                    if (closure instanceof Closure) {
                        rule.getArgsRule().put(methodSig, new Args2KeyClosure((Closure) closure));
                    }
                }
            }
            return rule;
        } catch (RuntimeException e) {
            throw new RouteRuleParserException("route rule script failed: " + e.getMessage(), e);
        }
    }

    private static Object checkKey(RouteRule rule, Object key, String from) throws RouteRuleParserException {
        if (key != null && !rule.getKeyedRules().containsKey(key)) {
            throw new RouteRuleParserException(from + " routes to key [" + key + "] that keyedRules() does not name");
        }
        return key;
    }

    /**
     * The public method of that name and parameter types, null when the class has none.
     */
    protected static Method getMethod(Class<?> cls, String methodName, Class<?>... methodSigClss) throws RouteRuleParserException {
        try {
            return cls.getMethod(methodName, methodSigClss);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * "name(type1,type2)" as the arguments {name, {type1, type2}}.
     */
    protected static Object[] getMethodSigArgs(String methodSignature) {
        int open = methodSignature.indexOf('(');
        String types = methodSignature.substring(open + 1, methodSignature.length() - 1);
        return new Object[] {methodSignature.substring(0, open), types.isEmpty() ? new String[0] : types.split(",")};
    }

    protected static Object invoke(Object classInst, Method method, Object... args) {
        try {
            return method.invoke(classInst, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
