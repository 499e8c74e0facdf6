/*
 * Translates between call objects and HSF packets in both directions on both sides. clientCreate
 * encodes an Invocation into an HSFRequestPacket, and serverGet rebuilds an
 * HSFInboundRpcInvocation from it. serverCreate encodes the provider's HSFOutboundRpcResult into
 * an HSFResponsePacket, and clientGet turns that back into a result. Each direction picks a
 * Serializer from the packet's or context's serialize type byte. Server-side decoding runs in a
 * fixed order because later steps read what earlier ones stored on the invocation.
 */
package com.taobao.hsf.message;

import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.heartbeat.HSFHeartBeatRequestPacket;
import com.taobao.hsf.heartbeat.HSFHeartBeatResponsePacket;
import com.taobao.hsf.io.IOContextUtil;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestContext;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponseContext;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.common.RemotingConstants;
import com.taobao.hsf.io.common.ThreadLocalCache;
import com.taobao.hsf.io.common.UUIDGenerator;
import com.taobao.hsf.io.serialize.HSFSerializeException;
import com.taobao.hsf.io.serialize.SerializationConstants;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rpc.HSFInboundRpcInvocation;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.AppResponse;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.model.ConsumerModel;

@Activate
public class HSFPacketFactory implements PacketFactory {

    private static final Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    /**
     * These are the protocol type values this factory handles, and both packet classes report 14.
     */
    private static final byte[] SUPPORT_PROTOCOLS = new byte[] {12, 14};

    public RequestPacket clientCreate(Invocation invocation, Stream clientStream) {

        // 1. 从rpcInvocation中获取出序列化类型
        byte serializeType = getSerializeType(invocation);

        // 2. 生成参数类型签名数组的二进制
        byte[][] argsTypes = genArgTypesBytes(invocation);

        // 3. 获取总的超时时间
        int timeout = getTimeout(invocation);

        // 4. 生成目标服务名的二进制数组
        byte[] targetService = genTargetServiceBytes(invocation);

        // 5. 生成目标方法名字二进制
        byte[] targetMethod = genTargetMethodBytes(invocation);

        int size = 0;

        byte[][] args = null;

        byte[] requestProps = null;
        // Only serializer selection and serialization run inside the try, so any failure there,
        // checked or not, is rethrown as HSFSerializeException with the cause kept. The size is
        // the sum of serialized argument lengths: arguments of 10 and 6 bytes give 16, and no
        // arguments give 0.
        try {
            //选择序列化器
            Serializer serializer = SerializerSelector.getInstance().select(serializeType);
            //生成消息体
            args = genArgsBytes(invocation, serializer, clientStream);
            //生成消息requestMap
            requestProps = genRequestPropsBytes(invocation, serializer, clientStream);
            //计算参数序列化后的总长度
            size = java.util.stream.Stream.of(args).mapToInt(a -> a.length).sum();
        } catch (Throwable t) {
            throw new HSFSerializeException("HSF Serialize request arguments error."
                + "Please make sure your DO is serializable and your dependency is latest.", t);

        }

        // Each request gets a new id, which the server copies into its RequestContext in
        // processContext.
        return new HSFRequestPacket(UUIDGenerator.next(), timeout, targetService, targetMethod,
            argsTypes, args, requestProps, serializeType, size);
    }

    @Override
    public Invocation serverGet(RequestPacket requestPacket, Stream serverStream) {
        // The invocation is created before the try so the catch can still read whatever method
        // name was set before a failure.
        HSFInboundRpcInvocation invocation = new HSFInboundRpcInvocation();

        try {
            // Steps 1 to 4 must keep this order. processParameterTypes reads the signatures stored
            // by processMethodSigs, and processArguments later pairs each argument with the
            // resolved types by index.
            HSFRequestPacket hsfRequestPacket = (HSFRequestPacket) requestPacket;
            //1.解析方法签名
            processMethodSigs(hsfRequestPacket, invocation);
            //2.解析出服务名serviceName:version
            processServiceKey(hsfRequestPacket, invocation);
            //3.解析MethodName
            processMethodName(hsfRequestPacket, invocation);
            //4.解析方法签名 get parameterTypes
            processParameterTypes(hsfRequestPacket, invocation);
            //5.选择序列化器
            Serializer serializer = SerializerSelector.getInstance().select(hsfRequestPacket.serializeType());
            //6.解析方法参数
            processArguments(hsfRequestPacket, invocation, serializer, serverStream);
            //7.解析Attachment
            processAttachment(hsfRequestPacket, invocation, serializer, serverStream);
            //8.解析context
            processContext(hsfRequestPacket, invocation, serverStream);
        } catch (Throwable t) {
            // The message appends the service name, '#' and the method name. A failure before step
            // 3 leaves the method part null, and a packet of another type gives null for the
            // service part.
            throw new HSFSerializeException(
                    SerializationConstants.SERIALIZE_REQUEST_ERROR_SERVER + (requestPacket instanceof HSFRequestPacket
                            ? ((HSFRequestPacket) requestPacket).serviceUniqueName() : null) + "#" + invocation
                            .getMethodName(), t);
        }

        return invocation;
    }

    public ResponsePacket serverCreate(AppResponse appResponse, Stream serverStream) {
        // The result and its context must be an HSFOutboundRpcResult and a ResponseContext, or
        // these casts throw ClassCastException.
        HSFOutboundRpcResult hsfRpcResult = (HSFOutboundRpcResult)appResponse;
        ResponseContext responseContext = (ResponseContext)hsfRpcResult.getContext();
        // requestId
        long requestId = responseContext.getRequestId();
        // serializeType
        byte serializeType = responseContext.getSerializeType();
        byte status;
        byte[] bodyBytes = null;
        byte[] responseMapBody = null;

        // The status is computed before serialization, so a later serialize failure can still
        // overwrite it with SERVER_SERIALIZE_ERROR.
        status = getStatus(hsfRpcResult);
        try {
            Serializer serializer = SerializerSelector.getInstance().select(serializeType);
            bodyBytes = genBodyBytes(hsfRpcResult, serializer, serverStream);
            responseMapBody = genAttachmentBytes(hsfRpcResult, serializer, serverStream);
        } catch (Exception e) {
            // On failure the body becomes this text as bytes, and responseMapBody stays null
            // because the failing call never assigned it. The packet then carries no map flag, and
            // with a non-OK status the client reads the body as error text.
            String errorMsg
                = "Serialize response error on provider side.Please make sure your DO is serializable and your dependency is latest.";
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0037", "BIZ", errorMsg);
            LOGGER.error("HSF-0037", errorCodeStr + serverStream, e);
            bodyBytes = errorMsg.getBytes(RemotingConstants.DEFAULT_CHARSET);

            status = ResponseStatus.SERVER_SERIALIZE_ERROR.getCode();
        }

        return new HSFResponsePacket(requestId, serializeType, status, bodyBytes, responseMapBody);
    }

    public AppResponse clientGet(ResponsePacket responsePacket, Stream clientStream) {
        // The status is set first because the switch below branches on it. For OK the body holds a
        // serialized value or throwable; otherwise its raw bytes are read as the error message.
        HSFResponsePacket hsfResponsePacket = (HSFResponsePacket)responsePacket;

        HSFOutboundRpcResult result = new HSFOutboundRpcResult();

        // process status
        processStatus(hsfResponsePacket, result);

        processContext(hsfResponsePacket, result);

        Serializer serializer = SerializerSelector.getInstance().select(
            hsfResponsePacket.serializeType());

        switch (result.getStatus()) {
            case OK:
                processReturnValue(hsfResponsePacket, result, serializer, clientStream);
                break;

            default:
                result.setErrorMsg(new String(hsfResponsePacket.getBody(),
                    RemotingConstants.DEFAULT_CHARSET));
                break;
        }

        // Attachments are decoded after the body, so a map decoding failure overrides the status,
        // error message and exception set above.
        processAttachment(hsfResponsePacket, result, serializer, clientStream);

        return result;
    }

    public RequestPacket clientCreateHeartbeatRequest() {
        // A heartbeat request takes a fresh id, while serverCreateHeartbeatResponse reuses the id
        // passed to it.
        return new HSFHeartBeatRequestPacket(UUIDGenerator.next());
    }

    public ResponsePacket serverCreateHeartbeatResponse(long requestId) {
        return new HSFHeartBeatResponsePacket(requestId);
    }

    public byte[] servedForProtocol() {
        return SUPPORT_PROTOCOLS;
    }

    //生成方法名字的二进制
    private byte[] genTargetMethodBytes(Invocation invocation) {
        return ThreadLocalCache.getBytes(invocation.getMethodName());
    }

    //生成目标服务名(eg.org.apache.dubbo.IHelloService:1.0.0)
    private byte[] genTargetServiceBytes(Invocation invocation) {
        // With a versioned consumer model the name comes from its service metadata; otherwise it
        // is built from the invoker URL as interface:version.
        ConsumerModel consumerModel = ModelUtil.getConsumerModel(invocation);
        //判断是否支持版本
        if (consumerModel != null
            && consumerModel.getServiceMetadata().getVersion() != null) {
            return ThreadLocalCache.getBytes(HSFServiceNameUtil.getHSFServiceUniqueName(consumerModel.getServiceMetadata()));
        } else {
            String interfaceName = invocation.getInvoker().getUrl().getServiceInterface();
            if (interfaceName == null) {
                // When the URL carries no interface name, the path attachment is used instead.
                interfaceName = (String) invocation.getObjectAttachment("path");
            }
            //拼接 接口名:版本，无版本时使用0.0.0
            StringBuilder serverNameBuilder = new StringBuilder(interfaceName).append(":");
            // A blank or missing version becomes 0.0.0, so interface com.foo.Hello without a
            // version yields com.foo.Hello:0.0.0.
            if (StringUtils.isNotBlank(invocation.getInvoker().getUrl().getParameter("version"))) {
                serverNameBuilder.append(invocation.getInvoker().getUrl().getParameter("version"));
            } else {
                serverNameBuilder.append("0.0.0");
            }
            String serviceName = serverNameBuilder.toString();

            return ThreadLocalCache.getBytes(serviceName);
        }
    }

    //获取序列化类型
    private byte getSerializeType(Invocation invocation) {
        RequestContext requestContext = IOContextUtil.getRequestContext(invocation);
        return requestContext.getSerializeType();
    }

    //设置方法的参数类型 即实际参数类型
    private byte[][] genArgTypesBytes(Invocation invocation) {
        // This makes one byte array per compatible signature, kept in signature order, and the
        // server decodes them back in processMethodSigs.
        String[] argTypeStrings = invocation.getCompatibleParamSignatures();

        byte[][] argsTypes = new byte[argTypeStrings.length][];
        for (int i = 0; i < argTypeStrings.length; i++) {
            argsTypes[i] = ThreadLocalCache.getBytes(argTypeStrings[i]);
        }
        return argsTypes;
    }

    //获取序列化后的参数列表
    private byte[][] genArgsBytes(Invocation invocation, Serializer serializer, Stream clientStream)
        throws Exception {
        // Each argument is serialized on its own, so the server can deserialize each one against
        // its matching parameter type.
        byte[][] args = new byte[invocation.getArguments().length][];
        for (int i = 0; i < invocation.getArguments().length; i++) {
            args[i] = serializer.serialize(invocation.getArguments()[i], clientStream);
        }
        return args;
    }

    //获取请求属性
    private byte[] genRequestPropsBytes(Invocation invocation, Serializer serializer,
                                        Stream clientStream) throws Exception {
        byte[] requestProps = null;

        // This returns null when there are no attachments, and the server turns a null or empty
        // props array into an empty map.
        if (invocation.getObjectAttachments().size() > 0) {
            requestProps = serializer.serialize(invocation.getObjectAttachments(), clientStream);
        }

        return requestProps;
    }

    //获取方法指定的超时时间
    private int getTimeout(Invocation invocation) {
        RequestContext requestContext = IOContextUtil.getRequestContext(invocation);
        // The context timeout is cast to int to fit the packet's timeout field.
        return (int) (requestContext.getTimeout());
    }

    //解析请求的上下文ReqeustContext
    private void processContext(HSFRequestPacket hsfRequestPacket,
                                HSFInboundRpcInvocation invocation, Stream serverStream) {
        RequestContext requestContext = new RequestContext();
        // This rebuilds the request context from the packet header fields plus the connection's
        // remote IP, and it runs as the last step of serverGet.
        requestContext.setProtocolType(hsfRequestPacket.protocolType());
        requestContext.setSerializeType(hsfRequestPacket.serializeType());
        requestContext.setRequestId(hsfRequestPacket.requestId());
        requestContext.setTimeout(hsfRequestPacket.timeout());

        requestContext.setRemoteIp(serverStream.remoteIp());

        // The flag is only ever switched on here, never set to false, so an unset bit leaves the
        // context's default value.
        if (hsfRequestPacket.isResponseAttachmentSupported()) {
            requestContext.setResponseAttachmentSupported(true);
        }

        invocation.setContext(requestContext);
    }

    //解析得到方法名
    private void processMethodName(HSFRequestPacket hsfRequestPacket,
                                   HSFInboundRpcInvocation invocation) {
        invocation.setMethodName(ThreadLocalCache.getString(hsfRequestPacket.getTargetMethod()));
    }

    //解析得到服务名
    private void processServiceKey(HSFRequestPacket hsfRequestPacket,
                                   HSFInboundRpcInvocation invocation) {
        // This uses the packet's cached decoded service name, which the error message in serverGet
        // also reads.
        invocation.setServiceKey(hsfRequestPacket.serviceUniqueName());
    }

    //解析参数类型签名
    private void processMethodSigs(HSFRequestPacket hsfRequestPacket,
                                   HSFInboundRpcInvocation invocation) {
        // The array length follows the packet's type count, so a call with no parameters gives an
        // empty signature array.
        String[] argTypeStrings = new String[hsfRequestPacket.getArgTypes().length];
        for (int i = 0; i < argTypeStrings.length; i++) {
            argTypeStrings[i] = ThreadLocalCache.getString(hsfRequestPacket.getArgTypes()[i]);
        }
        invocation.setMethodSigs(argTypeStrings);
    }

    //根据methodSigs获取对应的类信息
    private void processParameterTypes(HSFRequestPacket hsfRequestPacket,
                                       HSFInboundRpcInvocation invocation)
        throws ClassNotFoundException {
        String[] argTypeStrings = invocation.getMethodSigs();

        Class[] parameterClasses = new Class[argTypeStrings.length];
        for (int index = 0; index < argTypeStrings.length; index++) {
            String className = argTypeStrings[index];
            // A signature that names no loadable class throws ClassNotFoundException, which
            // serverGet wraps in HSFSerializeException.
            parameterClasses[index] = ClassUtils.forName(className);
        }

        invocation.setParameterTypes(parameterClasses);

        // The signatures are rewritten from the resolved classes' getName, so they hold the Class
        // names rather than the raw strings from the wire.
        invocation.setCompatibleParamSignatures(
            java.util.stream.Stream.of(parameterClasses).map(Class::getName).toArray(String[]::new));
    }

    //反序列化方法参数
    private void processArguments(HSFRequestPacket hsfRequestPacket,
                                  HSFInboundRpcInvocation invocation, Serializer serializer,
                                  Stream serverStream) throws Exception {
        Object[] argsObjects = new Object[hsfRequestPacket.getArgs().length];
        for (int i = 0; i < argsObjects.length; i++) {
            // Argument i is decoded with parameter type i, which processParameterTypes must have
            // set first.
            argsObjects[i] = serializer.deserialize(hsfRequestPacket.getArgs()[i],
                invocation.getParameterTypes()[i], serverStream);
        }
        invocation.setArguments(argsObjects);
    }

    //反序列化请求属性
    private void processAttachment(HSFRequestPacket hsfRequestPacket,
                                   HSFInboundRpcInvocation invocation, Serializer serializer,
                                   Stream serverStream) throws Exception {
        Map<String, Object> props = null;
        byte[] requestProps = hsfRequestPacket.getRequestProps();
        if (requestProps != null && requestProps.length > 0) {
            props = (Map<String, Object>) serializer.deserialize(requestProps, Map.class,
                serverStream);
        }

        // A missing or empty props body, or one that decodes to null, still yields an empty
        // HashMap, so later code can read or add attachments without a null check.
        if (props == null) {
            props = new HashMap<String, Object>();
        }
        invocation.setObjectAttachments(props);

        // 请求属性同时放入attributes
        invocation.getAttributes().putAll(props);
    }

    private byte[] genBodyBytes(HSFOutboundRpcResult hsfRpcResult, Serializer serializer,
                                Stream serverStream) throws Exception {
        byte[] bodyBytes;
        // There are three cases. An error result sends its message text as raw bytes, or "unknown
        // error" when it has none. A thrown exception is serialized as the body, and otherwise the
        // return value is serialized.
        if (hsfRpcResult.isError()) {
            if (hsfRpcResult.getErrorMsg() != null) {
                bodyBytes = hsfRpcResult.getErrorMsg().getBytes(RemotingConstants.DEFAULT_CHARSET);
            } else {
                bodyBytes = "unknown error".getBytes(RemotingConstants.DEFAULT_CHARSET);
            }
        } else if (hsfRpcResult.hasException()) {
            bodyBytes = serializer.serialize(hsfRpcResult.getException(), serverStream);
        } else {
            bodyBytes = serializer.serialize(hsfRpcResult.getValue(), serverStream);
        }

        return bodyBytes;
    }

    private byte getStatus(HSFOutboundRpcResult hsfRpcResult) {
        byte status = hsfRpcResult.getStatus().getCode();

        // exception thrown but OK
        if (!hsfRpcResult.isError() && status == ResponseStatus.SERVICE_ERROR.getCode()) {
            status = ResponseStatus.OK.getCode();
        }

        return status;
    }

    private byte[] genAttachmentBytes(HSFOutboundRpcResult hsfRpcResult, Serializer serializer,
                                      Stream serverStream) throws Exception {
        //消费端支持返回map
        ResponseContext responseContext = (ResponseContext)hsfRpcResult.getContext();
        // This returns null unless the consumer advertised support and the result has at least one
        // attachment, and a null leaves the response packet's map flag clear.
        if (responseContext.isResponseAttachmentSupported()) {
            //有返回挂载时才序列化
            Map<String, Object> responseAttachmentMap = hsfRpcResult.getObjectAttachments();
            if (responseAttachmentMap != null && !responseAttachmentMap.isEmpty()) {
                return serializer.serialize(hsfRpcResult.getObjectAttachments(), serverStream);
            }
        }
        return null;
    }

    private void processAttachment(HSFResponsePacket hsfResponsePacket,
                                   HSFOutboundRpcResult result, Serializer serializer,
                                   Stream clientStream) {
        // Decoding is skipped when the flag is clear, meaning the provider sent no attachment map.
        if (!hsfResponsePacket.isResponseAttachmentSupported()) {
            return;
        }

        try {
            byte[] responseMapBody = hsfResponsePacket.getResponseMapBody();
            Map<String, Object> map = (Map<String, Object>) serializer.deserialize(responseMapBody,
                clientStream);
            // The decoded map is copied into a ConcurrentHashMap before being set on the result.
            result.setObjectAttachments(new ConcurrentHashMap<>(map));
        } catch (Exception e) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0037", "BIZ",
                "Deserialize error on client response property Map");
            LOGGER.error("HSF-0037", errorCodeStr, e);

            result.setErrorMsg(
                SerializationConstants.SERIALIZE_RESPONSE_ERROR_CLIENT + e.getMessage());
            result.setException(e);
            // Any decode failure here marks the whole result CLIENT_DESERIALIZE_ERROR, even if the
            // return value decoded fine.
            result.setStatus(ResponseStatus.CLIENT_DESERIALIZE_ERROR);
        }
    }

    private void processReturnValue(HSFResponsePacket hsfResponsePacket,
                                    HSFOutboundRpcResult result, Serializer serializer,
                                    Stream clientStream) {
        try {
            Object returnValue = serializer.deserialize(hsfResponsePacket.getBody(), clientStream);

            // A decoded Throwable is taken as the service's exception rather than a return value.
            // This is how a service exception sent with OK status by getStatus reaches the caller.
            if (returnValue instanceof Throwable) {
                result.setException((Throwable) returnValue);
            } else {
                result.setValue(returnValue);
            }
        } catch (Throwable e) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0037", "BIZ",
                "Deserialize error on client side");
            LOGGER.error("HSF-0037", errorCodeStr + clientStream, e);
            result.setErrorMsg(
                SerializationConstants.SERIALIZE_RESPONSE_ERROR_CLIENT + e.getMessage());
            result.setException(e);
            // Because Throwable is caught, even errors raised during decoding become a
            // CLIENT_DESERIALIZE_ERROR result instead of propagating.
            result.setStatus(ResponseStatus.CLIENT_DESERIALIZE_ERROR);
        }
    }

    private void processStatus(HSFResponsePacket hsfResponsePacket, HSFOutboundRpcResult result) {
        // The status byte from the packet is converted back to its ResponseStatus with fromCode.
        result.setStatus(ResponseStatus.fromCode(hsfResponsePacket.status()));
    }

    private void processContext(HSFResponsePacket hsfResponsePacket, HSFOutboundRpcResult result) {
        // Only the serialize type, request id and protocol type are carried over, and no remote
        // address is set on the client side.
        ResponseContext responseContext = new ResponseContext();
        responseContext.setSerializeType(hsfResponsePacket.serializeType());
        responseContext.setRequestId(hsfResponsePacket.requestId());
        responseContext.setProtocolType(hsfResponsePacket.protocolType());
        result.setContext(responseContext);
    }
}
