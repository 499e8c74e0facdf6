/*
 * Declares the operations every stream offers: liveness and addresses, close, disable and enable,
 * and an attribute map. It also has two writes, one sending an invocation and returning a future
 * result and one sending a result back, plus the bookkeeping of answer handlers keyed by message
 * id with their write timeouts.
 */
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
     * The namespace of the keys in a stream's attribute map. STREAM_IDENTIFIED_KEY is null.
     */
    static final AttributeNamespace STREAM_ATTRIBUTE_NAMESPACE = AttributeNamespace.createNamespace("stream_attribute");

    static final AttributeKey STREAM_IDENTIFIED_KEY = null;

    boolean isActive();

    String remoteIp();

    SocketAddress getLocalAddress();

    SocketAddress getRemoteAddress();

    void close();

    void disable();

    void enable();

    ConcurrentAttributeMap attributeMap();

    ListenableFuture<RPCResult> write(Invocation invo);

    void write(RPCResult obj);

    MessageAnswerHandler removeAnswerHandler(long messageId);

    /**
     * In AbstractStream the handler is stored first and its write timeout started second, while
     * removeAnswerHandler cancels the timeout before removing the handler.
     */
    void putAnswerHandler(long msgID, MessageAnswerHandler answerHandler, int timeout);

    void removeAnswerHandlers();

    void cancelWriteTimeout(long messageId);

    void startWriteTimeout(long messageId, int writeTimeout);

    boolean supportBiDirection();

    void setBiDirectionSupport(boolean supportBiDirection);
}
