/*
 * A response that comes in one of three forms. The received client-side form holds an InputStream
 * placed at an application type name followed by its payload, plus a decoded ConnectionResponse, a
 * codec type and the name's length. The outbound form holds a serialized SliceOutputStream with id
 * 0. The error-only form holds just a message. getResponseObject turns the received form into an
 * HSFResponse: it reads the type name, picks a serializer for it, deserializes the payload and
 * maps the result code and payload type. Each failure it catches becomes an HSFResponse with a
 * client error message, and encode writes the outbound slices.
 */
package com.taobao.hsf.remoting;

import com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.protocol.TbRemotingProtocol;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.remoting.Remoting;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.SerializationUtil;
import com.taobao.remoting.serialize.impl.DeserializeException;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.IOException;
import java.io.InputStream;

public class TbRemotingResponse extends BaseResponse {
    private static final String  UNKNOWN_TB_REMOTING_RESPONSE = "unknown tb remoting response:";
    private static final String  DESERIALIZATION_RESPOSNE_ERROR = "deserialization resposne error on client side:";
    /**
     * Non-null only in the received form.
     */
    private final InputStream     is;
    private final byte            codecType;
    /**
     * The number of bytes in the type name that comes before the payload; 0 is reported as an
     * error.
     */
    private final int appTypeLen;
    private final ConnectionResponse connectionResponse;
    private final SliceOutputStream sliceOs;  
    private final String errorMsgOnClient; 
    private final int size;
    public TbRemotingResponse(InputStream is, byte codecType, ConnectionResponse connectionResponse,
            int appTypeLen, int size) {
        // connectionResponse must not be null, because its request id is read here.
        super(13, connectionResponse.getRequestId());
        this.is = is;
        this.size = size;
        this.connectionResponse = connectionResponse;
        this.codecType = codecType;
        this.appTypeLen = appTypeLen;
        this.sliceOs = null;
        this.errorMsgOnClient = null;
    }
    public TbRemotingResponse(SliceOutputStream sliceOs) {
        super(13,0);
        this.is = null;
        this.connectionResponse = null;
        this.codecType = 1;
        this.sliceOs = sliceOs;
        // As with the request, the size is fixed from the stream at construction.
        this.size = sliceOs.size();
        this.errorMsgOnClient = null;
        this.appTypeLen = 0;
    }
    
    public TbRemotingResponse(String errorMsg) {
        super(13,0);
        this.is = null;
        // getResponseObject returns this message without touching the null stream.
        this.size = 0;
        this.connectionResponse = null;
        this.codecType = 1;
        this.appTypeLen = 0;
        this.sliceOs = null;
        this.errorMsgOnClient = errorMsg;
    }

    public SliceOutputStream getSliceOs() {
        if (sliceOs == null) {
            throw new IllegalStateException("should never come here");
        }
        return sliceOs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public HSFResponse getResponseObject(BaseRequest request) {
        // Checked first, so the error-only form never reaches the stream read.
        if(errorMsgOnClient != null) {
            return createClientErrorHSFResponse(errorMsgOnClient);
        }
        Object appResponse = null;
        try {
            // The outbound form also has appTypeLen 0, so it ends here instead of reading a null
            // stream.
            if (0 == appTypeLen) {
                return createClientErrorHSFResponse(
                        DESERIALIZATION_RESPOSNE_ERROR + " appTypeLen error");
            }
            // For example, an appTypeLen of 5 reads 5 bytes as the type name, decoded with the
            // platform default charset, and leaves the stream at the payload.
            byte[] tmp = new byte[appTypeLen];
            is.read(tmp);
            String appType = new String(tmp);
            // The thread's context class loader is captured before deserialization and set back
            // after it.
            ClassLoader old = Thread.currentThread().getContextClassLoader();
            appResponse = getSerial(appType).deserialize(is, codecType);
            Thread.currentThread().setContextClassLoader(old);
        } catch (DeserializeException ioe) {
            // If the exception carries a ConnectionResponse, it is logged with an error code and
            // reported as a deserialization error; otherwise it is reported as an unknown
            // response.
            ConnectionResponse response = ioe.getResponse();
            if (response != null) {
                LoggerInit.LOGGER.error("", "Deserialize error on client side", new RuntimeException(
                        LoggerHelper
                                .getErrorCodeStr("HSF", "HSF-0037", "业务问题", "Deserialize error on client side")));
                return createClientErrorHSFResponse(
                        DESERIALIZATION_RESPOSNE_ERROR + ioe.getMessage());
            }
            return createClientErrorHSFResponse(UNKNOWN_TB_REMOTING_RESPONSE + ioe.getMessage());
        } catch (IOException e) {
            return createClientErrorHSFResponse(DESERIALIZATION_RESPOSNE_ERROR + e.getMessage());
        }

        // The payload is deserialized before the result code is checked, so a non-zero code still
        // needs a readable payload. With 0, an HSFResponse is returned as is, a DubboResponse is
        // converted, and any other type is reported as unknown.
        int errorCode = connectionResponse.getResult();
        if (errorCode == 0) {
            if (appResponse instanceof HSFResponse) {
                return (HSFResponse) appResponse;
            } else if(appResponse instanceof DubboResponse){
                HSFResponse hsfReponse = new HSFResponse();
                // The value is copied even when an error or a thrown exception marks the
                // DubboResponse, so the caller sees both the message and the value.
                if(((DubboResponse) appResponse).hasError()||((DubboResponse) appResponse).isThrownException()){
                    hsfReponse.setClientErrorMsg(((DubboResponse) appResponse).getErrorMessage());
                }
                hsfReponse.setAppResponse(((DubboResponse) appResponse).getValue());
                return hsfReponse;
            }else{
                return createClientErrorHSFResponse(UNKNOWN_TB_REMOTING_RESPONSE);
            }
        }
        return createClientErrorHSFResponse(connectionResponse.getErrorMsg());

    }

    private HSFResponse createClientErrorHSFResponse(String msg) {
        HSFResponse hsfReponse = new HSFResponse();
        hsfReponse.setClientErrorMsg(msg);
        return hsfReponse;
    }

    /**
     * Uses the custom serializer registered under the type name, or falls back to the protocol's
     * default serializer when none is found.
     */
    private CustomSerialization<Object> getSerial(String type) {

        Remoting.serialUtil();
        CustomSerialization<Object> result = SerializationUtil.getCustom(type);

        if (null == result) {
            result = TbRemotingProtocol.defaultSerialize;
        }
        return result;
    }
    @Override
    public void encode(ByteBufferWrapper bytebufferWrapper) throws Exception {
        // Works only on the outbound form, because getSliceOs throws for the other two.
        SliceOutputStream os = getSliceOs();
        bytebufferWrapper.ensureCapacity(os.size());
        for (byte[] slice : os.allSlices()) {
            bytebufferWrapper.writeBytes(slice);
        }
        
    }
    @Override
    public int size() {
        
        return this.size;
    }

}
