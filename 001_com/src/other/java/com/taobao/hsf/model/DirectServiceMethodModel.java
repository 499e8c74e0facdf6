/*
 * Every constructor and instance method throws a RuntimeException built from the class name, this
 * class's loader and text saying it should be loaded by a container. So no method model can be
 * created or queried. Only the public static ATTRIBUTE_NAMESPACE field can be used, since reaching
 * it needs no instance.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;

import java.lang.reflect.Method;

/**
 * 直接服务的方法定义
 */
public class DirectServiceMethodModel {

    /**
     * Public, static and not final, so code can read or assign it without creating an instance.
     * Nothing here assigns it, so it starts as null.
     */
    public static AttributeNamespace ATTRIBUTE_NAMESPACE;

    /**
     * The throw ends construction, and any subclass constructor must call this one, so no instance
     * can exist by that route.
     */
    public DirectServiceMethodModel(Method method) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    public Method getMethod() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No return class is computed from the method; the call throws.
     */
    public Class<?> getReturnClass() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The overload taking an HSFRequest. The request is never read, and the call throws like the
     * no-argument getMethodName below.
     */
    public String getMethodName(HSFRequest hsfRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    public String getMethodName() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No array of parameter type names is returned, empty or otherwise.
     */
    public String[] getParameterTypes() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No Class array is returned for the parameters, not even an empty one for a method without
     * parameters.
     */
    public Class<?>[] getParameterClasses() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No attribute map is created or returned.
     */
    public ConcurrentAttributeMap getAttributeMap() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * equals throws rather than answering, so even comparing an object with itself gives an
     * exception instead of true.
     */
    @Override
    public boolean equals(Object o) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * hashCode throws too, so an instance could not serve as a key in a hash-based map or set.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceMethodModel was loaded by ").append(DirectServiceMethodModel.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }
}
