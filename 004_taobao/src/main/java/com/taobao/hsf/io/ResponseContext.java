/*
 * Carries what is needed to write the reply to one request: serialization and protocol type bytes,
 * the request id, and whether the reply may carry attachments. IOContextUtil can attach it to an
 * invocation.
 */
package com.taobao.hsf.io;

public class ResponseContext {

    private byte serializeType;

    private byte protocolType;

    private long requestId;

    /**
     * Reads false unless setResponseAttachmentSupported(true) is called.
     */
    private boolean responseAttachmentSupported = false;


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
