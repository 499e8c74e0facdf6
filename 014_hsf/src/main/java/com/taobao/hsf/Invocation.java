/*
 * Wraps an invocation from the `invocation` package in the older `com.taobao.hsf.Invocation` form
 * that legacy filters take. Every accessor and setter forwards to the wrapped object, and this
 * class keeps no state besides that reference. Reads and writes made through this view therefore
 * act directly on the wrapped invocation, and new-style handlers further down the chain see them.
 * `FilterInvocationHandler` builds one of these per call, and `InvocationHandlerAdapter` unwraps
 * it again with `getInvocation` before passing the call on.
 */
package com.taobao.hsf;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.Map;

public class Invocation {
    /**
     * There is no null check; if this is null, every forwarding method throws
     * `NullPointerException`.
     */
    private com.taobao.hsf.invocation.Invocation invocation;

    public Invocation(com.taobao.hsf.invocation.Invocation invocation) {
        this.invocation = invocation;
    }

    /**
     * The adapter at the end of the legacy chain uses this to recover the wrapped invocation. That
     * way the new handlers receive the same object the legacy filters worked on.
     */
    public com.taobao.hsf.invocation.Invocation getInvocation() {
        return invocation;
    }

    public boolean isServerSide() {
        return invocation.isServerSide();
    }

    /**
     * This and `getMethodModel` go through `getClientInvocationContext` rather than reading the
     * invocation directly.
     */
    public boolean isConsistentEnable() {
        return invocation.getClientInvocationContext().isConsistentEnable();
    }

    public long getStartTime() {
        return invocation.getStartTime();
    }

    public ConsumerMethodModel getMethodModel() {
        return invocation.getClientInvocationContext().getMethodModel();
    }

    public InvokerContext getInvokerContext() {
        return invocation.getInvokerContext();
    }

    @Deprecated
    public HSFRequest getHsfRequest() {
        return invocation.getHsfRequest();
    }

    public String getPeerIP() {
        return invocation.getPeerIP();
    }

    /**
     * `put`, `get` and `remove` act on the wrapped invocation's attributes. `RPCFilterNode` keeps
     * its per-call markers there (the last node entered and whether the terminal was reached), so
     * keys used here share a namespace with those markers.
     */
    public void put(Object key, Object value) {
        invocation.put(key, value);
    }

    public Object get(Object key) {
        return invocation.get(key);
    }

    public Object remove(Object key) {
        return invocation.remove(key);
    }

    public Map<Object, Object> getAttributes() {
        return invocation.getAttributes();
    }

    public String generateInvocationSignature() {
        return invocation.generateInvocationSignature();
    }

    public ServiceURL getTargetAddress() {
        return invocation.getTargetAddress();
    }

    public byte getSerializeType() {
        return invocation.getSerializeType();
    }

    public String getTargetServiceUniqueName() {
        return invocation.getTargetServiceUniqueName();
    }

    public String getMethodSignature() {
        return invocation.getMethodSignature();
    }

    public Object[] getMethodArgs() {
        return invocation.getMethodArgs();
    }

    /**
     * The setters write through. A legacy filter that changes the arguments, signatures, serialize
     * type or request props therefore changes what the downstream handlers use.
     */
    public void setInvokeContext(byte[] invokeContext) {
        invocation.setInvokeContext(invokeContext);
    }

    public void setRequestProps(String key, Object value) {
        invocation.setRequestProps(key, value);
    }

    public String[] getMethodArgSigs() {
        return invocation.getMethodArgSigs();
    }

    public String getMethodName() {
        return invocation.getMethodName();
    }

    public Object getRequestProp(String key) {
        return invocation.getRequestProp(key);
    }

    public String getLocalAddr() {
        return invocation.getLocalAddr();
    }

    public void setMethodArgs(Object[] methodArgs) {
        invocation.setMethodArgs(methodArgs);
    }

    public void setSerializeType(byte serializeType) {
        invocation.setSerializeType(serializeType);
    }

    public void refreshRequestProp(Map<String, Object> properties) {
        invocation.refreshRequestProp(properties);
    }

    public Class<?>[] getParameterClasses() {
        return invocation.getParameterClasses();
    }

    public boolean isNeedReliableCallback() {
        return invocation.isNeedReliableCallback();
    }

    public void setMethodArgSigs(String[] methodArgSigs) {
        invocation.setMethodArgSigs(methodArgSigs);
    }

    public void setParameterClasses(Class<?>[] parameterClasses) {
        invocation.setParameterClasses(parameterClasses);
    }

    public Class<?> getReturnClass() {
        return invocation.getReturnClass();
    }

    public void setReturnClass(Class<?> returnClass) {
        invocation.setReturnClass(returnClass);
    }

    public Map<String, Object> getRequestProps() {
        return invocation.getRequestProps();
    }

    public void setLocalAddr(String localAddr) {
        invocation.setLocalAddr(localAddr);
    }

    public void setTargetServiceUniqueName(String targetServiceUniqueName) {
        invocation.setTargetServiceUniqueName(targetServiceUniqueName);
    }

    public void setNeedReliableCallback(boolean isNeedReliableCallback) {
        invocation.setNeedReliableCallback(isNeedReliableCallback);
    }

    public void setMethodName(String methodName) {
        invocation.setMethodName(methodName);
    }

    public String getMethodKey() {
        return invocation.getMethodKey();
    }

    public byte[] getInvokeContext() {
        return invocation.getInvokeContext();
    }
}
