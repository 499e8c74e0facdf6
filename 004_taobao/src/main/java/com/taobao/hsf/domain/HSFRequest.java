package com.taobao.hsf.domain;

import com.taobao.hsf.CustomizedSerializerHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A call as it travels to the provider: the target service and method, the argument types and
 * values, and the request properties. The arguments are written after the request by the
 * serializers (one object per argument signature), so they are not part of its serialized form;
 * nor are the local class objects.
 */
public class HSFRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String targetServiceUniqueName;
    private String methodName;
    private String[] methodArgSigs;
    private transient Object[] methodArgs;
    private Map<String, Object> requestProps = new HashMap<String, Object>();
    private byte serializeType;
    private boolean needReliableCallback;
    private byte[] invokeContext;
    private String localAddr;
    private transient Class<?>[] parameterClasses;
    private transient Class<?> returnClass;

    public String getTargetServiceUniqueName() {
        return targetServiceUniqueName;
    }

    public void setTargetServiceUniqueName(String targetServiceUniqueName) {
        this.targetServiceUniqueName = targetServiceUniqueName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String[] getMethodArgSigs() {
        return methodArgSigs;
    }

    public void setMethodArgSigs(String[] methodArgSigs) {
        this.methodArgSigs = methodArgSigs;
    }

    public Object[] getMethodArgs() {
        return methodArgs;
    }

    public void setMethodArgs(Object[] methodArgs) {
        this.methodArgs = methodArgs;
    }

    /**
     * The method name followed by the argument signatures, e.g. {@code sayHello(java.lang.String)}.
     */
    public String getMethodSignature() {
        StringBuilder sb = new StringBuilder();
        sb.append(methodName).append('(');
        if (methodArgSigs != null) {
            for (int i = 0; i < methodArgSigs.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(methodArgSigs[i]);
            }
        }
        return sb.append(')').toString();
    }

    /**
     * The key under which a customized serializer of this method is registered.
     */
    public String getMethodKey() {
        return CustomizedSerializerHelper.catMethodName(targetServiceUniqueName, methodName, methodArgSigs);
    }

    public Map<String, Object> getRequestProps() {
        return requestProps;
    }

    public Object getRequestProp(String key) {
        return requestProps == null ? null : requestProps.get(key);
    }

    public void setRequestProps(String key, Object value) {
        if (requestProps == null) {
            requestProps = new HashMap<String, Object>();
        }
        requestProps.put(key, value);
    }

    /**
     * Replaces the whole property map.
     */
    public void refreshRequestProp(Map<String, Object> requestProps) {
        this.requestProps = requestProps;
    }

    public byte getSerializeType() {
        return serializeType;
    }

    public void setSerializeType(byte serializeType) {
        this.serializeType = serializeType;
    }

    public String getLocalAddr() {
        return localAddr;
    }

    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    public Class<?>[] getParameterClasses() {
        return parameterClasses;
    }

    public void setParameterClasses(Class<?>[] parameterClasses) {
        this.parameterClasses = parameterClasses;
    }

    public Class<?> getReturnClass() {
        return returnClass;
    }

    public void setReturnClass(Class<?> returnClass) {
        this.returnClass = returnClass;
    }

    public boolean isNeedReliableCallback() {
        return needReliableCallback;
    }

    public void setNeedReliableCallback(boolean needReliableCallback) {
        this.needReliableCallback = needReliableCallback;
    }

    public byte[] getInvokeContext() {
        return invokeContext;
    }

    public void setInvokeContext(byte[] invokeContext) {
        this.invokeContext = invokeContext;
    }
}
