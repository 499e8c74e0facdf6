/*
 * Builds session-aware client requests and decodes them on the server side. The client-side
 * convert first encodes a SessionRequest, then status checks whether the client's URL supports
 * header hashing and whether the client has already hashed this method. It returns a handshake or
 * header-hash SessionRequest, or falls back to a plain RpcRequest built by RemotingUtil. The
 * server-side convert decodes arguments and props under the provider's class loader and restores
 * the rc attachments into the Dubbo context.
 */
package com.taobao.hsf.remoting.util;

import com.alibaba.dubbo.rpc.RpcContext;
import com.taobao.hsf.CustomizedSerializerHelper;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.serialize.Codecs;
import com.taobao.hsf.remoting.serialize.Encoder;
import com.taobao.hsf.remoting.session.SessionRequest;
import com.taobao.hsf.remoting.session.SessionStatus;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.RequestCtxUtil;
import com.taobao.hsf.util.SessionHashUtil;

import java.util.HashMap;
import java.util.Map;

public class SessionRemotingUtil {
    
    /**
     * Same props key as in RemotingUtil, so both decoders restore the Dubbo context from it.
     */
    private final static String RPC_CONTEXT="rc";
    
    @SuppressWarnings("unchecked")
	public static BaseRequest convert(HSFRequest request, byte codecType, int timeout, Client client) throws Exception{
    	// The session request is encoded before the status is known, so in the SimpleRpc case
    	// convert2RpcRequest encodes the arguments a second time.
    	SessionRequest sessionRequest = convertBaseSessionRequest(request, codecType, timeout);
    	String methodInfo = SessionHashUtil.buildMethodInfoByStringBuilder(request.getTargetServiceUniqueName(), request.getMethodName(), request.getMethodArgSigs());
    	SessionStatus sessionStatus = status(client, methodInfo);
    	switch(sessionStatus)
        {
            case HeaderHandshake:
                return sessionRequest.sessionStatus(SessionStatus.HeaderHandshake);
            case HeaderHash:
                // Once the method is hashed, the request carries the hash value the client stored
                // for this method info.
                return sessionRequest.sessionStatus(SessionStatus.HeaderHash).headerHashValue(client.getHeaderHashValue(methodInfo));
            default:
                return RemotingUtil.convert2RpcRequest(request, codecType, timeout, client);
        }
    }
    
    @SuppressWarnings("unchecked")
	private static SessionRequest convertBaseSessionRequest(HSFRequest request, byte codecType, int timeout) throws Exception{
        String serviceInterface = request.getTargetServiceUniqueName();
        String methodName = request.getMethodName();
        String[] argsTypes = request.getMethodArgSigs();
        Object[] argsObjects = request.getMethodArgs();
        
        // Both attachment sources are merged into a new map, with RequestCtxUtil values winning on
        // duplicate keys, and the map is stored under rc even when it is empty.
        Map<String, String> attachments = new HashMap<String, String>();
        if(RpcContext.getContext().getAttachments() != null) {
        	attachments.putAll(RpcContext.getContext().getAttachments());
        }
        Map<String, String> rpcAttachments = RequestCtxUtil.getAttachments();
        if(rpcAttachments != null) {
        	attachments.putAll(rpcAttachments);
        }
        request.getRequestProps().put(RPC_CONTEXT, attachments);
        
        Map<String, Object> requestProps = request.getRequestProps();
        
        byte[][] argsBytes;
        byte[] requestPropsBytes = null;
        int requestSize = 0;
        // Same encoding split as convert2RpcRequest: each argument is encoded separately and the
        // lengths are summed into requestSize, or codec 7 goes through the method's transformer
        // and leaves size at 0.
        if (codecType != 7) { // 7为java自定义序列化
            argsBytes = new byte[argsObjects.length][];
            Encoder encoder = Codecs.getEncoder(codecType);
            int i = 0;
            for (Object object : argsObjects) {
                argsBytes[i] = encoder.encode((Object) object);
                requestSize += argsBytes[i++].length;
            }
            requestPropsBytes = encoder.encode(requestProps);
        } else {
            String methodKey = CustomizedSerializerHelper.catMethodName(serviceInterface, methodName, argsTypes);
            argsBytes = CustomizedSerializerHelper.getTransformer(methodKey).encodeParameters(argsObjects);
            requestPropsBytes = Codecs.REQUESTPROP_ENCODER.encode(requestProps);
        }
        
        // 此处跳过logMetaInfo 暂时不做
        
        
        return new SessionRequest(timeout)
                  .targetInstanceName(serviceInterface)
                  .methodName(methodName)
                  .argTypes(argsTypes)
                  .requestObjects(argsBytes)
                  .requestProps(requestPropsBytes)
                  .size(requestSize)
                  .codecType(codecType);
    }
    
    private static SessionStatus status(Client client, String methodInfo) throws Exception{
       RemotingURL url = client.getUrl();// 这里是从Client获取
       // Header hashing applies only when the URL allows it; then whether the client has already
       // hashed this method info chooses HeaderHash or HeaderHandshake.
       if(url.supportHeaderHash()) {
    	   if(client.headHashed(methodInfo)) { //这里也是从Client中获取的属性
    		   return SessionStatus.HeaderHash;
    	   }else {
    		   return SessionStatus.HeaderHandshake;
    	   }
       }
       
       return SessionStatus.SimpleRpc;
    }
    
    @SuppressWarnings("unchecked")
	public static HSFRequest convert(SessionRequest request) throws Exception{
    	HSFRequest hsfRequest = new HSFRequest();
        hsfRequest.setSerializeType(request.codecType());
        String[] argTypes = request.argTypes();
        hsfRequest.setMethodArgSigs(argTypes);
        hsfRequest.setMethodName(request.methodName());
        hsfRequest.setTargetServiceUniqueName(request.targetInstanceName());
        
        // The provider's loader is installed as the thread context loader for decoding, and the
        // finally block puts the old one back.
        ClassLoader bizLoader = ApplicationModel.instance().getLoaderForProvider(hsfRequest.getTargetServiceUniqueName());
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(bizLoader);
            Object[] requestObjects = null;
     
            //统一多参数的处理
            byte serializeType = request.codecType();
            byte[][] argsBytes = request.requestObjects();
            if(request.codecType() != 7){
            	requestObjects = new Object[argsBytes.length];
            	for(int i = 0; i< argsBytes.length; i++){
            		// Classes resolve through the thread context loader, which at this point is
            		// the provider's loader.
            		requestObjects[i] = Codecs.getDecoder(serializeType).decode(argsBytes[i], ClassUtils.forName(argTypes[i], Thread.currentThread().getContextClassLoader()));
            	}
            }else{
            //自定义序列化使用	
            	String methodKey = hsfRequest.getMethodKey();
            	requestObjects = CustomizedSerializerHelper.getTransformer(methodKey).decodeParameters(argsBytes);
            }
            hsfRequest.setMethodArgs(requestObjects);
            Map<String, Object> properties = null;
            byte[] requestProp = request.requestProps(); 
            if (serializeType != 7) {
                properties = (Map<String, Object>) Codecs.getDecoder(serializeType).decode(requestProp, Map.class);
            } else {
            //自定义序列化使用
                properties = (Map<String, Object>) Codecs.REQUESTPROP_DECODER.decode(requestProp, Map.class);
            }
            
            hsfRequest.refreshRequestProp(properties);
            // Only the rc entry is copied back, into the Dubbo context.
            if(properties!=null&&properties.get(RPC_CONTEXT)!=null)
                RpcContext.getContext().setAttachments((Map<String,String>)properties.get(RPC_CONTEXT));
            return hsfRequest;
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }
    
}
