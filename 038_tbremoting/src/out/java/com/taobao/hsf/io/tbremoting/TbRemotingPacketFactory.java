/*
 * Converts between Dubbo invocations or results and the byte streams of ConnectionRequest and
 * ConnectionResponse for the protocol code in SUPPORT_PROTOCOLS. On the client, clientCreate
 * serializes an HSFRequest built by DOUtil, and clientGet reads the reply back into an
 * HSFOutboundRpcResult. On the server, serverGet rebuilds an HSFInboundRpcInvocation, and
 * serverCreate wraps the outbound result in an HSFResponse. Each body starts with an app type name
 * that picks the serializer from SerializationUtil's registry, which the instance initializer
 * fills. Heartbeats have their own create methods and are recognized in serverGet and clientGet by
 * that app type name.
 */
package com.taobao.hsf.io.tbremoting;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.InvocationType;
import com.taobao.hsf.io.IOContextUtil;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestContext;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponseContext;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.serialize.HSFSerializeException;
import com.taobao.hsf.io.serialize.SerializationConstants;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.io.tbremoting.message.TbRemotingRequestPacket;
import com.taobao.hsf.io.tbremoting.message.TbRemotingResponsePacket;
import com.taobao.hsf.io.tbremoting.ser.ConnSerializer;
import com.taobao.hsf.io.tbremoting.ser.HSFRequestSerialization;
import com.taobao.hsf.io.tbremoting.ser.HSFResponseSerialization;
import com.taobao.hsf.io.tbremoting.ser.NamedCustomSerialization;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rpc.HSFInboundRpcInvocation;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;
import com.taobao.hsf.util.ClassLoaderUtil;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.remoting.Remoting;
import com.taobao.remoting.impl.ConnectionHeartBeat;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;
import com.taobao.remoting.serialize.SerializationUtil;
import com.taobao.remoting.serialize.impl.DeserializeException;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.AppResponse;
import org.apache.dubbo.rpc.Invocation;

@Activate
public class TbRemotingPacketFactory implements PacketFactory {

    /**
     * Fallback serializer used by serverGet and clientGet when no custom serialization is
     * registered under the packet's app type name.
     */
    private static final CustomSerialization<Object> defaultSerialize = (CustomSerialization) new DefaultSerialization();

    private static final Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    /**
     * Returned as-is by servedForProtocol, not copied.
     */
    private static final byte[] SUPPORT_PROTOCOLS = new byte[]{13};

    {
        // Runs each time an instance is built and registers both serializations under their
        // getName keys. SerializationUtil.getCustom in serverGet and clientGet finds them by those
        // keys.
        NamedCustomSerialization hsfRequest = new HSFRequestSerialization();
        NamedCustomSerialization hsfResponse = new HSFResponseSerialization();
        SerializationUtil.addCustom(hsfRequest.getName(), hsfRequest);
        SerializationUtil.addCustom(hsfResponse.getName(), hsfResponse);
    }

    @Override
    public RequestPacket clientCreate(Invocation invocation, Stream clientStream) {
        // The request context supplies both the serialize type and the timeout. The same serialize
        // type is set on the HSFRequest, the ConnectionRequest, the serializer call and the
        // packet, so all four agree.
        RequestContext requestContext = IOContextUtil.getRequestContext(invocation);
        byte serializeType = requestContext.getSerializeType();
        HSFRequest hsfRequest = DOUtil.convert(invocation);
        hsfRequest.setSerializeType(serializeType);
        ConnectionRequest request = new ConnectionRequest(hsfRequest);
        request.setSerializeProtocol(serializeType);
        SliceOutputStream os = new SliceOutputStream();
        try {
            // Any Throwable, not only IOException, is rethrown as an HSFSerializeException with
            // the client-side request error constant.
            ConnSerializer.CONN_REQUEST_SERIALIZER.serialize(request, serializeType, os);
        } catch (Throwable throwable) {
            throw new HSFSerializeException(SerializationConstants.SERIALIZE_REQUEST_ERROR_CLIENT, throwable);
        }
        // Narrowing cast: a long timeout outside the int range keeps only its low 32 bits.
        int timeout = (int) requestContext.getTimeout();
        // The ConnectionRequest's message id becomes the packet's request id. On the server it
        // goes into the request context.
        return new TbRemotingRequestPacket(os, request.getMessageId(), serializeType, timeout);
    }

    @Override
    public Invocation serverGet(RequestPacket requestPacket, Stream serverStream) {
        HSFInboundRpcInvocation invocation = new HSFInboundRpcInvocation();
        // The header values from the packet are copied into a fresh RequestContext before the body
        // is read.
        RequestContext requestContext = new RequestContext();
        requestContext.setProtocolType(requestPacket.protocolType());
        requestContext.setSerializeType(requestPacket.serializeType());
        requestContext.setRequestId(requestPacket.requestId());
        requestContext.setTimeout(requestPacket.timeout());
        requestContext.setRemoteIp(serverStream.remoteIp());
        invocation.setContext(requestContext);

        // transfer request packet to connection request
        TbRemotingRequestPacket tbRemotingRequestPacket = (TbRemotingRequestPacket) requestPacket;

        // check hsf message length
        if (tbRemotingRequestPacket.getAppClassNameLength() == 0) {
            // A zero-length app class name leaves no type name to read. It is rejected here,
            // outside the try, so the exception is not wrapped a second time.
            throw new HSFSerializeException(SerializationConstants.SERIALIZE_REQUEST_ERROR_SERVER);
        }

        try {
            // The body starts with the app type name, getAppClassNameLength bytes long, decoded
            // with the platform default charset. The stream is then left at the start of the
            // serialized object.
            byte[] tmp = new byte[tbRemotingRequestPacket.getAppClassNameLength()];
            tbRemotingRequestPacket.getInputStream().read(tmp);
            String appType = new String(tmp);
            // A heartbeat gets a new invocation marked HEART_BEAT. It is returned without the
            // request context set above and without any further deserialization.
            if (StringUtils.equals(ConnectionHeartBeat.class.getName(), appType)) {
                invocation = new HSFInboundRpcInvocation();
                invocation.put("InvocationType", InvocationType.HEART_BEAT);
                return invocation;
            }
            // get custom serialization by appType
            CustomSerialization<Object> serialization = SerializationUtil.getCustom(appType);

            // defaultSerialize when custom not exists
            if (serialization == null) {
                serialization = defaultSerialize;
            }
            // get context classloader
            ClassLoader old = Thread.currentThread().getContextClassLoader();
            // biz deserialize
            ClassLoaderUtil.switchContextLoader(old);
            // The cast assumes the body is an HSFRequest. A ClassCastException or a deserialize
            // failure lands in the catch below.
            HSFRequest hsfRequest = (HSFRequest) serialization.deserialize(tbRemotingRequestPacket.getInputStream(), tbRemotingRequestPacket.serializeType());

            // set hsf request to invocation
            invocation.setMethodName(hsfRequest.getMethodName());
            invocation.setServiceKey(hsfRequest.getTargetServiceUniqueName());
            // find the class from methodArgSigs
            Class[] parameterClasses = new Class[hsfRequest.getMethodArgSigs().length];
            for (int index = 0; index < hsfRequest.getMethodArgSigs().length; index++) {
                String className = hsfRequest.getMethodArgSigs()[index];
                parameterClasses[index] = ClassUtils.forName(className);
            }

            invocation.setParameterTypes(parameterClasses);
            invocation.setMethodSigs(hsfRequest.getMethodArgSigs());
            invocation.setArguments(hsfRequest.getMethodArgs());
            // Request props go both into the attachments and into the attributes map.
            invocation.setObjectAttachments(hsfRequest.getRequestProps());
            invocation.getAttributes().putAll(hsfRequest.getRequestProps());
            return invocation;
        }
        catch (Exception deserializeException) {
            // Every Exception raised inside the try, checked or runtime, is wrapped with the
            // server-side request error constant.
            throw new HSFSerializeException(SerializationConstants.SERIALIZE_REQUEST_ERROR_SERVER, deserializeException);
        }
    }

    @Override
    public ResponsePacket serverCreate(AppResponse rpcResult, Stream serverStream) {
        HSFOutboundRpcResult outboundResp = (HSFOutboundRpcResult) rpcResult;

        HSFResponse hsfResponse = new HSFResponse();
        // An exception takes precedence over the value as the app response. clientGet reverses
        // this with an instanceof Throwable check.
        if (outboundResp.hasException()) {
            hsfResponse.setAppResponse(outboundResp.getException());
        } else {
            hsfResponse.setAppResponse(outboundResp.getValue());
        }
        // Error fields are copied only for error results, and the same message fills both errorMsg
        // and clientErrorMsg.
        if (outboundResp.isError()) {
            hsfResponse.setErrorMsg(outboundResp.getErrorMsg());
            hsfResponse.setErrorType(outboundResp.getErrorType());
            hsfResponse.setClientErrorMsg(outboundResp.getErrorMsg());
        }
        hsfResponse.setStatus(outboundResp.getStatus());

        // The response context supplies the request id and serialize type. The response therefore
        // carries the id the client matches it by and uses the encoding the request used.
        ResponseContext responseContext = (ResponseContext) outboundResp.getContext();
        long requestId = responseContext.getRequestId();
        byte serializeType = responseContext.getSerializeType();

        ConnectionResponse connectionResponse = new ConnectionResponse();
        connectionResponse.setRequestId(requestId);
        // Every response built in this class sets direction byte 2.
        connectionResponse.setDirection((byte) 2);
        connectionResponse.setSerializeProtocol(serializeType);
        connectionResponse.setAppResponse(hsfResponse);
        SliceOutputStream os = new SliceOutputStream();
        try {
            ConnSerializer.CONN_RESPONSE_SERIALIZER.serialize(connectionResponse, serializeType, os);
            return new TbRemotingResponsePacket(os);
        } catch (IOException e) {
            LOGGER.error("HSF-0037", SerializationConstants.SERIALIZE_RESPONSE_ERROR_SERVER, e);
            ConnectionResponse errorAnswer = new ConnectionResponse();
            errorAnswer.setRequestId(requestId);
            errorAnswer.setDirection((byte) 2);
            errorAnswer.setSerializeProtocol(serializeType);
            HSFResponse errorResponse = new HSFResponse();
            errorResponse.setStatus(ResponseStatus.SERVER_SERIALIZE_ERROR);
            errorResponse.setErrorMsg(SerializationConstants.SERIALIZE_RESPONSE_ERROR_SERVER + " . " + e.getMessage());
            errorAnswer.setAppResponse(errorResponse);
            SliceOutputStream errorOs = new SliceOutputStream();
            try {
                ConnSerializer.CONN_RESPONSE_SERIALIZER.serialize(errorAnswer, serializeType, errorOs);
            } catch (IOException e1) {
                LOGGER.error("HSF-0037","Error happened when write string answer.", e1);
                throw new HSFSerializeException(SerializationConstants.SERIALIZE_RESPONSE_ERROR_SERVER, e1);
            }
            return new TbRemotingResponsePacket(errorOs);
        }
    }

    @Override
    public AppResponse clientGet(ResponsePacket responsePacket, Stream clientStream) {
        TbRemotingResponsePacket tbPacket = (TbRemotingResponsePacket) responsePacket;
        HSFOutboundRpcResult result = new HSFOutboundRpcResult();
        ResponseContext responseContext = new ResponseContext();
        // The context is taken from the packet header, so it is set even when the body is never
        // read.
        responseContext.setSerializeType(tbPacket.serializeType());
        responseContext.setRequestId(tbPacket.requestId());
        responseContext.setProtocolType(tbPacket.protocolType());
        result.setContext(responseContext);
        // An error message already recorded on the packet takes precedence, and the body is not
        // read.
        if (tbPacket.getErrorMsgOnClient() != null) {
            result.setErrorMsg(tbPacket.getErrorMsgOnClient());
        } else {
            // transfer packet to hsf response
            if (tbPacket.getAppTypeLen() == 0) {
                // A missing app type length becomes an error message on the result, not an
                // exception.
                result.setErrorMsg(SerializationConstants.SERIALIZE_RESPONSE_ERROR_CLIENT + " appTypeLen error");
            } else {
                try {
                    byte[] tmp = new byte[tbPacket.getAppTypeLen()];
                    tbPacket.getIs().read(tmp);
                    String appType = new String(tmp);

                    // The java.lang.Byte type name marks the heartbeat reply, because
                    // serverCreateHeartbeatResponse sets the byte 1 as the app response.
                    if (StringUtils.equals(Byte.class.getName(), appType)) {
                        // heartbeat response
                        result.setInvocationType(InvocationType.HEART_BEAT);
                    } else {
                        // get custom serialization by appType
                        Remoting.serialUtil();
                        CustomSerialization<Object> serialization = SerializationUtil.getCustom(appType);

                        // defaultSerialize when custom not exists
                        if (serialization == null) {
                            serialization = defaultSerialize;
                        }

                        // get context classloader
                        ClassLoader old = Thread.currentThread().getContextClassLoader();
                        // biz deserialize
                        HSFResponse hsfResponse = (HSFResponse) serialization.deserialize(tbPacket.getIs(), tbPacket.getCodecType());
                        // Mirrors serverCreate: a Throwable app response becomes the exception,
                        // and anything else becomes the value.
                        if (hsfResponse.getAppResponse() instanceof Throwable) {
                            result.setException((Throwable) hsfResponse.getAppResponse());
                        } else {
                            result.setValue(hsfResponse.getAppResponse());
                        }
                        result.setStatus(hsfResponse.getStatus());

                        // Error message and type are copied only when the HSFResponse reports an
                        // error.
                        if (hsfResponse.isError()) {
                            result.setErrorMsg(hsfResponse.getErrorMsg());
                            result.setErrorType(hsfResponse.getErrorType());
                        }
                        // set context classloader back
                        ClassLoaderUtil.switchContextLoader(old);
                    }
                }
                catch (DeserializeException deserializeException) {
                    ConnectionResponse connectionResponse = deserializeException.getResponse();
                    // A DeserializeException carrying a response is logged and gets the
                    // client-side response error prefix. Without one, the message starts with
                    // "Unknown response : ".
                    if (connectionResponse != null) {
                        LOGGER.error("HSF-0037", "Deserialize error on client side",
                                     new RuntimeException(LoggerHelper.getErrorCodeStr("HSF", "HSF-0037", "BIZ",
                                                                          "Deserialize error on client side")));
                        result.setErrorMsg(SerializationConstants.SERIALIZE_RESPONSE_ERROR_CLIENT + deserializeException.getMessage());
                    }
                    else {
                        result.setErrorMsg("Unknown response : " + deserializeException.getMessage());
                    }
                }
                catch (IOException ioException) {
                    // Read failures also become an error message, so clientGet returns the result
                    // instead of throwing for these two exception types.
                    result.setErrorMsg(SerializationConstants.SERIALIZE_RESPONSE_ERROR_CLIENT + ioException.getMessage());
                }
            }
        }

        return result;
    }

    @Override
    public RequestPacket clientCreateHeartbeatRequest() {
        // The heartbeat body is a ConnectionHeartBeat instance. serverGet recognizes it by that
        // class name.
        ConnectionRequest request = new ConnectionRequest(new ConnectionHeartBeat());
        // Serialize protocol 1 is fixed here and reused for the serializer and the packet,
        // independent of any request context.
        request.setSerializeProtocol((byte) 1);

        SliceOutputStream os2 = new SliceOutputStream();

        try {
            ConnSerializer.CONN_REQUEST_SERIALIZER.serialize(request, (byte) 1, os2);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }

        // 3000 is passed in the timeout position, where clientCreate passes the context's timeout.
        return new TbRemotingRequestPacket(os2, request.getMessageId(), (byte) 1,
                3000);
    }

    @Override
    public ResponsePacket serverCreateHeartbeatResponse(long requestId) {
        ConnectionResponse connectionResponse = new ConnectionResponse();
        connectionResponse.setRequestId(requestId);
        connectionResponse.setDirection((byte) 2);
        connectionResponse.setSerializeProtocol((byte) 1);
        // The byte 1 serializes with app type java.lang.Byte, which clientGet checks to mark the
        // result as a heartbeat.
        connectionResponse.setAppResponse((byte) 1);
        SliceOutputStream os = new SliceOutputStream();
        try {
            ConnSerializer.CONN_RESPONSE_SERIALIZER.serialize(connectionResponse, (byte) 1, os);
            return new  TbRemotingResponsePacket(os);
        } catch (IOException e) {
            LOGGER.error("HSF-0037", SerializationConstants.SERIALIZE_RESPONSE_ERROR_SERVER, e);
            // The fallback response, unlike serverCreate's, sets no status. If it too fails to
            // serialize, the failure is only logged and a packet is still built from errorOs.
            ConnectionResponse errorAnswer = new ConnectionResponse();
            errorAnswer.setRequestId(requestId);
            errorAnswer.setDirection((byte) 2);
            errorAnswer.setSerializeProtocol((byte) 1);
            HSFResponse errorResponse = new HSFResponse();
            errorResponse.setErrorMsg(SerializationConstants.SERIALIZE_RESPONSE_ERROR_SERVER + " . " + e.getMessage());
            errorAnswer.setAppResponse(errorResponse);
            SliceOutputStream errorOs = new SliceOutputStream();
            try {
                ConnSerializer.CONN_RESPONSE_SERIALIZER.serialize(errorAnswer, (byte) 1, errorOs);
            } catch (IOException e1) {
                LOGGER.error("", "Error happened when write string answer.", e);
            }
            return new TbRemotingResponsePacket(errorOs);
        }
    }

    @Override
    public byte[] servedForProtocol() {
        // Callers receive the shared static array.
        return SUPPORT_PROTOCOLS;
    }
}
