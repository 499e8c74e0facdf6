/*
 * Dubbo RpcInvocation that carries a service key, parameter signature strings, a peer IP and an
 * opaque context. getServiceName and getCompatibleParamSignatures are overridden to return the
 * stored key and signatures, so Dubbo code that reads those methods sees the values set here.
 */
package com.taobao.hsf.rpc;

import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.RpcInvocation;

public class HSFInboundRpcInvocation extends RpcInvocation implements Invocation {

    private String serviceKey;

    private String[] methodSigs;

    private String peerIP;

    private Object context;

    public HSFInboundRpcInvocation(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    /**
     * With this constructor serviceKey stays null, so getServiceName returns null until
     * setServiceKey runs.
     */
    public HSFInboundRpcInvocation() {

    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    @Override
    public String getServiceName() {
        return getServiceKey();
    }

    public String[] getMethodSigs() {
        return methodSigs;
    }

    public void setMethodSigs(String[] methodSigs) {
        this.methodSigs = methodSigs;
    }

    public String getPeerIP() {
        return peerIP;
    }

    public void setPeerIP(String peerIP) {
        this.peerIP = peerIP;
    }

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    /**
     * Returns null while methodSigs is unset; InvocationUtil.generateMethodSignature then builds
     * the signature from the parameter types instead.
     */
    @Override
    public String[] getCompatibleParamSignatures() {
        return getMethodSigs();
    }
}
