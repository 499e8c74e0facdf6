/*
 * Holds one call request as raw byte arrays: service and method names, argument type signatures,
 * serialized arguments and serialized request properties, along with request id, timeout and
 * serialize type. The packet factory fills it when encoding a client call. On the server it reads
 * the request back through the getters to rebuild the call. Names are decoded from bytes only when
 * asked for. Flag bits in the third extension byte tell the receiver whether the sender supports a
 * response attachment map.
 */
package com.taobao.hsf.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.common.ThreadLocalCache;
import com.taobao.hsf.io.message.MessageType;

public class HSFRequestPacket implements RequestPacket {

    // 扩展列标示位对应表
    private static final int REQUEST_MAP = 1;

    /**
     * REQUEST_MAP and this value are OR-ed into the third extension byte, and the first
     * constructor sets both, giving 1 | 2 = 3.
     */
    private static final int RESPONSE_MAP = 2;

    /**
     * 请求的序列化类型
     */
    private byte serializeType;
    /**
     * 超时时间
     */
    private int timeout;

    /**
     * 服务名
     */
    private byte[] targetService;

    /**
     * 目标方法名
     */
    private byte[] targetMethod;
    /**
     * 参数列表对应的实参值(序列化后)
     */
    private byte[][] args;

    /**
     * 参数列表对应的类型
     */
    private byte[][] argTypes;

    /**
     * 请求属性
     */
    private byte[] requestProps;

    /**
     * 扩展字段
     */
    private byte[] extendBytes;

    /**
     * 请求ID
     */
    private long requestId;

    /**
     * 请求参数序列化后总长度
     */
    private int size;

    /**
     * Neither constructor sets this, so it stays null until setMessageAnswerHandler is called.
     */
    private MessageAnswerHandler messageAnswerHandler;

    /**
     * 请求对应的服务名
     */
    private String serviceUniqueName;

    /**
     * 方法名称
     */
    private String methodName;

    public HSFRequestPacket(long requestId, int timeout, byte[] targetService, byte[] targetMethod,
                            byte[][] argTypes, byte[][] args, byte[] requestProps, byte codecType,
                            int size) {
        super();
        this.requestId = requestId;
        this.timeout = timeout;
        this.targetService = targetService;
        this.targetMethod = targetMethod;
        this.args = args;
        this.argTypes = argTypes;
        this.requestProps = requestProps;
        this.serializeType = codecType;
        this.size = size;
        // The array starts as three zero bytes and the flags go only into the last one, giving {0,
        // 0, 3} after the two ORs below.
        this.extendBytes = new byte[3];
        extendBytes[2] |= REQUEST_MAP;
        extendBytes[2] |= RESPONSE_MAP;
    }

    public HSFRequestPacket(long requestId, int timeout, byte[] targetService, byte[] targetMethod,
                            byte[][] argTypes, byte[][] args, byte[] requestProps, byte codecType,
                            int size, byte[] extendBytes) {
        super();
        this.requestId = requestId;
        this.timeout = timeout;
        this.targetService = targetService;
        this.targetMethod = targetMethod;
        this.args = args;
        this.argTypes = argTypes;
        this.requestProps = requestProps;
        this.serializeType = codecType;
        this.size = size;
        // The array is stored as given, so the flags come from the caller, and a null array makes
        // isResponseAttachmentSupported return false.
        this.extendBytes = extendBytes;
    }

    public long requestId() {
        return requestId;
    }

    public byte protocolType() {
        // This is a fixed value, 14, one of the two values the packet factory lists as supported
        // protocols.
        return 14;
    }

    public byte serializeType() {
        return serializeType;
    }

    @Override
    public MessageType messageType() {
        return MessageType.Request;
    }

    public byte[] getTargetService() {
        return targetService;
    }

    public byte[] getTargetMethod() {
        return targetMethod;
    }

    public byte[][] getArgTypes() {
        return argTypes;
    }

    public byte[][] getArgs() {
        return args;
    }

    public byte[] getRequestProps() {
        return requestProps;
    }

    public int timeout() {
        return timeout;
    }

    public MessageAnswerHandler getMessageAnswerHandler() {
        return messageAnswerHandler;
    }

    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
        this.messageAnswerHandler = messageAnswerHandler;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Service[").append(ThreadLocalCache.getString(targetService)).append("],")
            .append("Method[").append(ThreadLocalCache.getString(targetMethod)).append("]")
            .append("Arguments[");

        // Each type gets a trailing comma, so two types a and b print as Arguments[a,b,].
        for (byte[] argsType : argTypes) {
            sb.append(ThreadLocalCache.getString(argsType)).append(",");
        }

        sb.append("].");

        return sb.toString();
    }

    public String serviceUniqueName() {
        // The name is decoded once and kept in the field, so later calls return the cached string
        // without decoding again.
        if (serviceUniqueName == null) {
            serviceUniqueName = ThreadLocalCache.getString(targetService);
        }
        return serviceUniqueName;
    }

    public String methodName() {
        if (methodName == null) {
            methodName = ThreadLocalCache.getString(targetMethod);
        }
        return methodName;
    }

    public boolean isResponseAttachmentSupported() {
        // For {0, 0, 3}, 3 & 2 equals 2, so this returns true; for {0, 0, 1}, 1 & 2 is 0 and it
        // returns false.
        return extendBytes != null && ((extendBytes[2] & RESPONSE_MAP) == RESPONSE_MAP);
    }

    public byte[] getExtendBytes() {
        return extendBytes;
    }
}
