/*
 * Converts between the invocation model and wire packets on both sides of a call: the client
 * builds a request with clientCreate and reads the reply with clientGet, and the server reads the
 * request with serverGet and answers with serverCreate. The request id ties a pair together:
 * clientCreate generates it and stores it in the invoker context, serverGet copies it from the
 * packet, and serverCreate reads it from the result's response context. The serialize type byte
 * travels in each packet and picks the serializer on the reading side. The only fields are the
 * static logger and the static protocol array.
 */
package com.taobao.hsf.io.remoting.hsf;

import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationType;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.ResponseContext;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.common.ThreadLocalCache;
import com.taobao.hsf.io.common.UUIDGenerator;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.heartbeat.HSFHeartBeatRequestPacket;
import com.taobao.hsf.heartbeat.HSFHeartBeatResponsePacket;
import com.taobao.hsf.io.remoting.hsf.message.HSFRequestPacket;
import com.taobao.hsf.io.remoting.hsf.message.HSFResponsePacket;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.middleware.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns invocations and results into HSF2 packets (protocol 14) and heartbeats (protocol 12), and
 * back. A request carries the service unique name, method name, argument type names and the
 * arguments and request props each serialized alone. A response carries the status; with OK the
 * body is the serialized app response (the return value, or the Throwable the service threw),
 * otherwise the UTF-8 error message.
 */
public class HSFPacketFactory implements PacketFactory {

    /**
     * Used only for the two serialization failures in serverCreate and clientGet, both logged
     * under error code HSF-0037 while also being turned into a response status.
     */
    private static final Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    /**
     * servedForProtocol hands out this same array instance on every call, not a copy.
     */
    private static final byte[] SUPPORT_PROTOCOLS = new byte[] {12, 14};

    /**
     * Serialize type and timeout come from the invoker context; the new request id is put there
     * too.
     */
    @Override
    public RequestPacket clientCreate(Invocation invocation, Stream clientStream) {
        // The new id is written into the context before any serializing, so the context holds it
        // even when serialization then fails with HSFException.
        InvokerContext invokerContext = invocation.getInvokerContext();
        byte serializeType = invokerContext.getSerializeType();
        long requestId = UUIDGenerator.next();
        invokerContext.setRequestId(requestId);

        String[] argSigs = invocation.getMethodArgSigs();
        Object[] methodArgs = invocation.getMethodArgs();
        // Both arrays are sized from argSigs, so methodArgs must be at least as long; a shorter
        // one raises ArrayIndexOutOfBoundsException inside the try and surfaces as the
        // HSFException below.
        byte[][] argTypes = new byte[argSigs.length][];
        byte[][] args = new byte[argSigs.length][];
        // Stays null unless there are props, so the packet may carry no props section at all.
        byte[] requestProps = null;
        // Sums only the serialized argument lengths, not type names or props; for example, two
        // arguments of 10 and 25 bytes give 35.
        int size = 0;
        try {
            Serializer serializer = SerializerSelector.getInstance().select(serializeType);
            for (int i = 0; i < argSigs.length; i++) {
                argTypes[i] = ThreadLocalCache.getBytes(argSigs[i]);
                args[i] = serializer.serialize(methodArgs[i], clientStream);
                size += args[i].length;
            }
            Map<String, Object> props = invocation.getRequestProps();
            // An empty map is skipped just like null, so the server cannot tell the two apart.
            if (props != null && !props.isEmpty()) {
                requestProps = serializer.serialize(props, clientStream);
            }
        } catch (Throwable t) {
            throw new HSFException("HSF Serialize request arguments error."
                    + "Please make sure your DO is serializable and your dependency is latest.", t);
        }

        // The long timeout is narrowed to int by a plain cast, which keeps only the low 32 bits.
        return new HSFRequestPacket(requestId, (int) invokerContext.getTimeout(),
                ThreadLocalCache.getBytes(invocation.getTargetServiceUniqueName()),
                ThreadLocalCache.getBytes(invocation.getMethodName()), argTypes, args, requestProps, serializeType,
                size);
    }

    /**
     * Classes are loaded through the current application's loader.
     */
    @Override
    public Invocation serverGet(RequestPacket requestPacket, Stream serverStream) {
        // This cast sits outside the try, so a packet of another type throws ClassCastException as
        // is, not wrapped in HSFException.
        HSFRequestPacket packet = (HSFRequestPacket) requestPacket;
        Invocation invocation = new Invocation();
        invocation.setServerSide(true);
        invocation.setTargetServiceUniqueName(packet.serviceUniqueName());
        invocation.setMethodName(packet.methodName());
        invocation.setSerializeType(packet.serializeType());

        InvokerContext invokerContext = invocation.getInvokerContext();
        invokerContext.setRequestId(packet.requestId());
        invokerContext.setProtocolType(packet.protocolType());
        invokerContext.setSerializeType(packet.serializeType());
        invokerContext.setTimeout(packet.timeout());
        // The remote ip comes from the stream, not from the packet.
        invokerContext.setRemoteIp(serverStream.remoteIp());
        invokerContext.setResponseAttachmentSupported(packet.isResponseAttachmentSupported());

        try {
            // A type name that cannot be resolved from the application's loader fails at forName
            // below and is reported through the HSFException in the catch.
            ClassLoader loader = ApplicationModelFactory.getCurrentApplication().getAppContextClassLoader();
            Serializer serializer = SerializerSelector.getInstance().select(packet.serializeType());
            byte[][] argTypes = packet.getArgTypes();
            String[] argSigs = new String[argTypes.length];
            Class<?>[] parameterClasses = new Class<?>[argTypes.length];
            Object[] args = new Object[argTypes.length];
            // The loop runs over argTypes, so extra entries in getArgs() are ignored and fewer
            // entries raise an index error that gets wrapped below.
            for (int i = 0; i < argTypes.length; i++) {
                argSigs[i] = ThreadLocalCache.getString(argTypes[i]);
                parameterClasses[i] = ClassUtils.forName(argSigs[i], loader);
                args[i] = serializer.deserialize(packet.getArgs()[i], parameterClasses[i], serverStream);
            }
            invocation.setMethodArgSigs(argSigs);
            invocation.setParameterClasses(parameterClasses);
            invocation.setMethodArgs(args);

            // A fresh map is always passed to refreshRequestProp, so an invocation without props
            // gets an empty map, never null.
            Map<String, Object> props = new HashMap<String, Object>();
            byte[] requestProps = packet.getRequestProps();
            if (requestProps != null && requestProps.length > 0) {
                // Unchecked cast: a payload that decodes to something other than a Map throws
                // ClassCastException, which the catch wraps.
                props.putAll((Map<String, Object>) serializer.deserialize(requestProps, Map.class, serverStream));
            }
            invocation.refreshRequestProp(props);
        } catch (Throwable t) {
            throw new HSFException("HSF Deserialize request error on provider side: " + packet, t);
        }
        return invocation;
    }

    /**
     * A heartbeat result gives a heartbeat response. A body that fails to serialize is answered
     * with SERVER_SERIALIZE_ERROR and its message.
     */
    @Override
    public ResponsePacket serverCreate(RPCResult rpcResult, Stream serverStream) {
        ResponseContext responseContext = rpcResult.getResponseContext();
        long requestId = responseContext.getRequestId();
        // Heartbeats return before the serialize type or the HSF response is read, so a heartbeat
        // result needs neither of them.
        if (rpcResult.getInvocationType() == InvocationType.HEART_BEAT) {
            return serverCreateHeartbeatResponse(requestId);
        }
        byte serializeType = responseContext.getSerializeType();
        HSFResponse hsfResponse = rpcResult.getHsfResponse();
        ResponseStatus status = hsfResponse.getStatus();
        byte[] body;
        byte[] responseMapBody = null;
        try {
            // Only an OK status uses the selected serializer; any other status sends plain UTF-8
            // text, and clientGet reads it back by the same rule.
            if (status == ResponseStatus.OK) {
                Serializer serializer = SerializerSelector.getInstance().select(serializeType);
                body = serializer.serialize(hsfResponse.getAppResponse(), serverStream);
                Map attachments = rpcResult.getAttachments();
                // Attachments are sent only when the request said the client can read them and at
                // least one is present; otherwise responseMapBody stays null.
                if (responseContext.isResponseAttachmentSupported() && attachments != null && !attachments.isEmpty()) {
                    responseMapBody = serializer.serialize(attachments, serverStream);
                }
            } else {
                // The result's own error message wins; when it is null, the status's default
                // message is sent instead.
                String errorMsg = rpcResult.getErrorMsg() == null ? status.getMessage() : rpcResult.getErrorMsg();
                body = errorMsg.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Throwable t) {
            String errorMsg = "Serialize response error on provider side.Please make sure your DO is serializable "
                    + "and your dependency is latest. " + t;
            LOGGER.error("HSF-0037", errorMsg + " on " + serverStream, t);
            // The original status is replaced, so the client sees SERVER_SERIALIZE_ERROR and this
            // text rather than a partly written body.
            status = ResponseStatus.SERVER_SERIALIZE_ERROR;
            body = errorMsg.getBytes(StandardCharsets.UTF_8);
            responseMapBody = null;
        }
        return new HSFResponsePacket(requestId, serializeType, status.getCode(), body, responseMapBody);
    }

    /**
     * A body that fails to deserialize gives CLIENT_DESERIALIZE_ERROR with the failure as app
     * response.
     */
    @Override
    public RPCResult clientGet(ResponsePacket responsePacket, Stream clientStream) {
        RPCResult result = new RPCResult();
        HSFResponse hsfResponse = new HSFResponse();
        result.setHsfResponse(hsfResponse);
        // The context fields are filled before the heartbeat check, so heartbeat results also
        // carry the id, protocol and serialize type.
        result.getResponseContext().setRequestId(responsePacket.requestId());
        result.getResponseContext().setProtocolType(responsePacket.protocolType());
        result.getResponseContext().setSerializeType(responsePacket.serializeType());
        // A heartbeat is recognized by message type rather than by class, and it gets OK with no
        // app response.
        if (responsePacket.messageType() == MessageType.HeartBeatResponse) {
            result.setInvocationType(InvocationType.HEART_BEAT);
            hsfResponse.setStatus(ResponseStatus.OK);
            return result;
        }

        // Every response that is not a heartbeat is assumed to be an HSFResponsePacket; any other
        // type throws ClassCastException here.
        HSFResponsePacket packet = (HSFResponsePacket) responsePacket;
        ResponseStatus status = ResponseStatus.fromCode(packet.status());
        hsfResponse.setStatus(status);
        // Error bodies are read as UTF-8 text, matching serverCreate, and never go through the
        // serializer.
        if (status != ResponseStatus.OK) {
            result.setErrorMsg(new String(packet.getBody(), StandardCharsets.UTF_8));
            return result;
        }
        try {
            Serializer serializer = SerializerSelector.getInstance().select(packet.serializeType());
            // The body is decoded without a target class, unlike the arguments in serverGet, which
            // are each decoded against their declared class.
            hsfResponse.setAppResponse(serializer.deserialize(packet.getBody(), clientStream));
            // The packet's flag alone decides whether a map body is read; nothing checks whether
            // attachments are present.
            if (packet.isResponseAttachmentSupported()) {
                result.setAttachments((Map) serializer.deserialize(packet.getResponseMapBody(), Map.class, clientStream));
            }
        } catch (Throwable t) {
            LOGGER.error("HSF-0037", "Deserialize error on client side " + clientStream, t);
            hsfResponse.setStatus(ResponseStatus.CLIENT_DESERIALIZE_ERROR);
            // The error text is the status message, a colon, and the Throwable's toString; the
            // Throwable itself also replaces the app response, so the status must be checked
            // before the app response is used as a return value.
            result.setErrorMsg(ResponseStatus.CLIENT_DESERIALIZE_ERROR.getMessage() + ": " + t);
            hsfResponse.setAppResponse(t);
        }
        return result;
    }

    @Override
    public RequestPacket clientCreateHeartbeatRequest() {
        // A heartbeat request draws a fresh id from the same generator as ordinary calls.
        return new HSFHeartBeatRequestPacket(UUIDGenerator.next());
    }

    @Override
    public ResponsePacket serverCreateHeartbeatResponse(long requestId) {
        // The response carries the id it was given; serverCreate passes in the id from the
        // response context.
        return new HSFHeartBeatResponsePacket(requestId);
    }

    @Override
    public byte[] servedForProtocol() {
        return SUPPORT_PROTOCOLS;
    }
}
