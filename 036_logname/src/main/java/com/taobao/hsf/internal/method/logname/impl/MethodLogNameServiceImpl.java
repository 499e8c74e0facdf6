/*
 * Builds short log names for invoked methods: the method name, a tilde, then the first character
 * of each parameter type's simple name, so "sayHello" with ["java.lang.String", "int"] becomes
 * "sayHello~Si". The invocation-based entry picks the provider or consumer method model and caches
 * the name in that model's attribute map. Without a model, it falls back to the uncached public
 * conversion. Generic "$invoke" calls take the real name and types from their first two arguments.
 */
package com.taobao.hsf.internal.method.logname.impl;

import com.taobao.hsf.internal.method.logname.MethodLogNameService;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.util.AttributeKey;

public class MethodLogNameServiceImpl implements MethodLogNameService {
    /**
     * Each model namespace gets its own key, so provider and consumer cached names never share an
     * entry.
     */
    private static final AttributeKey PROVIDER_METHOD_LOG_NAME_KEY = ProviderMethodModel.ATTRIBUTE_NAMESPACE.create("_method_log_name");
    private static final AttributeKey CONSUMER_METHOD_LOG_NAME_KEY = ConsumerMethodModel.ATTRIBUTE_NAMESPACE.create("_method_log_name");

    @Override
    public String convertToLogName(Invocation invocation, String methodName, String[] args, Object[] argsObjs) {
        if (invocation.isServerSide()) {
            ProviderMethodModel providerMethodModel = invocation.getServerInvocationContext().getMethodModel();
            if (providerMethodModel == null) {
                return convertToLogName(methodName, args, argsObjs);
            }
            // The first call for a model computes the name and stores it; later calls return the
            // stored string without rebuilding it.
            String methodLogName = (String) providerMethodModel.getAttributeMap().get(PROVIDER_METHOD_LOG_NAME_KEY);
            if (methodLogName == null) {
                methodLogName = convertToLogName(methodName, args, argsObjs);
                providerMethodModel.getAttributeMap().put(PROVIDER_METHOD_LOG_NAME_KEY, methodLogName);
            }
            return methodLogName;
        } else {
            ConsumerMethodModel consumerMethodModel = invocation.getClientInvocationContext().getMethodModel();
            if (consumerMethodModel == null) {
                return convertToLogName(methodName, args, argsObjs);
            }
            if (consumerMethodModel.isGeneric()) {
                // 如果是泛化，则直接返回，无法使用缓存，因为可能方法一样，参数不一样（泛化）
                return convertToLogName(consumerMethodModel, methodName, args, argsObjs);
            }
            String methodLogName = (String) consumerMethodModel.getAttributeMap().get(CONSUMER_METHOD_LOG_NAME_KEY);
            if (methodLogName == null) {
                methodLogName = convertToLogName(consumerMethodModel, methodName, args, argsObjs);
                consumerMethodModel.getAttributeMap().put(CONSUMER_METHOD_LOG_NAME_KEY, methodLogName);
            }
            return methodLogName;
        }
    }

    /**
     * Generic detection here relies on the model flag plus a case-insensitive "$invoke" match, not
     * on the signature length. Returns null for a null name or signature, or when a generic call
     * lacks exactly three arguments.
     */
    private String convertToLogName(ConsumerMethodModel consumerMethodModel, String methodName, String[] args, Object[] argsObjs) {
        if (methodName == null || args == null) {
            return null;
        }
        if (args.length == 0) {
            return methodName; // 无参
        }
        if (consumerMethodModel.isGeneric() && "$invoke".equalsIgnoreCase(methodName)) { // 泛化修复方法名
            if (argsObjs == null || argsObjs.length != 3) {
                return null;
            }
            // For a generic call, argsObjs[0] holds the real method name and argsObjs[1] its type
            // names; a null or empty type array yields just the name.
            methodName = (String) argsObjs[0];
            if (argsObjs[1] == null || ((String[]) argsObjs[1]).length == 0) {
                return methodName;
            }
            args = (String[]) argsObjs[1];
        }
        StringBuilder logMethodBuilder = new StringBuilder(methodName);
        logMethodBuilder.append('~');
        for (String argSig : args) {
            // lastIndexOf gives -1 for a type without a dot, so index becomes 0 and the first
            // character is taken: "int" gives 'i', "java.util.List" gives 'L'. An empty type
            // string or one ending in a dot throws StringIndexOutOfBoundsException.
            int index = argSig.lastIndexOf('.') + 1;
            logMethodBuilder.append(argSig.charAt(index));
        }

        return logMethodBuilder.toString();
    }

    @Override
    public String convertToLogName(String methodName, String[] args, Object[] argsObjs) {
        if (methodName == null || args == null) {
            return null;
        }
        if (args.length == 0) {
            return methodName; // 无参
        }
        // With no model available, a generic call is recognised only by the exact name "$invoke"
        // together with a three-entry signature.
        if ("$invoke".equals(methodName) && args.length == 3) { // 泛化修复方法名
            if (argsObjs == null || argsObjs.length != 3) {
                return null;
            }
            methodName = (String) argsObjs[0];
            if (argsObjs[1] == null || ((String[]) argsObjs[1]).length == 0) {
                return methodName;
            }
            args = (String[]) argsObjs[1];
        }
        StringBuilder logMethodBuilder = new StringBuilder(methodName);
        logMethodBuilder.append('~');
        for (String argSig : args) {
            int index = argSig.lastIndexOf('.') + 1;
            logMethodBuilder.append(argSig.charAt(index));
        }

        return logMethodBuilder.toString();
    }
}
