/*
 * Request object for protocol type 17 that carries the interface, method, argument types,
 * serialized arguments and props, all set through fluent setters that return this. Encoding is
 * delegated to the encoder of the attached session status, so sessionStatus must be set before
 * encode is called. Server-side handling goes through a single handler fetched from
 * ProtocolFactory for type 17 when the class loads.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.CustomizedSerializerHelper;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;
import com.taobao.hsf.remoting.ProtocolFactory;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.server.ServerHandler;
import com.taobao.hsf.remoting.util.UUIDGenerator;

import java.io.File;
import java.util.Arrays;

public class SessionRequest extends BaseRequest {

    private static final ServerHandler<? extends BaseRequest> serverHandler = (ServerHandler<? extends BaseRequest>) ProtocolFactory.instance.getServerHandler((byte) 17);
    private final String ENABLE_BODY_HASH = "hsf.body.hash";
    private SessionStatus sessionStatus;
    /**
     * True only when the system property equals the lowercase string true; it is read in each
     * instance's field initializer.
     */
    private boolean bodyHashEnable = Boolean.TRUE.toString().equals(System.getProperty(ENABLE_BODY_HASH));
    //header
    private String targetInstanceName;
    private String methodName;
    private String[] argTypes;
    //body
    private byte[][] requestObjects;
    private byte[] requestProps;
    private byte codecType;
    private Integer headerHashValue;
    /**
     * Not derived from the content; size() returns whatever was last passed to size(int), or 0 if
     * it was never set.
     */
    private int size;

    public SessionRequest(int timeout) {
        // Draws a fresh id from UUIDGenerator and passes it to the two-argument constructor.
        this(UUIDGenerator.getNextOpaque(), timeout);
    }

    public SessionRequest(long id, int timeout) {
        // 17 is the same protocol byte that both header encoders write first.
        super(17, id, timeout);
    }

    public String targetInstanceName() {
        return targetInstanceName;
    }

    public SessionRequest targetInstanceName(String targetInstanceName) {
        this.targetInstanceName = targetInstanceName;
        return this;
    }

    public String methodName() {
        return methodName;
    }

    public SessionRequest methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public String[] argTypes() {
        return argTypes;
    }

    public SessionRequest argTypes(String[] argTypes) {
        this.argTypes = argTypes;
        return this;
    }

    public byte[][] requestObjects() {
        return requestObjects;
    }

    public SessionRequest requestObjects(byte[][] requestObjects) {
        this.requestObjects = requestObjects;
        return this;
    }

    public byte[] requestProps() {
        return requestProps;
    }

    public SessionRequest requestProps(byte[] requestProps) {
        this.requestProps = requestProps;
        return this;
    }

    public byte codecType() {
        return codecType;
    }

    public SessionRequest codecType(byte codecType) {
        this.codecType = codecType;
        return this;
    }

    public Integer headerHashValue() {
        return headerHashValue;
    }

    public SessionRequest headerHashValue(Integer headerHashValue) {
        this.headerHashValue = headerHashValue;
        return this;
    }

    public SessionRequest size(int size) {
        this.size = size;
        return this;
    }

    /**
     * Joins interface, method and argument types through CustomizedSerializerHelper, producing the
     * same kind of key that SessionResponse passes to getTransformer.
     */
    public String getMethodKey() {
        return CustomizedSerializerHelper.catMethodName(this.targetInstanceName,
                this.methodName, this.argTypes);
    }

    public SessionStatus sessionStatus() {
        return sessionStatus;
    }

    public SessionRequest sessionStatus(SessionStatus sessionStatus) {
        this.sessionStatus = sessionStatus;
        return this;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void encode(ByteBufferWrapper bytebufferWrapper) throws Exception {
        // A null status throws NullPointerException here, and SimpleRpc throws
        // IllegalStateException from encoder() because it has no encoder.
        sessionStatus.encoder().encode(bytebufferWrapper, this);
    }


    @Override
    public BaseResponse createErrorResponse(String errorInfo) {
        return null;
    }

    @Override
    public ServerHandler<? extends BaseRequest> getServerHandler() {
        return serverHandler;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are separated by the platform path separator, so the output differs by operating
        // system.
        sb.append("Interface : ").append(targetInstanceName).append(File.pathSeparator)//
                .append("method : ").append(methodName).append(File.pathSeparator) //
                .append("args : ").append(Arrays.toString(argTypes));

        return sb.toString();
    }
}
