/*
 * Tag rule for a service whose interface class is known. At construction it walks the class's
 * public methods and, for each signature, asks the rule once for an argument closure and an
 * interface-level result, storing both in maps that are only read afterwards. Generic "$invoke"
 * calls with the right argument shape go to a lazily created GenericDTRule that shares this rule's
 * handles. Any other call is looked up by its signature, trying the argument closure first and the
 * precomputed result second.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.dpath.groovy.Args2KeyClosure;

import groovy.lang.Closure;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.rpc.Invocation;

public class NormalDTRule extends DTCommonRule {
    private final String serviceUniqueName;
    private final Class<?> serviceClass;

    private final Object genericRuleLock = new Object();

    private Map<String, Args2KeyCalculator> argsTagRuleFunction;
    private Map<String, String> methodResult;

    /**
     * Volatile for the double-checked creation below, so other threads see a fully built
     * GenericDTRule.
     */
    private volatile GenericDTRule genericRule;

    NormalDTRule(DTCommonRule commonTagRule, String serviceUniqueName, Class<?> serviceClass) {
        super(commonTagRule.getRawRule(), commonTagRule.isOverwrite(), commonTagRule.interfaceRuleMethod, commonTagRule.argRuleMethod, commonTagRule.ruleInstance);
        this.serviceUniqueName = serviceUniqueName;
        this.serviceClass = serviceClass;
        computeTags();
    }

    @Override
    public String doGetDPathTag(Invocation invocation) {
        if (GenericDTRule.GENERIC_INVOKE_METHOD.equals(invocation.getMethodName())) {
            Class<?>[] types = invocation.getParameterTypes();
            // A service method named $invoke with any other parameter shape is handled as a normal
            // method below.
            if (types.length == 3 && invocation.getArguments()[0] instanceof String
                    && invocation.getArguments()[1] instanceof String[]
                    && invocation.getArguments()[2] instanceof Object[]) {
                // generic call
                if (genericRule == null) {
                    synchronized (genericRuleLock) {
                        if (genericRule == null) {
                            // Passing this copies the raw rule, overwrite flag and reflective
                            // handles into the generic rule.
                            genericRule = new GenericDTRule(this, serviceUniqueName);
                        }
                    }
                }
                return genericRule.doGetDPathTag(invocation);
            }
        }
        // A signature not seen in computeTags finds neither a closure nor a result, so the tag is
        // null.
        String methodSignature = joinMethodSigArgs(invocation.getMethodName(), invocation.getParameterTypes());
        Args2KeyCalculator argsRule = argsTagRuleFunction.get(methodSignature);
        String result = null;
        if (argsRule != null) {
            result = argsRule.calculate(invocation.getArguments());
        }
        if (result == null) {
            result = methodResult.get(methodSignature);
        }
        return result;
    }

    private void computeTags() {
        List<String> methodSigs = new ArrayList<>();
        // A null service class leaves both maps empty, so every normal call gets a null tag.
        if (serviceClass != null) {
            // getMethods includes inherited public methods, such as those of Object, so they get
            // entries too.
            for (Method m: serviceClass.getMethods()) {
                methodSigs.add(joinMethodSigArgs(m));
            }
        }
        methodResult = new HashMap<>(16);
        argsTagRuleFunction = new HashMap<>(16);
        for (String methodSig: methodSigs) {
            Object[] args = getMethodSigArgs(serviceUniqueName, methodSig);
            // A missing closure or a failed call leaves no entry, and lookup then goes straight to
            // the method result.
            if (argRuleMethod != null) {
                Closure closure = (Closure) invoke(ruleInstance, argRuleMethod, args);
                if (closure != null) {
                    argsTagRuleFunction.put(methodSig, new Args2KeyClosure(closure));
                }
            }
            if (interfaceRuleMethod != null) {
                String result = (String) invoke(ruleInstance, interfaceRuleMethod, args);
                if (result != null){
                    methodResult.put(methodSig, result);
                }
            }
        }
    }


    /**
     * Reverses joinMethodSigArgs: "sayHello#java.lang.String#int" becomes {firstParam, "sayHello",
     * ["java.lang.String", "int"]}, and a name without types gives an empty type array.
     */
    private Object[] getMethodSigArgs(String firstParam, String m) {
        String[] methodSigs = m.split(METHOD_SIGS_JOINT_MARK);
        String[] paramTypeNames = new String[methodSigs.length - 1];
        System.arraycopy(methodSigs, 1, paramTypeNames, 0, paramTypeNames.length);
        return new Object[]{firstParam, methodSigs[0], paramTypeNames};
    }

}
