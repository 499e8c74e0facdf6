/*
 * Mutable bean that carries per-invocation settings through plain getters and setters. They
 * neither validate nor synchronize, so each getter returns whatever the last setter stored. Fields
 * never set keep Java defaults: false, zero or null.
 */
package com.taobao.hsf;

import com.taobao.hsf.protocol.ServiceURL;

/**
 * 包含调用信息的上下文
 */
public class InvokerContext {

    /**
     * Both booleans default to false, so a fresh context reports no response-attachment support
     * and no bi-directional invocation until they are set.
     */
    private boolean responseAttachmentSupported;
    /**
     * Kept as raw bytes with no range check. Their meaning is fixed entirely by whoever sets them.
     */
    private byte protocolType;
    /**
     * 0 until setRequestId runs. Any long, including a negative one, is accepted.
     */
    private long requestId;
    private byte serializeType;
    private ServiceURL url;
    /**
     * Milliseconds, as getTimeout states. It defaults to 0, and zero or negative values are stored
     * unchanged.
     */
    private long timeout;
    /**
     * These references start as null, so callers must check them before use unless a setter has
     * run.
     */
    private String routerId;
    private String remoteIp;
    private boolean biDirectionalInvocation;

    public boolean isResponseAttachmentSupported() {
        return responseAttachmentSupported;
    }

    public void setResponseAttachmentSupported(boolean responseAttachmentSupported) {
        this.responseAttachmentSupported = responseAttachmentSupported;
    }

    public byte getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(byte protocolType) {
        this.protocolType = protocolType;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public byte getSerializeType() {
        return serializeType;
    }

    public void setSerializeType(byte serializeType) {
        this.serializeType = serializeType;
    }

    public ServiceURL getUrl() {
        return url;
    }

    public void setUrl(ServiceURL url) {
        this.url = url;
    }

    /**
     * In milliseconds.
     */
    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public boolean isBiDirectionalInvocation() {
        return biDirectionalInvocation;
    }

    public void setBiDirectionalInvocation(boolean biDirectionalInvocation) {
        this.biDirectionalInvocation = biDirectionalInvocation;
    }
}
