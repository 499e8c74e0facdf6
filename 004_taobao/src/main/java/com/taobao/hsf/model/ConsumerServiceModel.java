package com.taobao.hsf.model;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A consumed service: its metadata, its proxy, and a model for each method of the proxy.
 */
public class ConsumerServiceModel {

    private final ServiceMetadata metadata;
    private final Object proxyObject;
    private final Map<Method, ConsumerMethodModel> methodModels = new HashMap<Method, ConsumerMethodModel>();

    public ConsumerServiceModel(ServiceMetadata metadata, Object proxyObject, Method[] methods) {
        this.metadata = metadata;
        this.proxyObject = proxyObject;
        for (Method method : methods) {
            methodModels.put(method, new ConsumerMethodModel(method, metadata));
        }
    }

    public ServiceMetadata getMetadata() {
        return metadata;
    }

    public Object getProxyObject() {
        return proxyObject;
    }

    /**
     * The model of a method the proxy was handed; null for a method that is not the proxy's.
     */
    public ConsumerMethodModel getMethodModel(Method method) {
        return methodModels.get(method);
    }

    public List<ConsumerMethodModel> getAllMethods() {
        return new ArrayList<ConsumerMethodModel>(methodModels.values());
    }

    public String getServiceName() {
        return metadata.getUniqueName();
    }
}
