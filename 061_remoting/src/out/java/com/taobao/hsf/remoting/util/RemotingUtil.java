/*
 * Converts HSF requests into several wire request forms and converts incoming requests back into
 * HSF requests. On the client side, an HSFRequest can become a TbRemotingRequest (a serialized
 * ConnectionRequest), a Dubbo 2 request whose body encodeRequestData writes, a Dubbo 1 request
 * with protocol 4, or an RpcRequest whose arguments and props are encoded one by one. Codec 7
 * sends the arguments through a per-method customized transformer. On the server side, convert
 * rebuilds an HSFRequest from an RpcRequest, RpcInvocation or DubboRequest, decoding under the
 * provider's class loader and restoring context attachments carried in the props. Helpers also
 * parse per-method specials and map an HSFResponse to a DubboResponse.
 */
package com.taobao.hsf.remoting.util;

import com.alibaba.dubbo.common.io.UnsafeByteArrayOutputStream;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.common.serialize.Serialization;
import com.alibaba.dubbo.common.utils.ReflectUtils;
import com.alibaba.dubbo.remoting.transport.CodecSupport;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcInvocation;
import com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest;
import com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse;
import com.taobao.hsf.CustomizedSerializerHelper;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.Debugger;
import com.taobao.hsf.logger.LogMetaInfo;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ClientProcessPhase;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.Dubbo2Request;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.TbRemotingRequest;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.exception.RemotingUncheckedException;
import com.taobao.hsf.remoting.serialize.Codecs;
import com.taobao.hsf.remoting.serialize.Encoder;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.RequestCtxUtil;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.StringUtils;

public class RemotingUtil {
    private final static char AND = '&';
    /**
     * Request-prop key under which the Dubbo RpcContext attachments travel; convert(RpcRequest)
     * reads the same key back into the Dubbo context.
     */
    private final static String RPC_CONTEXT="rc";
    /**
     * Request-prop key for the HSF client-context attachments; on the server they are restored
     * into the HSF server context.
     */
    private final static String HSF_RPC_CONTEXT="_hsf_rpc_context";    
    
    /**
     * HSF请求转RemotingRequest.
     * 
     * @param appRequest
     * @param codecType
     * @param timeOut
     * @return
     * @throws Exception 
     */
    public static TbRemotingRequest convert2TbRemotingRequest(HSFRequest appRequest, byte codecType, int timeOut) throws Exception {
        // Wraps the HSF request in a ConnectionRequest that carries the codec and serializes it
        // into a slice stream; the TbRemotingRequest reuses the connection request's message id.
        ConnectionRequest request = new ConnectionRequest(appRequest);
        request.setSerializeProtocol(codecType);
        SliceOutputStream os = new SliceOutputStream();
        RemotingConstants.CONN_REQUEST_SERIALIZER.serialize(request, codecType, os);
        TbRemotingRequest requestBody = new TbRemotingRequest(os, request.getMessageId(), codecType, timeOut);
        return requestBody;
    }

    /**
     * HSF请求转DUBBO2请求.
     * 
     * @param hsfRequest
     * @param codecType
     * @param timeout
     * @param url
     * @return
     * @throws Exception
     */
    public static Dubbo2Request convert2Dubbo2Request(HSFRequest hsfRequest, byte codecType, int timeout, RemotingURL url) throws Exception {
        // The URL's serialization parameter, hessian2 by default, replaces the codecType argument,
        // so the value the caller passed has no effect here.
        String dubboSerializationType = url.getParameter("serialization", "hessian2");
        codecType = CodecSupport.getIDByDesc(dubboSerializationType);
        
        Serialization serialization = CodecSupport.getSerializationById(codecType);
        // An unknown serialization id fails at once with error code 102, with the id as the
        // message argument.
        if (serialization == null)
            throw new RemotingUncheckedException(102, new String[] { codecType + "" });
        UnsafeByteArrayOutputStream os = new UnsafeByteArrayOutputStream();
        
        // 生成dubbo Request
        RpcInvocation appRequest = new RpcInvocation(hsfRequest.getMethodName(), hsfRequest.getParameterClasses(), hsfRequest.getMethodArgs());
        // Path is set unconditionally because encodeRequestData always writes it; the other
        // attachments are copied only when the URL has that parameter.
        appRequest.setAttachment("path", url.getPath());
        // 获取接口
        if (url.hasParameter("interface"))
            appRequest.setAttachment("interface", url.getParameter("interface"));
        if (url.hasParameter("group"))
            appRequest.setAttachment("group", url.getParameter("group"));
        if (url.hasParameter("version"))
            appRequest.setAttachment("version", url.getParameter("version", "0.0.0"));
        if (url.hasParameter("timeout"))
            appRequest.setAttachment("timeout", url.getParameter("timeout"));
        if (url.hasParameter("token")) {
            appRequest.setAttachment("token", url.getParameter("token"));
        }
        if (url.hasParameter("application"))
            appRequest.setAttachment("application", url.getParameter("application"));
        
        // Caller context attachments are merged without overwriting the URL-derived ones set
        // above.
        Map<String, String> context = RpcContext.getContext().getAttachments();
        if (context != null) {
            appRequest.addAttachmentsIfAbsent(context);
        }
        
        // The serializer writes into the byte stream; flushBuffer must run before toByteArray, or
        // buffered bytes would be missing from the body.
        ObjectOutput objectOutput = serialization.serialize(null, os);
        encodeRequestData(objectOutput, appRequest);
        objectOutput.flushBuffer();
        
        // 生成dubbo2Request
        Dubbo2Request request = new Dubbo2Request(UUIDGenerator.getNextOpaque(), "2.5.4", os.toByteArray(), codecType, timeout);
        return request;
    }

    /**
     * HSF请求转DUBBO1请求.
     * 
     * @param hsfRequest
     * @param url
     * @param timeOut
     * @return
     * @throws Exception
     */

    public static TbRemotingRequest convert2Dubbo1Request(HSFRequest hsfRequest, RemotingURL url, int timeOut) throws Exception {
        String methodName = hsfRequest.getMethodName();
        Object[] args = hsfRequest.getMethodArgs();
        String[] ptns = hsfRequest.getMethodArgSigs();
        // A generic $invoke call carries the real method name, signature types and arguments in
        // args[0], args[1] and args[2]; for example, $invoke("sayHello", {"java.lang.String"},
        // {"x"}) becomes method ":sayHello" with one String argument.
        if ("$invoke".equals(methodName)) {// $invoke()
            methodName = ":" + (String) args[0]; // 前缀:标识不变
            ptns = (String[]) (String[]) args[1];
            args = (Object[]) (Object[]) args[2];
        }
        String serviceName = url.getPath();
        // A non-empty group is prepended to the path; for example, group g and path com.x.Foo give
        // service name g/com.x.Foo.
        String group = url.getParameter("group");
        if (group != null && group.length() > 0)
            serviceName = group + "/" + serviceName;
        DubboRequest dubboReqeuest = new DubboRequest(serviceName, url.getParameter("version"), methodName, ptns, args);
        ConnectionRequest request = new ConnectionRequest(dubboReqeuest);
        // Protocol 4 is fixed here and must stay the same in the ConnectionRequest, the serializer
        // call and the TbRemotingRequest.
        request.setSerializeProtocol((byte) 4);
        SliceOutputStream os = new SliceOutputStream();
        RemotingConstants.CONN_REQUEST_SERIALIZER.serialize(request, (byte) 4, os);
        TbRemotingRequest requestBody = new TbRemotingRequest(os, request.getMessageId(), (byte) 4, timeOut);
        return requestBody;
    }

    /**
     * 编码调用时方法参数及参数的具体传值
     * 
     * @param out
     * @param inv
     * @throws IOException
     */
    private static void encodeRequestData(ObjectOutput out, RpcInvocation inv) throws IOException {
        // Field order is the wire layout: the dubbo attachment (default HSF2.0), path, version,
        // method name, parameter descriptor, each argument in turn, then the whole attachment map.
        out.writeUTF(inv.getAttachment("dubbo", "HSF2.0"));
        out.writeUTF(inv.getAttachment("path"));
        out.writeUTF(inv.getAttachment("version"));

        out.writeUTF(inv.getMethodName());
        // The types are written as JVM descriptors; for example, (String, int) becomes
        // Ljava/lang/String;I.
        out.writeUTF(ReflectUtils.getDesc(inv.getParameterTypes()));
        Object[] args = inv.getArguments();
        // Null arguments write nothing between the descriptor and the attachment map.
        if (args != null)
            for (int i = 0; i < args.length; i++) {
                out.writeObject(args[i]);
            }
        out.writeObject(inv.getAttachments());
    }

    /**
     * HSF请求转RPC请求.
     * 
     * @param request
     * @param codecType
     * @param timeout
     * @param client
     * @return
     * @throws Exception
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static BaseRequest convert2RpcRequest(HSFRequest request, byte codecType, int timeout, Client client) throws Exception {
        String targetInstanceName = request.getTargetServiceUniqueName();
        String methodName = request.getMethodName();

        String[] argTypes = request.getMethodArgSigs();
        Object[] args = request.getMethodArgs();
        long requestId = UUIDGenerator.getNextOpaque();

        Map<String, String> attachments =new HashMap<String, String>();
        // The Dubbo context's attachment map itself goes into the request props under rc, so it is
        // encoded together with them.
        if(RpcContext.getContext().getAttachments()!=null){
            request.getRequestProps().put(RPC_CONTEXT, RpcContext.getContext().getAttachments());
        }
        RequestCtxUtil.getAttachments();
        if(com.taobao.hsf.util.RpcContext.getClientContext().getAttachments()!=null){
            request.getRequestProps().put(HSF_RPC_CONTEXT, com.taobao.hsf.util.RpcContext.getClientContext().getAttachments());
        }
        // Props are read only after both context maps were added, so the encoded bytes include
        // them.
        Map<String, Object> requestProps = request.getRequestProps();
        
        byte[][] argBytes;
        byte[] requestPropsBytes = null;
        
        int requestSize = 0;
        // The log meta info is tagged with the server IP, request id and target method before the
        // serialize-phase debug markers are emitted.
        LogMetaInfo logMetaInfo = LogMetaInfo.get();
        logMetaInfo.to(client.getServerIP(), requestId);
        logMetaInfo.target(request.getTargetServiceUniqueName(), request.getMethodName(), request.getMethodArgSigs());
        Debugger.debug(LogMetaInfo.get().at(ClientProcessPhase.BEGIN_SERIALIZE_REQUEST));
        // Any codec other than 7 encodes each argument separately and sums the lengths into
        // requestSize; for example, arguments of 10 and 25 bytes give 35. Props are not counted.
        // args must not be null, because its length sizes the array.
        if (codecType != 7) { // 7为java自定义序列化
            argBytes = new byte[args.length][];
            Encoder encoder = Codecs.getEncoder(codecType);
            int i = 0;
            for (Object object : args) {
                argBytes[i] = encoder.encode((Object) object);
                requestSize += argBytes[i++].length;
            }
            requestPropsBytes = encoder.encode(requestProps);
        } else {
            // Codec 7 delegates argument encoding to a transformer keyed by service, method and
            // argument types, encodes props with the dedicated request-prop encoder, and leaves
            // requestSize at 0.
            String methodKey = CustomizedSerializerHelper.catMethodName(targetInstanceName, methodName, argTypes);
            argBytes = CustomizedSerializerHelper.getTransformer(methodKey).encodeParameters(args);
            requestPropsBytes = Codecs.REQUESTPROP_ENCODER.encode(requestProps);
        }
        Debugger.debug(LogMetaInfo.get().at(ClientProcessPhase.END_SERIALIZE_REQUEST));
        return new RpcRequest(requestId, timeout, targetInstanceName, methodName, argTypes, argBytes, requestPropsBytes, codecType,requestSize);
    }

    /**
     * Maps each argument to its runtime class name; for example, {"a", 1} gives
     * {"java.lang.String", "java.lang.Integer"}. An empty array yields a new empty array, and a
     * null element throws NullPointerException.
     */
    public static String[] getMethodParameter(Object[] parameters) {
        if (parameters.length == 0) {
            return new String[0];
        } else {
            String[] result = new String[parameters.length];
            int i = 0;
            for (Object c : parameters) {
                result[i++] = c.getClass().getName();
            }
            return result;
        }

    }

    /**
     * Server-side counterpart of convert2RpcRequest: rebuilds the HSFRequest and decodes the
     * arguments and props with the codec the request names.
     */
    @SuppressWarnings("unchecked")
    public static HSFRequest convert(RpcRequest request) throws Exception {
        HSFRequest hsfRequest = new HSFRequest();
        hsfRequest.setSerializeType(request.getCodecType());
        String[] argTypes = request.getArgTypes();
        hsfRequest.setMethodArgSigs(argTypes);
        hsfRequest.setMethodName(request.getMethodName());
        hsfRequest.setTargetServiceUniqueName(request.getTargetInstanceName());
        // The provider's loader becomes the thread context loader so decoders can resolve
        // application classes; the finally block restores the previous loader even when decoding
        // throws.
        ClassLoader bizLoader = ApplicationModel.instance().getLoaderForProvider(request.getTargetInstanceName());
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(bizLoader);
            Object[] requestObjects = null;

            // 统一多参数的处理
            byte serializeType = request.getCodecType();
            byte[][] argsBytes = request.getRequestObjects();
            if (request.getCodecType() != 7) {
                requestObjects = new Object[argsBytes.length];
                for (int i = 0; i < argsBytes.length; i++) {
                    // Each argument is decoded against the class named by the signature at the
                    // same index, so argTypes needs an entry for every byte array.
                    requestObjects[i] = Codecs.getDecoder(serializeType).decode(argsBytes[i], ClassUtils.forName(argTypes[i], bizLoader));
                }
            } else {
                // 自定义序列化使用
                String methodKey = hsfRequest.getMethodKey();
                requestObjects = CustomizedSerializerHelper.getTransformer(methodKey).decodeParameters(argsBytes);
            }
            hsfRequest.setMethodArgs(requestObjects);
            Map<String, Object> properties = null;
            byte[] requestProp = request.getRequestProps();
            // Props use the same codec as the arguments, except codec 7, which uses the dedicated
            // request-prop decoder.
            if (serializeType != 7) {
                properties = (Map<String, Object>) Codecs.getDecoder(serializeType).decode(requestProp, Map.class);
            } else {
                // 自定义序列化使用
                properties = (Map<String, Object>) Codecs.REQUESTPROP_DECODER.decode(requestProp, Map.class);
            }

            // Decoded props replace the request's props first; then each context map present is
            // pushed into its thread-bound context.
            hsfRequest.refreshRequestProp(properties);
            if(properties!=null&&properties.get(RPC_CONTEXT)!=null) {
                RpcContext.getContext().setAttachments((Map<String,String>)properties.get(RPC_CONTEXT));
            }
            if(properties!=null&&properties.get(HSF_RPC_CONTEXT)!=null) {
                com.taobao.hsf.util.RpcContext.getServerContext().setAttachments((Map<String,String>)properties.get(HSF_RPC_CONTEXT));
            }
            
            hsfRequest.setRequestId(request.getRequestID());
            return hsfRequest;
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }

    /**
     * 将invocation转换为HSFRequest.
     * 
     * @param invocation
     * @return
     */
    public static HSFRequest convert(RpcInvocation invocation) {
        // Dubbo invocations are mapped with serialize type fixed at 1, parameter classes turned
        // into class names, and every attachment copied into the request props.
        HSFRequest hsfRequest = new HSFRequest();
        hsfRequest.setSerializeType((byte) 1);
        hsfRequest.setMethodArgs(invocation.getArguments());
        Class<?>[] argTypes = invocation.getParameterTypes();
        String[] argTypeStrings = new String[argTypes.length];
        for (int i = 0; i < argTypes.length; i++) {
            argTypeStrings[i] = argTypes[i].getName();
        }
        hsfRequest.setMethodArgSigs(argTypeStrings);
        hsfRequest.setMethodName(invocation.getMethodName());
        try {
            Map<String, String> properties = invocation.getAttachments();
            for (Iterator<Entry<String, String>> iter = properties.entrySet().iterator(); iter.hasNext();) {
                Entry<String, String> property = iter.next();
                hsfRequest.setRequestProps(property.getKey(), property.getValue());
            }
        } catch (Exception e) {
            // Any failure while copying attachments, including a null attachment map, is rethrown
            // unchecked with code 201.
            throw new RemotingUncheckedException(201, e, new String[] {});
        }
        // The service name is interface, or path if there is no interface, plus ':' and version,
        // with a blank version becoming 0.0.0; for example, interface com.x.Foo with no version
        // gives com.x.Foo:0.0.0.
        String interfaceName = invocation.getAttachment("interface");
        if (interfaceName == null) {
            interfaceName = invocation.getAttachment("path");
        }
        StringBuilder serverNameBuilder = new StringBuilder(interfaceName).append(":");
        if (StringUtils.isNotBlank(invocation.getAttachment("version"))) {
            serverNameBuilder.append(invocation.getAttachment("version"));
        } else {
            serverNameBuilder.append("0.0.0");
        }
        hsfRequest.setTargetServiceUniqueName(serverNameBuilder.toString());
        return hsfRequest;
    }
    
    /**
     * Only a target containing '#' is parsed: it is split on '&' and each piece goes to
     * MethodSpecial.parseMethodSpecial, keeping non-null results; any other target yields an empty
     * list.
     */
    public static List<MethodSpecial> getMethodSpecials(String target){
    	List<MethodSpecial> specials = new ArrayList<MethodSpecial>();
    	if(target.contains("#")) {
    		String[] specialMethods = target.split("&");
    		for(String str : specialMethods) {
    			MethodSpecial special = MethodSpecial.parseMethodSpecial(str);
    			if(null != special) {
    				specials.add(special);
    			}
    		}
    	}
    	return specials;
    }
    
    /**
     * Appends a MethodSpecial for each parameter key ending in .timeout, using the text before the
     * first dot as the method name and the value as the client timeout; for example,
     * sayHello.timeout=3000 adds sayHello with 3000. Values that fail to parse are skipped
     * silently.
     */
    public static void getMethodSpecialsByDubbo(List<MethodSpecial> specials , Map<String, String> parameters) {
    	Iterator<Entry<String, String>> paramIterator = parameters.entrySet().iterator();
    	while(paramIterator.hasNext()) {
    		Map.Entry<java.lang.String,java.lang.String> param = (Map.Entry<java.lang.String,java.lang.String>) paramIterator.next();
            String key = param.getKey();
            String value = param.getValue();
            if(key.endsWith(".timeout")){
            	try {
            		MethodSpecial special = new MethodSpecial();
            		special.setMethodName(key.substring(0, key.indexOf(".")));
            		special.setClientTimeout(Long.parseLong(value));
            		specials.add(special);
            	}catch(Exception e) {
    				
    			}
            }
    	}
    }
    
    public static HSFRequest convert(DubboRequest appRequest) {
        HSFRequest hsfRequest = new HSFRequest();
        // The unique name is serviceName:serviceVersion; a null version appears as the text null.
        hsfRequest.setTargetServiceUniqueName(appRequest.getServiceName() + ":" + appRequest.getServiceVersion());
        hsfRequest.setMethodName(appRequest.getMethodName());
        hsfRequest.setMethodArgs(appRequest.getParameters());
        hsfRequest.setMethodArgSigs(appRequest.getParamTypeNames());
        return hsfRequest;
    }

    public static DubboResponse convert2DubboResponse(HSFResponse hsfResponse) {
        DubboResponse dubboResponse = new DubboResponse();
        // Errors get code 116 with the error message, and the app response is set as the value
        // tagged 't'; successful values are tagged 'r'.
        if (hsfResponse.isError()) {
            dubboResponse.setError(116, hsfResponse.getErrorMsg());
            dubboResponse.setValue(hsfResponse.getAppResponse(), 't');
        } else {
            dubboResponse.setValue(hsfResponse.getAppResponse(), 'r');
        }
        return dubboResponse;
    }
}
