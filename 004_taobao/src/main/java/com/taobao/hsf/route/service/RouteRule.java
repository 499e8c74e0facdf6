package com.taobao.hsf.route.service;

import com.taobao.hsf.util.ClassUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A service's route rule: keyed rules name the providers (IP patterns) of each route key; the
 * interface rule is the key of the whole service, the method rules the key of each method, the
 * args rules compute a key from a call's arguments.
 */
public class RouteRule {

    private Map<Object, List<String>> keyedRules;

    private Object interfaceRule;

    private Map<String, Object> methodRule = new HashMap<String, Object>();

    private Map<String, Args2KeyCalculator> argsRule = new HashMap<String, Args2KeyCalculator>();

    /**
     * When on, a route that leaves no provider falls back to the providers of the level above.
     */
    private boolean emptyProtection;

    /**
     * When on, '*' and '?' in an IP pattern are wildcards; else a pattern is an IP, "IP:port" or
     * "IP prefix*".
     */
    private boolean ipRegexOn = true;

    /**
     * "name(type1,type2)", the parameter types as class names.
     */
    public static String joinMethodSigs(String methodName, String[] parameterTypes) {
        StringBuilder sb = new StringBuilder(methodName).append('(');
        if (parameterTypes != null) {
            for (int i = 0; i < parameterTypes.length; i++) {
                sb.append(i == 0 ? "" : ",").append(parameterTypes[i]);
            }
        }
        return sb.append(')').toString();
    }

    public static String joinMethodSigs(Method method) {
        return joinMethodSigs(method.getName(), ClassUtils.convertClasses2ClassNames(method.getParameterTypes()));
    }

    public Map<Object, List<String>> getKeyedRules() {
        return keyedRules;
    }

    public void setKeyedRules(Map<Object, List<String>> keyedRules) {
        this.keyedRules = keyedRules;
    }

    public Object getInterfaceRule() {
        return interfaceRule;
    }

    public void setInterfaceRule(Object interfaceRule) {
        this.interfaceRule = interfaceRule;
    }

    public Map<String, Object> getMethodRule() {
        return methodRule;
    }

    public Map<String, Args2KeyCalculator> getArgsRule() {
        return argsRule;
    }

    public boolean isEmptyProtection() {
        return emptyProtection;
    }

    public void setEmptyProtection(boolean emptyProtection) {
        this.emptyProtection = emptyProtection;
    }

    public boolean isIpRegexOn() {
        return ipRegexOn;
    }

    public void setIpRegexOn(boolean ipRegexOn) {
        this.ipRegexOn = ipRegexOn;
    }

    @Override
    public String toString() {
        return "RouteRule [keyedRules=" + keyedRules + ", interfaceRule=" + interfaceRule + ", methodRule=" + methodRule
                + ", argsRule=" + argsRule.keySet() + ", emptyProtection=" + emptyProtection + ", ipRegexOn=" + ipRegexOn + "]";
    }
}
