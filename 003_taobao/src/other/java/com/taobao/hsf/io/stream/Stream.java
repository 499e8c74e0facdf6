package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.net.SocketAddress;

public interface Stream {

    /**
     * Both constants are null in this interface. Interface fields are implicitly public static
     * final, so they cannot be reassigned later.
     */
    AttributeNamespace STREAM_ATTRIBUTE_NAMESPACE = null;
    AttributeKey STREAM_IDENTIFIED_KEY = null;

    //isActive() means, this client can be get invocation from it. It is a reflect of client's wish, not the channel's
    //real state.
    //e.g. if client shows it is still working, the channel must be active
    //     if client shows it is stopped, the channel may or may not be active
    boolean isActive();

    /**
     * Every method declared here is abstract, so each implementation chooses its own behaviour.
     * AbstractStream's versions all throw.
     */
    long connectionId();

    String remoteIp();

    SocketAddress getLocalAddress();

    SocketAddress getRemoteAddress();

    void close();

    void disable();

    void enable();

    ListenableFuture<RPCResult> write(Invocation msg);

    void write(RPCResult msg);

    MessageAnswerHandler removeAnswerHandler(long reqId);

    void putAnswerHandler(long reqId, MessageAnswerHandler answerHandler, int writeTimeoutMillis);

    void removeAnswerHandlers();

    void cancelWriteTimeout(long reqId);

    /**
     * startWriteTimeout and cancelWriteTimeout take the same long request id that putAnswerHandler
     * and removeAnswerHandler use.
     */
    void startWriteTimeout(long reqId, int writeTimeoutMillis);

    boolean supportBiDirection();

    void setBiDirectionSupport(boolean support);

    ConcurrentAttributeMap attributeMap();
}
