/*
 * Mutable holder for one request's transport settings. Each field is set and read on its own, with
 * no checks, so a field never set keeps Java's default of 0, false or null. remoteIp and url are
 * write-only here, since this class never reads them back.
 */
package com.taobao.hsf.io;

import org.apache.dubbo.common.URL;

/**
 * Transport facts of one request: protocol, serialization, id, timeout, and the peer or target it
 * goes to. Kept on the invocation through IOContextUtil.
 */
public class RequestContext {

    /**
     * Byte code of the framing protocol; the HSF2 framer, for instance, reports 14.
     */
    private byte protocolType;
    private byte serializeType;
    private long requestId;
    private long timeout;
    private String remoteIp;
    private URL url;
    /**
     * False by default, so a context whose setter is never called reports no response attachment
     * support.
     */
    private boolean responseAttachmentSupported;

    public byte getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(byte protocolType) {
        this.protocolType = protocolType;
    }

    public byte getSerializeType() {
        return serializeType;
    }

    public void setSerializeType(byte serializeType) {
        this.serializeType = serializeType;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public boolean isResponseAttachmentSupported() {
        return responseAttachmentSupported;
    }

    public void setResponseAttachmentSupported(boolean responseAttachmentSupported) {
        this.responseAttachmentSupported = responseAttachmentSupported;
    }
}
