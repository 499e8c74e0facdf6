package com.taobao.hsf.model;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.HSFServiceTargetUtil;

import java.lang.reflect.Method;

/**
 * A method of a consumed service, with the service's metadata and a map for attributes that
 * components keep per method.
 */
public class ConsumerMethodModel {

    public static final AttributeNamespace ATTRIBUTE_NAMESPACE = AttributeNamespace
        .createNamespace("consumer_method_attribute");

    private final Method method;
    private final ServiceMetadata metadata;
    private final ConcurrentAttributeMap attributeMap = new ConcurrentAttributeMap(ATTRIBUTE_NAMESPACE, 4);

    public ConsumerMethodModel(Method method, ServiceMetadata metadata) {
        this.method = method;
        this.metadata = metadata;
    }

    public Method getMethod() {
        return method;
    }

    public ServiceMetadata getMetadata() {
        return metadata;
    }

    public String getUniqueName() {
        return metadata.getUniqueName();
    }

    public String getSecureKey() {
        return metadata.getSecureKey();
    }

    /**
     * Whether the service is consumed generically ($invoke with the real method name as first
     * argument).
     */
    public boolean isGeneric() {
        return HSFServiceTargetUtil.isGeneric(metadata.getGeneric());
    }

    /**
     * The name of the method the request calls: for a generic $invoke, the name it carries as
     * its first argument.
     */
    public String getMethodName(HSFRequest hsfRequest) {
        String methodName = method.getName();
        Object[] args = hsfRequest.getMethodArgs();
        if (isGeneric() && "$invoke".equals(methodName) && args != null && args.length > 0) {
            return (String) args[0];
        }
        return methodName;
    }

    /**
     * How many times a call is tried: once plus the retries set for this method.
     */
    public int getExecuteTimes() {
        return metadata.getRetries(method.getName()) + 1;
    }

    public ConcurrentAttributeMap getAttributeMap() {
        return attributeMap;
    }
}
