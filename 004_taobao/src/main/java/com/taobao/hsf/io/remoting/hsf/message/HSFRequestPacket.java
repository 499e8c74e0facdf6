/*
 * Holds one request as raw byte arrays: service and method names, argument type names, argument
 * bodies, request properties, and a three-byte extension header whose third byte carries flag
 * bits. Service and method names become strings only when asked for, through ThreadLocalCache.
 * Each is cached in this packet after its first lookup, so the server handler can pick an executor
 * before any argument is deserialized. A MessageAnswerHandler can be attached after construction
 * and read back through its getter.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.common.ThreadLocalCache;
import com.taobao.hsf.io.message.MessageType;

public class HSFRequestPacket implements RequestPacket {

    /**
     * Bit masks for the third extension byte; OR-ing both into a zero byte gives 3.
     */
    private static final int REQUEST_MAP = 1;

    private static final int RESPONSE_MAP = 2;

    private int       timeout;
    private int       size;
    private long      requestId;
    private byte      serializeType;

    private byte[]      targetService;
    private byte[]      targetMethod;
    private byte[][]    args;
    private byte[][]    argTypes;
    private byte[]      requestProps;
    private byte[]      extendBytes;

    private MessageAnswerHandler messageAnswerHandler;

    private String serviceUniqueName;
    private String methodName;

    /**
     * Builds a new extension header with both flag bits set, so isResponseAttachmentSupported
     * returns true for packets made here. For example, extendBytes[2] goes from 0 to 1 to 3.
     */
    public HSFRequestPacket(long requestId, int timeout, byte[] targetService, byte[] targetMethod,
                            byte[][] argTypes, byte[][] args, byte[] requestProps, byte codecType, int size) {
        this.requestId = requestId;
        this.timeout = timeout;
        this.targetService = targetService;
        this.targetMethod = targetMethod;
        this.args = args;
        this.argTypes = argTypes;
        this.requestProps = requestProps;
        this.serializeType = codecType;
        this.size = size;
        extendBytes = new byte[3];
        extendBytes[2] |= REQUEST_MAP;
        extendBytes[2] |= RESPONSE_MAP;
    }

    /**
     * Keeps the given extension header as is. A null header makes isResponseAttachmentSupported
     * return false, and a non-null one shorter than three bytes makes it throw
     * ArrayIndexOutOfBoundsException.
     */
    public HSFRequestPacket(long requestId, int timeout, byte[] targetService, byte[] targetMethod,
                            byte[][] argTypes, byte[][] args, byte[] requestProps, byte codecType, int size, byte[] extendBytes) {
        this.requestId = requestId;
        this.timeout = timeout;
        this.targetService = targetService;
        this.targetMethod = targetMethod;
        this.args = args;
        this.argTypes = argTypes;
        this.requestProps = requestProps;
        this.serializeType = codecType;
        this.size = size;
        this.extendBytes = extendBytes;
    }

    public long requestId() {
        return requestId;
    }

    /**
     * A fixed protocol code, the same value that HSFServerHandler.protocolType returns. The
     * handler uses it to select the packet factory that decodes this packet.
     */
    public byte protocolType() {
        return 14;
    }

    public byte serializeType() {
        return serializeType;
    }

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
        // Prints argument type names but not argument values. A comma follows every type,
        // including the last, giving for example "Service[s],Method[m]Arguments[a,b,].". A null
        // argTypes array throws NullPointerException here.
        sb.append("Service[").append(ThreadLocalCache.getString(targetService)).append("],")
                .append("Method[").append(ThreadLocalCache.getString(targetMethod)).append("]")
                .append("Arguments[");
        for (byte[] argsType : argTypes) {
            sb.append(ThreadLocalCache.getString(argsType)).append(",");
        }
        return sb.append("].").toString();
    }

    public String serviceUniqueName(){
        // Decodes on the first call only. Later changes to the targetService array are not
        // reflected in the returned name.
        if(serviceUniqueName == null){
            serviceUniqueName = ThreadLocalCache.getString(targetService);
        }
        return serviceUniqueName;
    }

    public String methodName(){
        // Same lazy caching as serviceUniqueName, applied to the method bytes.
        if(methodName == null){
            methodName = ThreadLocalCache.getString(targetMethod);
        }
        return methodName;
    }

    public boolean isResponseAttachmentSupported() {
        // Tests the bit with value 2 in the third extension byte.
        return extendBytes != null && (extendBytes[2] & RESPONSE_MAP) == RESPONSE_MAP;
    }

    public byte[] getExtendBytes() {
        return extendBytes;
    }

}
