/*
 * Computes tags for generic "$invoke" calls, whose three arguments carry the real method name, its
 * parameter type names and its arguments. For each signature it lazily asks the rule for an
 * argument closure and caches it, or a marker meaning none, then applies it to the real arguments.
 * If that gives null, it falls back to the interface rule method's result for the signature. That
 * result is also cached, with a placeholder recording null so the rule is not run again.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.dpath.groovy.Args2KeyClosure;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import groovy.lang.Closure;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.rpc.Invocation;

class GenericDTRule extends DTCommonRule {

    static final String GENERIC_INVOKE_METHOD = "$invoke";
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * ConcurrentHashMap cannot hold null values, so this string stands for a cached null result.
     */
    private static final String NULL_RESULT_PLACEHOLDER = "_#_null_#_";
    /**
     * Compared by identity below to tell "closure already looked up and absent" apart from "not
     * looked up yet".
     */
    private static final Args2KeyCalculator EMPTY_ARGS_CALCULATOR = (args) -> null;

    private final String serviceUniqueName;
    private final Map<String, String> methodResult;
    private final Map<String, Args2KeyCalculator> argsTagRuleFunction;

    private final Object groovyInstance;

    GenericDTRule(DTCommonRule commonTagRule, String serviceUniqueName) {
        super(commonTagRule.getRawRule(), commonTagRule.isOverwrite(), commonTagRule.interfaceRuleMethod, commonTagRule.argRuleMethod, commonTagRule.ruleInstance);
        this.serviceUniqueName = serviceUniqueName;
        this.groovyInstance = ruleInstance;
        methodResult = new ConcurrentHashMap<>(16);
        argsTagRuleFunction = new ConcurrentHashMap<>(16);
    }

    @Override
    public String doGetDPathTag(Invocation invocation) {
        // NormalDTRule only routes here after checking the argument shape, so this branch covers
        // direct use with a normal method.
        if (!GENERIC_INVOKE_METHOD.equals(invocation.getMethodName())) {
            LOGGER.warn("Failed to get DPath tag rule result, You used normal params in generic invocation!");
            return null;
        }
        // Relies on args[0] being a String, args[1] a String[] and args[2] an Object[].
        Object[] args = invocation.getArguments();
        String actualMethod = (String) args[0];
        String[] paramTypes = (String[]) args[1];
        Object[] actualArgs = (Object[]) args[2];
        String methodSig = joinMethodSigArgs(actualMethod, paramTypes);

        Args2KeyCalculator argsRule = argsTagRuleFunction.get(methodSig);
        String result = null;
        // Rule methods receive (service name, method name, parameter type names), the same shape
        // NormalDTRule builds from its signatures.
        Object[] argsWithService = {serviceUniqueName, actualMethod, paramTypes};
        if (argsRule == null && argRuleMethod != null) {
            // invoke returns null on failure as well as on "no closure", and both cases cache the
            // empty marker.
            Closure closure = (Closure) invoke(groovyInstance, argRuleMethod, argsWithService);
            if (closure != null) {
                argsRule = new Args2KeyClosure(closure);
                argsTagRuleFunction.put(methodSig, argsRule);
            } else {
                // no result, try with method level rule later.
                argsTagRuleFunction.put(methodSig, EMPTY_ARGS_CALCULATOR);
            }
        }
        if (argsRule != null && argsRule != EMPTY_ARGS_CALCULATOR) {
            result = argsRule.calculate(actualArgs);
        }

        // A null from the argument closure falls through to the method-level result.
        if (result == null) {
            result = methodResult.get(methodSig);
            if (NULL_RESULT_PLACEHOLDER.equals(result)) {
                // cache hit, method rule gets null result.
                result = null;
            } else {
                // cache miss
                if (interfaceRuleMethod != null) {
                    try {
                        // Called directly rather than through invoke, so only access and
                        // invocation exceptions are caught here.
                        result = (String) interfaceRuleMethod.invoke(groovyInstance, argsWithService);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        LOGGER.warn("Failed to invoke overwrite method in groovy tag rule");
                    }
                }
                if (result == null) {
                    // Cache the miss so later calls with this signature skip the rule method.
                    methodResult.put(methodSig, NULL_RESULT_PLACEHOLDER);
                } else {
                    methodResult.put(methodSig, result);
                }
            }
        }
        return result;
    }

}
