/*
 * Wires the notify-based reliable call on both ends of a service and handles the messages it
 * carries. On the consumer, afterConsume builds a publishing NotifyManagerBean per service and
 * stores it in the data store for ReliableInvokeComponent, also subscribing to the callback
 * message type when a reliable callback is configured. On the provider, afterPublish subscribes to
 * the hashed service name; HSFMessageListener decodes each request, runs it through the
 * ProviderServer and, when asked, publishes the request and response back under the type with the
 * callback suffix. HSFCallbackMessageListener then decodes that pair and calls the configured
 * handler method reflectively.
 */
package com.taobao.hsf.tbremoting.invoke.component;

import com.caucho.hessian.io.HessianInput;
import com.taobao.hsf.datastore.service.DataStoreService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.notify.client.MessageListener;
import com.taobao.hsf.notify.client.MessageStatus;
import com.taobao.hsf.notify.client.NotifyManagerBean;
import com.taobao.hsf.notify.client.SendResult;
import com.taobao.hsf.notify.client.SubscriptMsgDetailInfo;
import com.taobao.hsf.notify.client.message.BytesMessage;
import com.taobao.hsf.notify.client.message.Message;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.tbremoting.service.ProviderServer;
import com.taobao.hsf.util.UniqId;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.SerializationUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

public class SupportReliableRPCProcessHookComponent extends ProcessHookServiceAdapter{

	private static Log LOGGER=LoggerInit.LOGGER;
	private static final String COMPONENT_NAME="_$_NOTIFY#";
	private static final String NOTIFYMANAGERBEAN_STORE_KEY="_beans";
	private static final String NOTIFYMANAGERBEAN_CALLBACK_STORE_KEY="_callback_beans";
	private static final String DEFAULT_TOPIC = "HSF";
	/**
	 * The consumer's group is the hash plus this suffix, keeping it apart from the provider's
	 * group, which is the bare hash.
	 */
	private static final String GROUPID_SUFFIX="#SENDER";
	/**
	 * Marks the reply type on both sides, e.g. a hash "abc" gives "abc_CALLBACK" for publishing
	 * and subscribing alike.
	 */
	private static final String CALLBACK_SUFFIX="_CALLBACK";
	private ProviderServer providerServer=null;

	/**
	 * Rebuilds an HSFRequest whose arguments were written after it as separate chunks; protocol 1
	 * reads with Hessian, 2 with Java object streams, and any other value raises
	 * IllegalArgumentException. idx is where the request starts in bytes.
	 */
	private static HSFRequest deserialize2(byte protocol, byte[] bytes, int idx) throws IOException{
    	if(1 == protocol) {
    		ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length-idx);
    		HessianInput hessianInput = new HessianInput(input);
    		// 先读取序列化对象，因为method args的序列化为另外分开的CHUNK段
    		HSFRequest request = (HSFRequest)hessianInput.readObject();
    		String[] sig = request.getMethodArgSigs();
    		Object[] args = new Object[sig.length];
    		// 转换method arg签名数据
    		Class<?>[] classSig = new Class[sig.length];
    		// Primitive names are mapped first because Class.forName cannot resolve names such as
    		// "int"; an unresolvable class name leaves its slot null.
    		for(int x = 0; x < sig.length; x++) {
    			Class<?> signature = getPrimitiveType(sig[x]);
    			if(signature != null) {
    				classSig[x] = signature;
    			} else {
    				try {
						classSig[x] = Class.forName(sig[x]);
					} catch (ClassNotFoundException e) {
						// ignore
					}
    			}
    		}
    		// 处理具体每个method arg的对象反序列化
    		for(int i = 0; i < request.getMethodArgSigs().length; i++) {
    			// Each argument is read in signature order with its resolved type as a hint.
    			args[i] = hessianInput.readObject(classSig[i]);
    		}
    		request.setMethodArgs(args);
    		
    		return request;
    	} else if(2 == protocol) {
    		ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length-idx);
    		ObjectInputStream javaInput = new ObjectInputStream(input);
    		try {
    			HSFRequest request = (HSFRequest)javaInput.readObject();
    			Object[] args = new Object[request.getMethodArgSigs().length];
	    		for(int i = 0; i < request.getMethodArgSigs().length; i++) {
	    			// Each argument was written as its own Java stream, so a new stream opens
	    			// where the last one stopped: with 100 bytes and 40 still available it reopens
	    			// at offset 60 for 40 bytes.
	    			input = new ByteArrayInputStream(bytes, bytes.length-input.available(), input.available());
	    			javaInput = new ObjectInputStream(input);
	    			args[i] = javaInput.readObject();
	    		}
	    		request.setMethodArgs(args);
	    		return request;
			} catch (ClassNotFoundException e) {
				// A missing class is logged and rethrown as IOException so callers handle a single
				// failure type.
				LOGGER.fatal("反序列化时在本地无法找到类[" + e.getMessage() + "].", e);
				throw new IOException(e.getMessage());
			}finally {
				input.close();
				javaInput.close();
			}	    		
    	}
    	else {
    		throw new IllegalArgumentException("不可识别的序列化协议: " + protocol);
    	}
    }
	
    /**
     * Decodes with the default serialization rather than the HSFRequest-specific one and returns
     * null for null bytes, which lets a callback without an invoke context go on.
     */
    private static Object deserialize(byte protocol, byte[] bytes, int idx) throws IOException {
    	if(bytes==null)
    		return null;
    	CustomSerialization<Object> serialize  = (CustomSerialization<Object>) SerializationUtil.getDefaultSerialization();
    	ByteArrayInputStream byteBuffer = new ByteArrayInputStream(bytes, idx,
                bytes.length - idx);
		return serialize.deserialize(byteBuffer, protocol);
	}
    
	/**
	 * Counterpart of deserialize; sendCallbackMessage uses it for the request and response pair.
	 */
	private static byte[] serialize(byte protocol, Object obj) throws IOException{
		CustomSerialization<Object> serialize  = (CustomSerialization<Object>) SerializationUtil.getDefaultSerialization();
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
		serialize.serialize(obj, protocol, byteBuffer);
		return byteBuffer.toByteArray();
	}  
    
    /**
     * Returns null for anything that is not a primitive or void keyword, telling the caller to try
     * Class.forName instead.
     */
    private static Class getPrimitiveType(final String name ) {
    	if (name.equals("byte"))
			return byte.class;
		if (name.equals("short"))
			return short.class;
		if (name.equals("int"))
			return int.class;
		if (name.equals("long"))
			return long.class;
		if (name.equals("char"))
			return char.class;
		if (name.equals("float"))
			return float.class;
		if (name.equals("double"))
			return double.class;
		if (name.equals("boolean"))
			return boolean.class;
		if (name.equals("void"))
			return void.class;		 
		 return null; 
    }    
	
	/**
	 * Shared with ReliableInvokeComponent through the namespace and keys above, so it must be set
	 * before either hook runs.
	 */
	private DataStoreService dataStoreService=null;
	
	
	@Override
	public void afterConsume(ServiceMetadata metadata) {
		/*
		 * 如果配置中没有invoker=reliable，则不处理
		 */
		if(!metadata.isExistReliableCall())
			return;
		// The bean publishes on "HSF" under the hashed name plus "#SENDER", the counterpart of the
		// subscription afterPublish sets up on the provider.
		String serviceName=metadata.getUniqueName();
		String serviceId=UniqId.getInstance().hashString(serviceName);
		NotifyManagerBean notifyManager = new NotifyManagerBean();
		notifyManager.setGroupId(serviceId+GROUPID_SUFFIX);
		notifyManager.setName("HSFReliableCall:"+serviceName);
		notifyManager.setDescription("HSF Reliable Call based on Notify");		
		List<String> topics = new ArrayList<String>();
		topics.add(DEFAULT_TOPIC);
		notifyManager.setPublishTopics(topics);
		/*
		 * 如果有异步回调对象，设置
		 */
		if(metadata.isReliableCallback()) {
			Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages = new HashMap<String, Map<String, SubscriptMsgDetailInfo>>();
			SubscriptMsgDetailInfo info = new SubscriptMsgDetailInfo();
			info.setPersistence(true);
			info.setWaterMark(-1);
			Map<String, SubscriptMsgDetailInfo> messageTypes = new HashMap<String, SubscriptMsgDetailInfo>();
			messageTypes.put(serviceId+CALLBACK_SUFFIX,info);
			subscribeMessages.put(DEFAULT_TOPIC, messageTypes);
			notifyManager.setSubscribeMessages(subscribeMessages);
			notifyManager
					.setMessageListener(new HSFCallbackMessageListener(metadata));
		}
		// An init failure is only logged; the bean is still stored below.
		try{
			notifyManager.init();
			LOGGER.warn("成功设置服务["+serviceName+"]为可靠调用方式！");
		}catch(Throwable t){
			LOGGER.warn("设置服务["+serviceName+"]为可靠调用方式时出现错误",t);
		}
		// Read-modify-write of the shared map: created on first use, a repeated service name
		// replaces its earlier bean, and the map is put back each time.
		Map<String,NotifyManagerBean> beans= (Map<String, NotifyManagerBean>) dataStoreService.get(COMPONENT_NAME, NOTIFYMANAGERBEAN_STORE_KEY);
		if(beans==null)
			beans = new HashMap<String,NotifyManagerBean>();
		beans.put(serviceName, notifyManager);
		dataStoreService.put(COMPONENT_NAME, NOTIFYMANAGERBEAN_STORE_KEY, beans);
	}

	@Override
	public void afterPublish(ServiceMetadata metadata) {
		// Only services that support async calls get a provider-side subscription.
		if (!metadata.isSupportAsyn()) {
			return;
		}
		String serviceName=metadata.getUniqueName();
		// Equals the message type ReliableInvokeComponent sends, so the subscription below
		// receives those calls.
		String messageType = UniqId.getInstance().hashString(serviceName);
		NotifyManagerBean notifyManager = new NotifyManagerBean();
		notifyManager.setGroupId(messageType);
		notifyManager.setName("HSFServiceProvider");
		notifyManager
				.setDescription("HSFServiceProvider reliable call based on Notify");
		// Publishing is needed only for callbacks, which sendCallbackMessage sends through this
		// bean.
		if( metadata.isReliableCallback() ) {
			List<String> topics = new ArrayList<String>();
			topics.add(DEFAULT_TOPIC);
			notifyManager.setPublishTopics(topics);
		}
		Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages = new HashMap<String, Map<String, SubscriptMsgDetailInfo>>();
		SubscriptMsgDetailInfo info = new SubscriptMsgDetailInfo();
		info.setPersistence(true);
		info.setWaterMark(-1);
		Map<String, SubscriptMsgDetailInfo> messageTypes = new HashMap<String, SubscriptMsgDetailInfo>();
		messageTypes.put(messageType, info);
		subscribeMessages.put(DEFAULT_TOPIC, messageTypes);
		notifyManager.setSubscribeMessages(subscribeMessages);
		notifyManager.setMessageListener(new HSFMessageListener());
		try {
			notifyManager.init();
			LOGGER.warn("服务["+serviceName+"]支持可靠异步调用！");
		} catch (Throwable t) {
			LOGGER.error("在将服务["+serviceName+"]设置为支持可靠异步调用时出现错误", t);
		}
		
		// Kept under the callback key, apart from the consumer map, because sendCallbackMessage
		// looks it up there by the request's target service name.
		Map<String,NotifyManagerBean> beans= (Map<String, NotifyManagerBean>) dataStoreService.get(COMPONENT_NAME, NOTIFYMANAGERBEAN_CALLBACK_STORE_KEY);
		if(beans==null)
			beans = new HashMap<String,NotifyManagerBean>();
		beans.put(serviceName, notifyManager);
		dataStoreService.put(COMPONENT_NAME, NOTIFYMANAGERBEAN_CALLBACK_STORE_KEY, beans);
	}
	
	/**
	 * Provider-side handler: failures while decoding, handling or replying are caught and logged
	 * rather than passed back to the notify client.
	 */
	class HSFMessageListener implements MessageListener{

		@Override
		public void receiveMessage(Message message, MessageStatus status) {
			//只接收BytesMessage的消息
			if ( !(message instanceof BytesMessage) ) {
				LOGGER.warn("所接收到的Message不是BytesMessage类型");
				return;
			}
			if(LOGGER.isDebugEnabled()){
				String pattern = "HSF接收到源自[{0}]的NOTIFY消息. MsgId=[{1}], GroupId=[{2}], MsgType=[{3}].";
				LOGGER.debug(MessageFormat.format(pattern, 
					    message.getPushlisherHostName(),
					    UniqId.getInstance().bytes2string(message.getMessageId()),
					    message.getGroupId(),
					    message.getMessageType()));
			}
			BytesMessage receivedMessage =(BytesMessage) message;
			byte[] hsfByteMsg = receivedMessage.getBody();
			// Must match the value ReliableInvokeComponent writes with.
			byte serializeProtocol=2;
			try {
				HSFRequest request=deserialize2(serializeProtocol,hsfByteMsg,0);
				HSFResponse response=providerServer.handleRequest(request);
				// With a callback the response, error or not, goes back to the consumer; without
				// one an error response becomes an exception only to reach the log below.
				if( request.isNeedReliableCallback()) {
					sendCallbackMessage(request, response);
				}else {
					/*
					 * 用户异常会抛出服务器内，在这里处理掉。
					 */
					if(response.isError()){
						throw new HSFException(response.getErrorMsg());
					}
				}
			} catch (Exception e) {
				LOGGER.error("接收到NOTIFY SERVER发送的异步消息后处理出现错误，NotifyServer："
						+ message.getPushlisherHostName() + "，MsgId: "
						+ UniqId.getInstance().bytes2string(message.getMessageId())
						+ "，GroupId：" + message.getGroupId(), e);
			}
		}

		/**
		 * Publishes request and response as one serialized array; HSFCallbackMessageListener on
		 * the consumer expects exactly this order.
		 */
		private void sendCallbackMessage(HSFRequest request, HSFResponse response) throws HSFException {
			String serviceName=request.getTargetServiceUniqueName();
			Map<String,NotifyManagerBean> beans= (Map<String, NotifyManagerBean>) dataStoreService.get(COMPONENT_NAME, NOTIFYMANAGERBEAN_CALLBACK_STORE_KEY);
			NotifyManagerBean notifyManager=beans.get(serviceName);			
			// Hash plus "_CALLBACK" is the type the consumer subscribed to in afterConsume.
			String messageType =UniqId.getInstance().hashString(serviceName)+CALLBACK_SUFFIX;
			BytesMessage message = new BytesMessage();
			byte serializeProtocol=2;
			Object[] callbackObject=new Object[]{request,response};
			byte[] requestBytes = null;
			try {
				requestBytes = serialize(serializeProtocol, callbackObject);
			} catch (IOException e) {
				throw new HSFException("执行可靠异步回调时序列化回调对象错误",
						e);
			}
			message.setByteProperty("_SERIALIZETYPE",serializeProtocol);
			message.setMessageType(messageType);
			message.setGroupId(messageType);
			message.setTopic(DEFAULT_TOPIC);
			message.setBody(requestBytes);
			SendResult result = notifyManager.sendMessage(message);
			if (!result.isSuccess()) {
				throw new HSFException("持久异步回调失败",
						"所调用的目标服务为：" + serviceName + "，错误的原因为："
								+ result.getErrorMessage());
			}		
		}
	}
	
	/**
	 * Consumer-side handler bound to one service's metadata, which supplies the callback handler
	 * and the method suffix.
	 */
	class HSFCallbackMessageListener implements MessageListener{
		private final ServiceMetadata metadata ;
		
		public HSFCallbackMessageListener(ServiceMetadata metadata){
			this.metadata=metadata;
		}
		
		@Override
		public void receiveMessage(Message message, MessageStatus status) {
			//只接收BytesMessage的消息
			if ( !(message instanceof BytesMessage) ) {
				LOGGER.warn("所接收到的Message不是BytesMessage类型");
				return;
			}
			if(LOGGER.isDebugEnabled()){
				String pattern = "HSF接收到源自[{0}]的NOTIFY消息. MsgId=[{1}], GroupId=[{2}], MsgType=[{3}].";
				LOGGER.debug(MessageFormat.format(pattern, 
					    message.getPushlisherHostName(),
					    UniqId.getInstance().bytes2string(message.getMessageId()),
					    message.getGroupId(),
					    message.getMessageType()));
			}
			BytesMessage receivedMessage =(BytesMessage) message;
			byte[] hsfByteMsg = receivedMessage.getBody();
			byte serializeProtocol=2;
			Object[] callback =(Object[]) null;
			try {
				// Index 0 is the request and 1 the response, as sendCallbackMessage packed them; a
				// payload of another shape raises an exception that is logged below.
				callback = (Object[])deserialize(serializeProtocol,hsfByteMsg,0);
				HSFRequest request=(HSFRequest) callback[0];
				HSFResponse response=(HSFResponse) callback[1];
				hanlderCallback(metadata, request, response);
			} catch (Exception e) {
				LOGGER.error("接收到NOTIFY SERVER发送的异步消息后处理出现错误，NotifyServer："
						+ message.getPushlisherHostName() + "，MsgId: "
						+ UniqId.getInstance().bytes2string(message.getMessageId())
						+ "，GroupId：" + message.getGroupId(), e);
			}
		}

		private void hanlderCallback(ServiceMetadata metadata,
				HSFRequest request, HSFResponse response) {
			Object callbackHandler= metadata.getCallbackHandler();
			String methodSuffix = metadata.getCallbackMethodSuffix();
			// The handler method is the call's method name plus the suffix, e.g. "query" and
			// "Done" give "queryDone", looked up with parameters (Object, Object, Throwable).
			String callbackMethod= request.getMethodName() + methodSuffix;
			Class<?>[] callbackArgTypes = { Object.class, Object.class,
					Throwable.class };
			Method m_callback = null;
			try{
				m_callback = callbackHandler.getClass().getMethod(callbackMethod, callbackArgTypes);
			}catch(Exception e){
				LOGGER.error("获得回调方法失败，请检查配置", e);
			}
			// A missing method ends the callback after logging; nothing retries it here.
			if(m_callback==null){
				LOGGER.error("回调处理器没有相应的回调方法，请检查配置。service="
						+ request.getTargetServiceUniqueName() + "");
				return;
			}
			
			Object invokeContext =null;
			try{
				// A failed context decode is logged and the callback still runs with a null
				// context.
				invokeContext = deserialize((byte) 2,request.getInvokeContext(),0);
			}catch(IOException e){
				LOGGER.error("执行客户端回调时，反序列化调用上下文失败", e);
			}
			Object appResponse = response.getAppResponse();
			Object returnObj = null;
			Throwable t=null;
			// At most one of returnObj and t is non-null: a framework error becomes an
			// HSFException, a Throwable app response is passed as the error, anything else as the
			// result.
			if(response.isError()){
				t=new HSFException(response.getErrorMsg());
			}else if(appResponse instanceof Throwable){
				t=(Throwable)appResponse;
			}else{
				returnObj=appResponse;
			}
			try{
				// Arguments are the context, the result and the error; exceptions from the handler
				// are logged, not rethrown.
				m_callback.invoke(callbackHandler, invokeContext,returnObj,t);
			}catch(Exception e ){
				LOGGER.error("执行客户端回调失败。", e);
			}
		}
	}
	public void setDataStoreService(DataStoreService dataStoreService) {
		this.dataStoreService = dataStoreService;
	}
	public void setProviderServer(ProviderServer providerServer) {
		this.providerServer = providerServer;
	}
	/**
	 * Clears only the instance it is given, so unbinding a different one keeps the current
	 * service.
	 */
	public void unsetDataStoreService(DataStoreService dataStoreService) {
		if (this.dataStoreService == dataStoreService)
			this.dataStoreService = null;
	}
	public void unsetProviderServer(ProviderServer providerServer) {
		if (this.providerServer == providerServer)
			this.providerServer = null;
	}
}
