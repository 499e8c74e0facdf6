/*
 * Sends a consumer-side reliable asynchronous call as a persistent Notify message instead of a
 * direct remote call. invoke serializes the HSFRequest and publishes it on the HSF topic through
 * the NotifyManagerBean stored on the consumed service model. When a reliable callback is
 * configured, a Java-serialized invoke context travels with the request. The message type is a
 * hash of the service unique name, so a provider subscribed to that same type picks it up. The
 * caller gets a default value right away rather than the remote result.
 */
package com.taobao.hsf.remoting.invoke.component;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.notify.client.NotifyManagerBean;
import com.taobao.hsf.notify.client.SendResult;
import com.taobao.hsf.notify.client.message.BytesMessage;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.service.InvokeService;
import com.taobao.hsf.util.ReflectUtils;
import com.taobao.hsf.util.UniqId;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.SerializationUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 支持可靠异步调用功能的消费端调用组件
 */
public class ReliableInvokeComponent implements InvokeService{

    private static final String INVOKE_RELIABLE="reliable";

    public static final String COMPONENT_NAME = "_$_NOTIFY#";

    public static final String NOTIFYMANAGERBEAN_STORE_KEY = "_beans";

    private static final String DEFAULT_TOPIC = "HSF";

    @Override
    public String getKey() {
        // Key under which this invoke service is selected for reliable calls.
        return INVOKE_RELIABLE;
    }

    /**
     * No target address is needed because delivery goes through the message server, not a direct
     * connection.
     */
    public boolean isNeedTargetURL() {
        return false;
    }

    @Override
    public Object invoke(HSFRequest hsfRequest,
                         ServiceMetadata serviceMetadata,
                         RemotingURL targetURL, byte protocol, int type, String requestUniqueId) throws HSFException {
        String serviceName = serviceMetadata.getUniqueName();
        // Uses the NotifyManagerBean attached to the consumed service model when the service was
        // consumed.
        NotifyManagerBean notifyManager = ApplicationModel.instance()
                .getConsumedServiceModel(serviceName).getNotifyManager();

        String messageType = UniqId.getInstance().hashString(serviceName);

        BytesMessage message = new BytesMessage();
        // The same protocol value is written to the _SERIALIZETYPE property so the receiver knows
        // how the body is encoded.
        byte serializeProtocol = 2; // 2:Java Serializable

        // 可靠异步设置
        if (serviceMetadata.getAsyncallMethod(requestUniqueId).isReliableCallback()) {
            hsfRequest.setNeedReliableCallback(true);
            Serializable invodeContext = (Serializable) serviceMetadata.getInvokeContext().get();
            // The context is removed right after it is read, so a later call does not pick up the
            // same context.
            serviceMetadata.getInvokeContext().remove();
            if (invodeContext != null) {
                try {
                    // Stored as raw Java-serialized bytes; the consumer's callback listener
                    // decodes them before calling the handler.
                    hsfRequest.setInvokeContext(serializeByJava(invodeContext));
                } catch (IOException e) {
                    throw new HSFException("执行可靠异步调用时序列化调用上下文错误", e);
                }
            }
        }

        byte[] requestBytes = null;
        try {
            requestBytes = serialize(serializeProtocol, hsfRequest);
        } catch (IOException e) {
            throw new HSFException("执行可靠异步调用时序列化请求对象错误", e);
        }
        message.setByteProperty("_SERIALIZETYPE", serializeProtocol);
        message.setMessageType(messageType);
        // Group id and message type both use the service hash.
        message.setGroupId(messageType);
        message.setTopic(DEFAULT_TOPIC);
        message.setBody(requestBytes);

        SendResult result = notifyManager.sendMessage(message);
        if (!result.isSuccess()) {
            throw new HSFException("持久异步调用失败", "所调用的目标服务为：" + serviceName + "，错误的原因为：" + result.getErrorMessage());
        }
        // 异步调用直接返回默认值
        String funcName = hsfRequest.getMethodName();
        ServiceMetadata.AsyncallMethod funcDesc = serviceMetadata.getAsyncallMethod(funcName);
        // Only a default value is returned, since the provider executes the call later, when it
        // consumes the message.
        return ReflectUtils.defaultReturn(funcDesc.getMethod());
    }

    private byte[] serialize(byte protocol, HSFRequest hsfRequest) throws IOException {
        // Uses the custom serializer registered for HSFRequest rather than plain Java
        // serialization.
        CustomSerialization<Object> serialize = SerializationUtil.getCustom(HSFRequest.class.getName());
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        serialize.serialize(hsfRequest, protocol, byteBuffer);

        return byteBuffer.toByteArray();
    }

    private byte[] serializeByJava(Serializable obj) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        ObjectOutputStream javaOutput = new ObjectOutputStream(bout);
        try {
            javaOutput.writeObject(obj);
            javaOutput.flush();
            return bout.toByteArray();
        } finally {
            // Closing in finally releases the stream even when writeObject throws.
            javaOutput.close();
        }
    }
}
