/*
 * Every constructor and method throws a RuntimeException naming the class and the loader that
 * loaded it. So no model can be built from a target object, its methods and a service name, and no
 * proxy, method lookup or service name is ever returned.
 */
package com.taobao.hsf.model;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 支持直接使用服务提供者接口编程。
 */
public class DirectServiceModel {

    /**
     * None of target, methods or serviceName is read or checked; construction fails for any
     * arguments.
     */
    public DirectServiceModel(Object target, Method[] methods, String serviceName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceModel was loaded by ").append(DirectServiceModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No proxy object is created or returned.
     */
    public Object getProxyObject() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceModel was loaded by ").append(DirectServiceModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Lookup by reflected Method, overloaded with the name-and-parameter-types form below and
     * chosen by argument types. Both forms throw.
     */
    public DirectServiceMethodModel getMethodModel(Method method) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceModel was loaded by ").append(DirectServiceModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No list of method models is returned, empty or not.
     */
    public List<DirectServiceMethodModel> getAllMethods() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceModel was loaded by ").append(DirectServiceModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Neither the method name nor the parameter type names are matched; the call throws.
     */
    public DirectServiceMethodModel getMethodModel(String methodName, String[] methodParameterTypes) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceModel was loaded by ").append(DirectServiceModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    public String getServiceName() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceModel was loaded by ").append(DirectServiceModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }
}
