/*
 * Response object for protocol type 17 that holds the codec type, raw body bytes, status, session
 * status and header hash value. When sending, encode delegates to the encoder of the attached
 * session status. When receiving, getResponseObject turns the body into an HSFResponse: a decoded
 * application result when the status is OK, and error text otherwise.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.CustomizedSerializerHelper;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.serialize.Codecs;
import com.taobao.middleware.logger.support.LoggerHelper;

public class SessionResponse extends BaseResponse {
    private byte codecType;
    private byte[] response;
    private ResponseStatus responseStatus;
    private SessionStatus sessionStatus;
    private Integer headerHashValue;

    public SessionResponse(int protocolType, long requestId, byte codecType, byte[] response, ResponseStatus responseStatus) {
        super(protocolType, requestId);
        this.codecType = codecType;
        this.response = response;
        this.responseStatus = responseStatus;
    }

    public SessionResponse(long requestID, byte codecType, ResponseStatus responseStatus, byte[] responseObject) {
        this(17, requestID, codecType, responseObject, responseStatus);
    }

    /**
     * Leaves the body and status null; the body must be set before size or encode, because both
     * read its length.
     */
    public SessionResponse(long requestId, byte codecType) {
        super(17, requestId);
        this.codecType = codecType;
    }


    public SessionResponse sessionStatus(SessionStatus sessionStatus) {
        this.sessionStatus = sessionStatus;
        return this;
    }

    public SessionResponse response(byte[] response) {
        this.response = response;
        return this;
    }

    public SessionResponse response(String response) {
        // The text is encoded with RemotingConstants.DEFAULT_CHARSET, the same charset used to
        // decode error bodies in getResponseObject.
        this.response = response.getBytes(RemotingConstants.DEFAULT_CHARSET);
        return this;
    }

    public SessionResponse responseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
        return this;
    }

    public SessionResponse headerHashValue(Integer headerHashValue) {
        this.headerHashValue = headerHashValue;
        return this;
    }

    public ResponseStatus responseStatus() {
        return responseStatus;
    }

    public SessionStatus sessionStatus() {
        return sessionStatus;
    }

    public Integer headerHashValue() {
        return headerHashValue;
    }

    @Override
    public HSFResponse getResponseObject(BaseRequest request) {
        HSFResponse response = new HSFResponse();

        switch (getStatus()) {
            case OK:
                try {
                    byte codecType = getCodecType();
                    Object responseObject = null;
                    //codec type 7 is decoded by a customized transformer
                    if (codecType != 7){
                        // Every codec other than 7 is resolved by its byte through Codecs and
                        // decodes the whole body.
                        responseObject = Codecs.getDecoder(codecType).decode(getResponse());
                    } else {
                        // Codec 7 needs the originating request, which must be an RpcRequest; its
                        // method key selects the transformer.
                        RpcRequest rpcRequest = (RpcRequest) request;
                        responseObject = CustomizedSerializerHelper.getTransformer(rpcRequest.getMethodKey())
                                .decodeResult(getResponse());
                    }

                    response.setAppResponse(responseObject);
                } catch (Throwable e) {
                    LoggerInit.LOGGER.error("", "Deserialize error on client side",
                            new RuntimeException(LoggerHelper.getErrorCodeStr("HSF", "HSF-0037", "业务问题", "Deserialize error on client side"), e));
                    response.setClientErrorMsg("[Remoting] Decode error on client side:" + e.getMessage());
                    response.setAppResponse(e);
                }
                break;
            default:
                // A non-OK status carries error text in the body, which becomes the client error
                // message; the app response is left unset.
                response.setClientErrorMsg(new String(getResponse(), RemotingConstants.DEFAULT_CHARSET));
                break;
        }

        return response;
    }

    @Override
    public int size() {
        // The size is the body length only, without header bytes.
        return response.length;
    }

    @Override
    public void encode(ByteBufferWrapper byteBuffer) throws Exception {
        // Same delegation as SessionRequest.encode: a null status throws NullPointerException and
        // SimpleRpc throws IllegalStateException.
        sessionStatus.encoder().encode(byteBuffer, this);
    }

    public byte getCodecType() {
        return codecType;
    }

    public byte[] getResponse() {
        return response;
    }
}
