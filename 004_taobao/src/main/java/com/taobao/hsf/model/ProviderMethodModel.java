/*
 * Describes one method of a provided service. The constructor records the reflected method, the
 * service name and a timeout, and converts the parameter classes to name strings once, so each
 * later call of getMethodArgTypes returns that same array. Parameter types are instead read from
 * the method on every call. The attribute map lets components store per-method state under one
 * namespace shared by every instance.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.ConcurrentAttributeMap;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * A method of a provided service, with its timeout and a map for attributes that components keep
 * per method.
 */
public class ProviderMethodModel {

    /**
     * Static and created once when the class loads, so every method model's attribute map uses
     * this same namespace.
     */
    public static AttributeNamespace ATTRIBUTE_NAMESPACE = AttributeNamespace.createNamespace("provider_method_attribute");

    private final Method method;
    private final String serviceName;
    private final int timeout;
    private final String[] methodArgTypes;
    private final ConcurrentAttributeMap attributeMap = new ConcurrentAttributeMap(ATTRIBUTE_NAMESPACE, 4);

    public ProviderMethodModel(Method method, String serviceName, int timeout) {
        this.method = method;
        this.serviceName = serviceName;
        this.timeout = timeout;
        this.methodArgTypes = ClassUtils.convertClasses2ClassNames(method.getParameterTypes());
    }

    public Method getMethod() {
        return method;
    }

    public String getMethodName() {
        return method.getName();
    }

    /**
     * The parameter types as Class.getName gives them, the form a request carries.
     */
    public String[] getMethodArgTypes() {
        return methodArgTypes;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getTimeout() {
        return timeout;
    }

    public Class<?>[] getParameterTypes() {
        return method.getParameterTypes();
    }

    public Type[] getGenericParameterTypes() {
        return method.getGenericParameterTypes();
    }

    public ConcurrentAttributeMap getAttributeMap() {
        return attributeMap;
    }
}
