/*
 * Sends a service call as a persistent notify message instead of a direct remote call, then
 * returns at once without waiting for the provider. invoke looks up the per-service
 * NotifyManagerBean that SupportReliableRPCProcessHookComponent.afterConsume stored in the data
 * store, so that hook and setDataStoreService must have run first. When a reliable callback is
 * wanted, the thread's invoke context is captured with Java serialization and attached to the
 * request. The request is then serialized and published on topic "HSF" under a message type hashed
 * from the service's unique name, which the provider side subscribes to.
 */
package com.taobao.hsf.tbremoting.invoke.component;

import com.taobao.hsf.datastore.service.DataStoreService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.notify.client.NotifyManagerBean;
import com.taobao.hsf.notify.client.SendResult;
import com.taobao.hsf.notify.client.message.BytesMessage;
import com.taobao.hsf.tbremoting.service.InvokeService;
import com.taobao.hsf.util.ReflectionUtil;
import com.taobao.hsf.util.UniqId;
import com.taobao.remoting.RequestControl;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.SerializationUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

public class ReliableInvokeComponent implements InvokeService {

	private static final String INVOKE_RELIABLE = "reliable";
	/**
	 * Namespace and key must equal the constants SupportReliableRPCProcessHookComponent writes the
	 * bean map under, or invoke finds no bean for the service.
	 */
	public static final String COMPONENT_NAME="_$_NOTIFY#";
	public static final String NOTIFYMANAGERBEAN_STORE_KEY="_beans";
	private  static final String DEFAULT_TOPIC = "HSF";
	private DataStoreService dataStoreService=null;
	@Override
	public String getKey() {
		return INVOKE_RELIABLE;
	}
    
	@Override
	public Object invoke(HSFRequest request, ServiceMetadata metadata, String targetURL, RequestControl control)
			throws HSFException {
		String serviceName=metadata.getUniqueName();
		Map<String,NotifyManagerBean> serviceNotifyManagerBeans= (Map<String, NotifyManagerBean>) dataStoreService.get(COMPONENT_NAME, NOTIFYMANAGERBEAN_STORE_KEY);
		NotifyManagerBean notifyManager=serviceNotifyManagerBeans.get(serviceName);	
		// Used as both message type and group id; afterPublish on the provider subscribes to this
		// same hash of the unique name.
		String messageType = UniqId.getInstance().hashString(serviceName);
		BytesMessage message = new BytesMessage();
		// The provider listener decodes with this same value, which deserialize2 reads with Java
		// object streams.
		byte serializeProtocol=2;
		// The context is read and cleared only when a reliable callback is requested; the
		// consumer's callback listener later decodes it and hands it to the handler.
		if( request.isNeedReliableCallback() ) {
			Serializable invodeContext= (Serializable) metadata.getInvokeContext().get();
			// 取出后清除调用上下文
			metadata.getInvokeContext().remove();
			if(invodeContext != null) {
				try {
					request.setInvokeContext( serializeByJava( invodeContext ));
				} catch (IOException e) {
					throw new HSFException("执行可靠异步调用时序列化调用上下文错误",
							e);
				}
			}
		}		
		byte[] requestBytes = null;
		try {
			requestBytes = serialize(serializeProtocol, request);
		} catch (IOException e) {
			throw new HSFException("执行可靠异步调用时序列化请求对象错误",
					e);
		}
		message.setByteProperty("_SERIALIZETYPE", serializeProtocol);
		message.setMessageType(messageType);
		message.setGroupId(messageType);
		message.setTopic(DEFAULT_TOPIC);
		message.setBody(requestBytes);
		SendResult result = notifyManager.sendMessage(message);
		if (!result.isSuccess()) {
			throw new HSFException("持久异步调用失败",
					"所调用的目标服务为：" + serviceName + "，错误的原因为："
							+ result.getErrorMessage());
		}
		// The caller gets ReflectionUtil.defaultReturn for the async method, not a provider
		// result, since only the message send happened here.
		String funcName=request.getMethodName();
		ServiceMetadata.AsyncallMethod funcDesc= metadata.getAsyncallMethod(funcName);
		return ReflectionUtil.defaultReturn(funcDesc.getMethod());
	}

	/**
	 * Routing is by topic and message type through the notify manager, so no target address is
	 * requested.
	 */
	@Override
	public boolean isNeedTargetURL() {
		return false;
	}
	public void setDataStoreService(DataStoreService dataStoreService) {
		this.dataStoreService = dataStoreService;
	}
	/**
	 * Clears only when the same instance is unbound, so an unbind for another instance keeps the
	 * current one.
	 */
	public void unsetDataStoreService(DataStoreService dataStoreService) {
		if (this.dataStoreService == dataStoreService)
			this.dataStoreService = null;
	}
	
	/**
	 * Uses the serializer registered for HSFRequest rather than the default one, writing into a
	 * growable buffer.
	 */
	private byte[] serialize(byte protocol, HSFRequest hsfRequest) throws IOException {
		CustomSerialization<Object> serialize  = (CustomSerialization<Object>) SerializationUtil.getCustom(HSFRequest.class.getName());
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
		serialize.serialize(hsfRequest, protocol, byteBuffer);
		return byteBuffer.toByteArray();
	}
	
	/**
	 * Closing in finally releases the stream even when writeObject fails.
	 */
	private byte[] serializeByJava(Serializable obj) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		// 采用JAVA自己的序列机制
		ObjectOutputStream javaOutput = new ObjectOutputStream(bout);
		try {
			javaOutput.writeObject(obj);
			javaOutput.flush();
			return bout.toByteArray();
		} finally {
			javaOutput.close();
		}		
	}
}
