/*
 * Builds one ProviderMethodModel for each public method of the interface named in the metadata,
 * each with its own timeout, and notes which method, if any, the metadata attachment names for
 * consumer IP injection. All of this work happens in the constructor. After that the object is
 * only read, through its getters and through getMethodModel, which finds a method by its name and
 * its exact parameter type names.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A provided service: its metadata, the object that serves it, and a model for each method of its
 * interface.
 */
public class ProviderServiceModel {

    private final String serviceName;
    private final ServiceMetadata metadata;
    private final Object serviceInstance;
    /**
     * Filled only by the constructor. getAllMethods returns this same list, not a copy.
     */
    private final List<ProviderMethodModel> methods = new ArrayList<ProviderMethodModel>();
    /**
     * Stays null when the attachment is absent or names no interface method. If several overloads
     * share the name, the last one returned by getMethods is kept.
     */
    private Method injectConsumerIpMethod;

    public ProviderServiceModel(String serviceName, ServiceMetadata metadata, Object serviceInstance) {
        this.serviceName = serviceName;
        this.metadata = metadata;
        this.serviceInstance = serviceInstance;
        String injectMethodName = metadata.getAttachment(ServiceMetadata.METHOD_TO_INJECT_CONSUMERIP_PROP_KEY);
        // getMethods on an interface also returns public methods of its superinterfaces. Overloads
        // share one MethodSpecial because the lookup uses only the name.
        for (Method method : metadata.getIfClazz().getMethods()) {
            MethodSpecial special = metadata.getMethodSpecial(method.getName());
            // A client timeout is used only when it is positive. For example, a special with 0 or
            // -1 falls back to the service-wide timeout, and so does a method with no special.
            int timeout = special != null && special.getClientTimeout() > 0 ? (int) special.getClientTimeout()
                    : metadata.getTimeout();
            methods.add(new ProviderMethodModel(method, serviceName, timeout));
            if (method.getName().equals(injectMethodName)) {
                injectConsumerIpMethod = method;
            }
        }
    }

    public Method getInjectConsumerIpMethod() {
        return injectConsumerIpMethod;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ServiceMetadata getMetadata() {
        return metadata;
    }

    public Object getServiceInstance() {
        return serviceInstance;
    }

    public List<ProviderMethodModel> getAllMethods() {
        return methods;
    }

    /**
     * The method with this name and these parameter type names (null counts as none); null when
     * the service has no such method.
     */
    public ProviderMethodModel getMethodModel(String methodName, String[] parameterTypes) {
        // Treating null as an empty array lets a no-argument method match. Arrays.equals needs the
        // same length and the same order of type names.
        String[] types = parameterTypes == null ? new String[0] : parameterTypes;
        for (ProviderMethodModel method : methods) {
            // The first match in interface method order is returned.
            if (method.getMethodName().equals(methodName) && Arrays.equals(method.getMethodArgTypes(), types)) {
                return method;
            }
        }
        return null;
    }
}
