package com.taobao.hsf.io.netty.http.packet;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.common.RemotingConstants;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;

/**
 * An HTTP request with the interceptor that accepted it, handed to the server handler of the HTTP
 * protocol. Its arguments come as JSON.
 */
public class NettyHttpRequestPacket implements RequestPacket {

    private final HSFHttpInterceptor interceptor;

    private final HSFHttpRequest httpRequest;

    public NettyHttpRequestPacket(HSFHttpInterceptor interceptor, HSFHttpRequest httpRequest) {
        this.interceptor = interceptor;
        this.httpRequest = httpRequest;
    }

    public HSFHttpInterceptor interceptor() {
        return interceptor;
    }

    public HSFHttpRequest httpRequest() {
        return httpRequest;
    }

    @Override
    public long requestId() {
        return httpRequest.requestId();
    }

    @Override
    public byte protocolType() {
        return RemotingConstants.PROTOCOL_VERSION_HTTP1;
    }

    @Override
    public byte serializeType() {
        return SerializeType.JSON.getCode();
    }

    @Override
    public MessageType messageType() {
        return MessageType.Request;
    }

    @Override
    public int timeout() {
        return RemotingConstants.DEFAULT_TIMEOUT;
    }

    /**
     * A request that came in has no answer handler: its answer is written to the stream.
     */
    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
    }

    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        return null;
    }
}
