/*
 * Carries the reflective handles of a compiled rule: one method giving a per-method tag, one
 * returning an argument-based closure, and the instance both run on. It also builds the
 * "name#type#type" signature keys that subclasses use to cache rule results per method.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.logger.LoggerInit;

import java.lang.reflect.Method;

import org.apache.dubbo.rpc.Invocation;

public class DTCommonRule extends AbstractDTRule {
    static final String METHOD_SIGS_JOINT_MARK = "#";
    final Method interfaceRuleMethod;
    final Method argRuleMethod;
    final Object ruleInstance;

    public DTCommonRule(String rawRule, boolean overwrite, Method interfaceRuleMethod, Method argRuleMethod, Object ruleInstance) {
        super(rawRule, overwrite);
        this.interfaceRuleMethod = interfaceRuleMethod;
        this.argRuleMethod = argRuleMethod;
        this.ruleInstance = ruleInstance;
    }

    /**
     * Any failure, including an exception thrown by the rule itself, is logged and turned into
     * null, so callers treat it like a rule that has no answer.
     */
    static Object invoke(Object obj, Method m, Object... args) {
        try {
            return m.invoke(obj, args);
        } catch (Throwable t) {
            LoggerInit.LOGGER.warn("fail to invoke method:" + m, t);
            return null;
        }
    }

    /**
     * For "sayHello" with ["java.lang.String", "int"] this gives "sayHello#java.lang.String#int";
     * with no parameters it gives just the name.
     */
    static String joinMethodSigArgs(String methodName, String[] paramTypeStrs) {
        StringBuilder sb = new StringBuilder(methodName);
        for (String type : paramTypeStrs) {
            sb.append(METHOD_SIGS_JOINT_MARK).append(type);
        }
        return sb.toString();
    }

    /**
     * Class.getName yields the same strings as the generic call's type names for plain classes, so
     * keys from both paths can match.
     */
    static String joinMethodSigArgs(String methodName, Class<?>[] paramTypeStrs) {
        StringBuilder sb = new StringBuilder(methodName);
        for (Class<?> type : paramTypeStrs) {
            sb.append(METHOD_SIGS_JOINT_MARK).append(type.getName());
        }
        return sb.toString();
    }

    static String joinMethodSigArgs(Method m) {
        StringBuilder sb = new StringBuilder(m.getName());
        Class<?>[] paramTypes = m.getParameterTypes();
        for (Class<?> c : paramTypes) {
            sb.append(METHOD_SIGS_JOINT_MARK).append(c.getName());
        }
        return sb.toString();
    }

    /**
     * Only subclasses compute tags; this class serves as the carrier they copy their handles from.
     */
    @Override
    String doGetDPathTag(Invocation invocation) {
        throw new IllegalStateException("Unsupported operation!");
    }

}
