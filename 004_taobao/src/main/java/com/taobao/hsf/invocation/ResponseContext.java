package com.taobao.hsf.invocation;

/**
 * What a response needs to be written back for its request: the request id and the protocol and
 * serialize types the request came with.
 */
public class ResponseContext {

    private byte serializeType;
    private byte protocolType;
    private long requestId;
    private boolean responseAttachmentSupported;

    public byte getSerializeType() {
        return serializeType;
    }

    public void setSerializeType(byte serializeType) {
        this.serializeType = serializeType;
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

    public void setResponseAttachmentSupported(boolean responseAttachmentSupported) {
        this.responseAttachmentSupported = responseAttachmentSupported;
    }

    public boolean isResponseAttachmentSupported() {
        return responseAttachmentSupported;
    }
}
