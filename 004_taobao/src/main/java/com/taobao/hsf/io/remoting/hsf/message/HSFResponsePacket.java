/*
 * Carries one response: the id of the request it answers, a serialization code, a status byte,
 * body bytes, optional response-map bytes, and a three-byte extension header. The first
 * constructor sets the header flag from whether a map body was given. The second takes a received
 * header as is and leaves body and map null until their setters are called.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

public class HSFResponsePacket implements ResponsePacket {

    /**
     * In responses the response-map flag is the bit with value 1 of the third extension byte,
     * while request packets use the bit with value 2.
     */
    private static final int RESPONSE_MAP = 1;

    private long requestId;

    private byte serializeType;

    private byte status;

    private byte[] extendBytes;

    private byte[] body;

    private byte[] responseMapBody;

    public HSFResponsePacket(long requestId, byte codecType, byte status, byte[] bodyBytes, byte[] responseMapBody) {
        this.requestId = requestId;
        this.serializeType = codecType;
        this.status = status;
        this.body = bodyBytes;
        this.responseMapBody = responseMapBody;
        this.extendBytes = new byte[3];
        // The flag is set for any non-null map body, including an empty array.
        if (responseMapBody != null) {
            extendBytes[2] |= RESPONSE_MAP;
        }
    }

    /**
     * The extension header is stored without checks, so it may be null or shorter than three
     * bytes.
     */
    public HSFResponsePacket(long requestId, byte codecType, byte status, byte[] extendBytes) {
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
        // A null header gives false, and a header shorter than three bytes throws
        // ArrayIndexOutOfBoundsException.
        return extendBytes != null && (extendBytes[2] & RESPONSE_MAP) == RESPONSE_MAP;
    }

}
