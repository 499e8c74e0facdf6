/*
 * Carries one call result in encoded form: request id, serialize type, status code, serialized
 * body and an optional serialized attachment map. The lowest bit of the third extension byte
 * records whether that map is present, and the client checks it before trying to decode the map.
 */
package com.taobao.hsf.message;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

public class HSFResponsePacket implements ResponsePacket {

    // 扩展列标示位对应表
    private static final int RESPONSE_MAP = 1;

    /**
     * 请求ID
     */
    private long requestId;

    /**
     * 序列化类型
     */
    private byte serializeType;

    /**
     * 响应状态码
     */
    private byte status;


    /**
     * 扩展字段
     */
    private byte[] extendBytes;

    /**
     * 序列化后的body数据
     */
    private byte[] body;

    /**
     * 序列化后的响应属性Map数据
     */
    private byte[] responseMapBody;

    public HSFResponsePacket(long requestId, byte codecType, byte status, byte[] bodyBytes,
                             byte[] responseMapBody) {
        super();
        this.requestId = requestId;
        this.serializeType = codecType;
        this.status = status;
        this.body = bodyBytes;
        this.responseMapBody = responseMapBody;
        // Only the lowest bit of the third byte is used, and it is set only when a map body is
        // supplied, giving {0, 0, 1}. A null map leaves all three bytes zero, so
        // isResponseAttachmentSupported reports false and the client skips map decoding. The
        // request packet uses bit 2 for its own response-map flag.
        this.extendBytes = new byte[3];
        if (responseMapBody != null) {
            extendBytes[2] |= RESPONSE_MAP;
        }
    }


    /**
     * This constructor leaves body and responseMapBody null, and they are filled later through the
     * setters, while the flags come only from the extendBytes passed in.
     */
    public HSFResponsePacket(long requestId, byte codecType, byte status, byte[] extendBytes) {
        super();
        this.requestId = requestId;
        this.serializeType = codecType;
        this.status = status;
        this.extendBytes = extendBytes;
    }

    public long requestId() {
        return requestId;
    }

    public byte protocolType() {
        return 14;
    }

    public byte serializeType() {
        return serializeType;
    }

    @Override
    public MessageType messageType() {
        return MessageType.Response;
    }

    public byte status() {
        return status;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public byte[] getResponseMapBody() {
        return responseMapBody;
    }

    public void setResponseMapBody(byte[] responseMapBody) {
        this.responseMapBody = responseMapBody;
    }

    public byte[] getExtendBytes() {
        return extendBytes;
    }

    public boolean isResponseAttachmentSupported() {
        return extendBytes != null && ((extendBytes[2] & RESPONSE_MAP) == RESPONSE_MAP);
    }
}
