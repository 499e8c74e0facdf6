/*
 * Wires HSF services to the Notify message server so that asynchronous calls are carried as
 * persistent messages. After a consumer subscribes to a service with reliable calls, afterConsume
 * builds a NotifyManagerBean that publishes on the HSF topic. If reliable callbacks are wanted,
 * that bean also listens on the service hash plus _CALLBACK. After a provider publishes an
 * asynchronous service, afterPublish builds a bean that subscribes to the service hash, turns each
 * message back into an HSFRequest and runs it through the RpcRequestProcessor. The response goes
 * to NotifyOutput, which either logs an error or sends a callback message that the consumer's
 * HSFCallbackMessageListener hands to the configured callback handler.
 */
package com.taobao.hsf.remoting.invoke.component;

import com.caucho.hessian.io.HessianInput;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.notify.client.MessageListener;
import com.taobao.hsf.notify.client.MessageStatus;
import com.taobao.hsf.notify.client.NotifyManagerBean;
import com.taobao.hsf.notify.client.SendResult;
import com.taobao.hsf.notify.client.SubscriptMsgDetailInfo;
import com.taobao.hsf.notify.client.message.BytesMessage;
import com.taobao.hsf.notify.client.message.Message;
import com.taobao.hsf.process.service.ProcessHookServiceAdapter;
import com.taobao.hsf.remoting.netty.NettyConnection;
import com.taobao.hsf.remoting.server.RpcRequestProcessor;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.UniqId;
import com.taobao.middleware.logger.Logger;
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

/**
 * 支持可靠异步调用的 <b>提供端</b>/<b>消费端</b>
 * 处理Hook
 */
public final class SupportReliableRPCProcessHookComponent extends ProcessHookServiceAdapter {
    private static final String DEFAULT_TOPIC = "HSF";
    /**
     * Appended to the service hash to form the consumer's sender group id.
     */
    private static final String GROUPID_SUFFIX = "#SENDER";
    /**
     * Appended to the service hash to form the callback message type; the provider sends on it and
     * the consumer subscribes to it.
     */
    private static final String CALLBACK_SUFFIX = "_CALLBACK";

    @Override
    public void afterConsume(ServiceMetadata serviceMetadata) {
        // Only services that report a reliable call get a consumer-side Notify client.
        if(!serviceMetadata.isExistReliableCall()){
            return;
        }
        String serviceName = serviceMetadata.getUniqueName();
        // Both sides hash the same unique name, so consumer and provider agree on message types
        // without exchanging them.
        String serviceId = UniqId.getInstance().hashString(serviceName);
        NotifyManagerBean notifyManager = new NotifyManagerBean();
        notifyManager.setGroupId(serviceId + GROUPID_SUFFIX);
        notifyManager.setName("HSFReliableCall:" + serviceName);
        notifyManager.setDescription("HSF Reliable Call based on Notify");

        List<String> topics = new ArrayList<String>();
        topics.add(DEFAULT_TOPIC);
        notifyManager.setPublishTopics(topics);

        if (serviceMetadata.isReliableCallback()) {
            Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages = new HashMap<String, Map<String, SubscriptMsgDetailInfo>>();
            SubscriptMsgDetailInfo info = new SubscriptMsgDetailInfo();
            info.setPersistence(true);
            // Persistent subscription with watermark -1, the same settings the provider uses for
            // request messages.
            info.setWaterMark(-1);
            Map<String, SubscriptMsgDetailInfo> messageTypes = new HashMap<String, SubscriptMsgDetailInfo>();
            messageTypes.put(serviceId + CALLBACK_SUFFIX, info);
            subscribeMessages.put(DEFAULT_TOPIC, messageTypes);
            notifyManager.setSubscribeMessages(subscribeMessages);

            // Callbacks arriving on the subscribed type are routed to the handler configured on
            // this service's metadata.
            notifyManager.setMessageListener(new HSFCallbackMessageListener(serviceMetadata));
        }
        // A failed init is only logged; the bean is stored on the consumed service model either
        // way, and ReliableInvokeComponent later sends through it.
        try {
            notifyManager.init();
            LOGGER.warn("成功设置服务[" + serviceName + "]为可靠调用方式！");
        } catch (Throwable t) {
            LOGGER.warn("设置服务[" + serviceName + "]为可靠调用方式时出现错误", new Object[]{t});
        }
        ApplicationModel.instance().getConsumedServiceModel(serviceName).setNotifyManager(notifyManager);
    }

    /**
     * 服务发布后，如果发现支持异步操作，则将服务设置为可靠操作发布
     *
     * @param serviceMetadata {@link ServiceMetadata}
     */
    @Override
    public void afterPublish(ServiceMetadata serviceMetadata) {
        // Only services that support asynchronous calls get a provider-side Notify client.
        if (!serviceMetadata.isSupportAsyn()) {
            return;
        }
        String serviceName = serviceMetadata.getUniqueName();
        String messageType = UniqId.getInstance().hashString(serviceName);

        NotifyManagerBean notifyManager = new NotifyManagerBean();
        // The group id is the bare service hash, unlike the consumer's, which adds #SENDER.
        notifyManager.setGroupId(messageType);
        notifyManager.setName("HSFServiceProvider");
        notifyManager.setDescription("HSFServiceProvider reliable call based on Notify");

        // Publishing is enabled only when reliable callbacks are configured, since only then does
        // the provider send callback messages.
        if (serviceMetadata.isReliableCallback()) {
            List<String> topics = new ArrayList<String>();
            topics.add(DEFAULT_TOPIC);
            notifyManager.setPublishTopics(topics);
        }

        Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages = new HashMap<String, Map<String, SubscriptMsgDetailInfo>>();
        SubscriptMsgDetailInfo info = new SubscriptMsgDetailInfo();
        info.setPersistence(true);
        info.setWaterMark(-1);
        Map<String, SubscriptMsgDetailInfo> messageTypes = new HashMap<String, SubscriptMsgDetailInfo>();
        // Subscribes to exactly the message type that ReliableInvokeComponent sends requests with.
        messageTypes.put(messageType, info);
        subscribeMessages.put(DEFAULT_TOPIC, messageTypes);
        notifyManager.setSubscribeMessages(subscribeMessages);
        notifyManager.setMessageListener(new HSFMessageListener());

        try {
            notifyManager.init();
            LOGGER.warn("", "服务[" + serviceName + "]支持可靠异步调用！");
        } catch (Throwable t) {
            LOGGER.error("", "在将服务[" + serviceName + "]设置为支持可靠异步调用时出现错误", t);
        }
        // NotifyOutput.sendCallbackMessage looks this bean up again by service name to send
        // callbacks.
        ApplicationModel.instance().getProvidedServiceModel(serviceName).setNotifyBean(notifyManager);
    }

    /**
     * Consumer-side listener for callback messages; it holds the metadata of the one service it
     * was created for.
     */
    private static class HSFCallbackMessageListener implements MessageListener {
        private final ServiceMetadata metadata;
        public HSFCallbackMessageListener(ServiceMetadata metadata) {
            this.metadata = metadata;
        }
        @Override
        public void receiveMessage(Message message, MessageStatus messageStatus) {
            // Messages that are not BytesMessage are dropped with a warning and never reach the
            // handler.
            if (!(message instanceof BytesMessage)) {
                LOGGER.warn("所接收到的Message不是BytesMessage类型");
                return;
            }
            if (LOGGER.isDebugEnabled()) {
                String pattern = "HSF接收到源自[{0}]的NOTIFY消息. MsgId=[{1}], GroupId=[{2}], MsgType=[{3}].";
                LOGGER.debug(MessageFormat.format(pattern, message.getPushlisherHostName(),
                        UniqId.getInstance().bytes2string(message.getMessageId()), message.getGroupId(),
                        message.getMessageType()));
            }
            BytesMessage receivedMessage = (BytesMessage) message;

            byte[] hsfByteMsg = receivedMessage.getBody();
            byte serializeProtocol = 2; // 2:Java Serializable
            try {
                // The body is the two-element array built by NotifyOutput.sendCallbackMessage; any
                // decode or cast failure falls into the catch and is only logged.
                Object[] callback = (Object[]) deserialize(serializeProtocol, hsfByteMsg, 0);
                // 回调对象：0-请求，1-响应
                HSFRequest request = (HSFRequest) callback[0];
                HSFResponse response = (HSFResponse) callback[1];
                hanlderCallback(metadata, request, response);
            } catch (Exception e) {
                LOGGER.error("",
                        "接收到NOTIFY SERVER发送的异步消息后处理出现错误，NotifyServer：" + message.getPushlisherHostName()
                                + "，MsgId: " + UniqId.getInstance().bytes2string(message.getMessageId())
                                + "，GroupId：" + message.getGroupId(), e);
            }
        }

        /**
         * Resolves the callback method by name and fixed signature, then calls it with the decoded
         * context, result and error. For a request to method save and a suffix of Done, the
         * handler must expose a public saveDone(Object, Object, Throwable). If there is none,
         * getMethod throws, m_callback stays null, both errors are logged and nothing is called.
         */
        private void hanlderCallback(ServiceMetadata metadata, HSFRequest request, HSFResponse response) {
            Object callbackHandler = metadata.getCallbackHandler();
            String methodSuffix = metadata.getCallbackMethodSuffix();
            String callbackMethod = request.getMethodName() + methodSuffix;
            Class<?>[] callbackArgTypes = new Class<?>[] {
                    Object.class, // invokeContext
                    Object.class, // appResponse
                    Throwable.class,// error
            };
            Method m_callback = null;
            try {
                m_callback = callbackHandler.getClass().getMethod(callbackMethod, callbackArgTypes);
            } catch (Exception e) {
                LOGGER.error("", "获得回调方法失败，请检查配置", e);
            }
            if (m_callback == null) {
                LOGGER.error("", "回调处理器没有相应的回调方法，请检查配置。service="
                        + request.getTargetServiceUniqueName() + "");
                return;
            }
            Object invokeContext = null;
            try {
                // A request without a context has null bytes, which deserialize turns into a null
                // context rather than an error; a decode failure is logged and the callback still
                // runs with null.
                invokeContext = deserialize((byte) 2, request.getInvokeContext(), 0);
            } catch (IOException e) {
                LOGGER.error("", "执行客户端回调时，反序列化调用上下文失败", e);
            }

            Object appResponse = response.getAppResponse();
            Object returnObj = null;
            Throwable t = null;

            // At most one of returnObj and t ends up non-null. An error flag on the response wins,
            // then a Throwable returned by the application, otherwise the plain value.
            if (response.isError()) {
                t = new HSFException(response.getErrorMsg());
            } else if (appResponse instanceof Throwable) {
                t = (Throwable) appResponse;
            } else {
                returnObj = appResponse;
            }
            try {
                m_callback.invoke(callbackHandler, invokeContext, returnObj, t);
            } catch (Exception e) {
                LOGGER.error("", "执行客户端回调失败。", e);
            }
        }
    }

    /**
     * Returns null for null input; otherwise decodes from idx to the end with the default
     * serialization and the given protocol.
     */
    private static Object deserialize(byte protocol, byte[] bytes, int idx) throws IOException {
        if (bytes == null) {
            return null;
        }
        CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
        ByteArrayInputStream byteBuffer = new ByteArrayInputStream(bytes, idx, bytes.length - idx);

        return serialize.deserialize(byteBuffer, protocol);
    }

    /**
     * Provider-side listener that turns each request message into a normal RPC invocation.
     */
    private static class HSFMessageListener implements MessageListener {
        /**
         * Looked up once, when this nested class is first initialized, and shared by every
         * message.
         */
        private static final RpcRequestProcessor requestProcessor = HSFServiceContainer.getInstance(RpcRequestProcessor.class);

        @Override
        public void receiveMessage(Message message, MessageStatus messageStatus) {
            if (!(message instanceof BytesMessage)) {
                LOGGER.warn("所接收到的Message不是BytesMessage类型");
                return;
            }
            if (LOGGER.isDebugEnabled()) {
                String pattern = "HSF接收到源自[{0}]的NOTIFY消息. MsgId=[{1}], GroupId=[{2}], MsgType=[{3}].";
                LOGGER.debug(MessageFormat.format(pattern, message.getPushlisherHostName(),
                        UniqId.getInstance().bytes2string(message.getMessageId()), message.getGroupId(),
                        message.getMessageType()));
            }
            BytesMessage receivedMessage = (BytesMessage) message;

            byte[] hsfByteMsg = receivedMessage.getBody();
            byte serializeProtocol = 2; // 2:Java Serializable
            try {
                HSFRequest request = deserialize2(serializeProtocol, hsfByteMsg, 0);
                // NotifyOutput takes the place of a socket output, so the processor's response
                // goes to Notify handling instead of a connection.
                ServerOutput output = new NotifyOutput(request, message);
                requestProcessor.handleRequest(request, output);
            } catch (Exception e) {
                LOGGER.error("",
                        "接收到NOTIFY SERVER发送的异步消息后处理出现错误，NotifyServer：" + message.getPushlisherHostName()
                                + "，MsgId: " + UniqId.getInstance().bytes2string(message.getMessageId())
                                + "，GroupId：" + message.getGroupId(), e);
            }
        }
    }

    /**
     * Rebuilds an HSFRequest and its arguments from a message body. Protocol 1 reads Hessian data,
     * protocol 2 reads Java serialization, and any other value throws IllegalArgumentException.
     * The provider listener passes 2.
     */
    private static HSFRequest deserialize2(byte protocol, byte[] bytes, int idx) throws IOException {
        if (1 == protocol) {
            ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
            HessianInput hessianInput = new HessianInput(input);

            HSFRequest request = (HSFRequest) hessianInput.readObject();

            // Argument types come from the request's signature strings; primitives are mapped by
            // getPrimitiveType because Class.forName does not resolve names like int.
            String[] sig = request.getMethodArgSigs();
            Object[] args = new Object[sig.length];
            Class<?>[] classSig = new Class[sig.length];
            int x = 0;
            do {
                if (x >= sig.length) {
                    break;
                }
                Class<?> signature = getPrimitiveType(sig[x]);
                if (signature != null) {
                    classSig[x] = signature;
                } else {
                    try {
                        classSig[x] = Class.forName(sig[x]);
                    } catch (ClassNotFoundException e) {
                        // 找不到的类型留空，由Hessian按默认方式读取
                    }
                }
                ++x;
            } while (true);

            // Arguments follow the request in the same Hessian stream and are read in signature
            // order.
            for (int i = 0; i < request.getMethodArgSigs().length; i++) {

                args[i] = hessianInput.readObject(classSig[i]);

            }

            request.setMethodArgs(args);

            return request;
        } else if (2 == protocol) {
            ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
            ObjectInputStream javaInput = new ObjectInputStream(input);
            try {
                HSFRequest request = (HSFRequest) javaInput.readObject();
                // In this format each argument is a separate Java serialization stream following
                // the request, one per signature entry.
                Object[] args = new Object[request.getMethodArgSigs().length];
                for (int i = 0; i < request.getMethodArgSigs().length; i++) {
                    // Reopens at the first unread byte: with a 100-byte body and 60 bytes still
                    // available, the next stream starts at offset 40.
                    input = new ByteArrayInputStream(bytes, bytes.length - (input.available()), input.available());
                    javaInput = new ObjectInputStream(input);
                    args[i] = javaInput.readObject();
                }
                request.setMethodArgs(args);
                return request;
            } catch (ClassNotFoundException e) {
                LOGGER.error("", "反序列化时在本地无法找到类[" + e.getMessage() + "].", e);
                // Rethrown as IOException, so the listener's catch logs it together with the
                // message details.
                throw new IOException(e.getMessage());
            } finally {
                input.close();
                javaInput.close();
            }
        } else {
            throw new IllegalArgumentException("不可识别的序列化协议: " + protocol);
        }
    }

    /**
     * Maps the nine primitive keyword names, void included, to their Class objects; any other name
     * gives null, so the caller falls back to Class.forName.
     */
    private static Class<?> getPrimitiveType(String name) {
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
     * ServerOutput for requests that arrived as messages rather than over a socket.
     */
    private static class NotifyOutput extends ServerOutput {
        /**
         * One connection object shared by all instances; its only override makes the peer IP read
         * notify:HSF.
         */
        private static final NettyConnection connection = new NettyConnection() {
            @Override
            public String getPeerIP() {
                return "notify:" + DEFAULT_TOPIC;
            }
        };

        private final HSFRequest request;
        private final Message message;

        public NotifyOutput(HSFRequest request, Message message) {
            super(connection, 0);
            this.request = request;
            this.message = message;
        }

        @Override
        public int writeHSFResponse(HSFResponse response) {
            try {
                if (request.isNeedReliableCallback()) {
                    sendCallbackMessage(response);
                } else {
                    if (response.isError()) {
                        throw new HSFException(response.getErrorMsg());
                    }
                }
            } catch (Exception e) {
                LOGGER.error("",
                        "接收到NOTIFY SERVER发送的异步消息后处理出现错误，NotifyServer：" + message.getPushlisherHostName()
                                + "，MsgId: " + UniqId.getInstance().bytes2string(message.getMessageId())
                                + "，GroupId：" + message.getGroupId(), e);
            }

            return 0;
        }

        private void sendCallbackMessage(HSFResponse response) throws HSFException {
            String serviceName = request.getTargetServiceUniqueName();
            NotifyManagerBean notifyManager = ApplicationModel.instance().getProvidedServiceModel(serviceName)
                    .getNotifyBean();
            // Matches the type afterConsume subscribes to when reliable callbacks are on.
            String messageType = UniqId.getInstance().hashString(serviceName) + CALLBACK_SUFFIX;
            BytesMessage message = new BytesMessage();
            byte serializeProtocol = 2; // 2=Java语言原生序列化

            // Request and response travel together, so the consumer can read the method name and
            // invoke context from the request.
            Object[] callbackObject = new Object[] { request, response };
            byte[] requestBytes = null;
            try {
                requestBytes = serialize(serializeProtocol, callbackObject);
            } catch (IOException e) {
                throw new HSFException("执行可靠异步回调时序列化回调对象错误", e);
            }
            message.setByteProperty("_SERIALIZETYPE", serializeProtocol);
            message.setMessageType(messageType);
            message.setGroupId(messageType);
            message.setTopic(DEFAULT_TOPIC);
            message.setBody(requestBytes);

            // A failed send becomes an HSFException, which writeHSFResponse catches and logs.
            SendResult result = notifyManager.sendMessage(message);
            if (!result.isSuccess()) {
                throw new HSFException("持久异步回调失败", "所调用的目标服务为：" + serviceName + "，错误的原因为："
                        + result.getErrorMessage());
            }
        }

        private byte[] serialize(byte protocol, Object obj) throws IOException {
            CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            serialize.serialize(obj, protocol, byteBuffer);

            return byteBuffer.toByteArray();
        }
    }

    /**
     * Shared by the outer class and every nested listener and output.
     */
    private static Logger LOGGER = LoggerInit.LOGGER;
}
