/*
 * Indexes a target object's methods for reflective dispatch. It finds a method either by its
 * Method object or by its name plus parameter-type signature strings. When the target is null,
 * nothing is indexed, so every lookup returns null.
 */
package com.taobao.hsf.model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class DirectServiceModel {

    private final Object proxyObject;

    private final String serviceName;

    /**
     * Identity map: getMethodModel(Method) finds only the exact Method instances passed to the
     * constructor, not equal copies.
     */
    private final Map<Method, DirectServiceMethodModel> methodModels = new IdentityHashMap<Method, DirectServiceMethodModel>();

    public DirectServiceModel(Object proxyObject, Method[] methods, String serviceName) {
        this.proxyObject = proxyObject;
        this.serviceName = serviceName;
        if (proxyObject != null) {
            for (Method method : methods) {
                methodModels.put(method, new DirectServiceMethodModel(method));
            }
        }
    }

    public Object getProxyObject() {
        return proxyObject;
    }

    public DirectServiceMethodModel getMethodModel(Method method) {
        return methodModels.get(method);
    }

    public List<DirectServiceMethodModel> getAllMethods() {
        return new ArrayList<DirectServiceMethodModel>(methodModels.values());
    }

    /**
     * Linear scan over a fresh copy of the index, returning the first entry whose name and
     * signature array both match, or null. The iteration order of the identity map is not fixed.
     * If two entries share a name and signature, which one is returned can vary.
     */
    public DirectServiceMethodModel getMethodModel(String methodName, String[] argType) {
        DirectServiceMethodModel workerMethod = null;
        for (DirectServiceMethodModel method : getAllMethods()) {
            if (method.getMethodName().equals(methodName)) {
                if (Arrays.equals(method.getParameterTypes(), argType)) {
                    workerMethod = method;
                    break;
                }
            }
        }
        return workerMethod;
    }

    public String getServiceName() {
        return serviceName;
    }
}
