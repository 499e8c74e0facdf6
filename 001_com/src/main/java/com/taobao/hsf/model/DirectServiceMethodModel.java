/*
 * Wraps a reflected Method and keeps its parameter types, converted once into class-name form, for
 * later lookups.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.util.ClassUtils;

import java.lang.reflect.Method;

/**
 * 直接服务的方法定义
 */
public class DirectServiceMethodModel {

    private final Method method;

    private final String[] parameterTypes;

    public DirectServiceMethodModel(Method method) {
        this.method = method;
        // Converted once here, so each getParameterTypes call returns this same array without
        // converting again.
        this.parameterTypes = ClassUtils.convertClasses2ClassNames(method.getParameterTypes());
    }

    public Method getMethod() {
        return method;
    }

    public String getMethodName() {
        return method.getName();
    }

    /**
     * The parameter types as class names, as a request carries them.
     */
    public String[] getParameterTypes() {
        return parameterTypes;
    }
}
