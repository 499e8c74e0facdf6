package com.taobao.hsf.io.stream;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactorySelector;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.RpcResultResponsePacketWrapper;
import com.taobao.hsf.io.StreamManager;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.client.ResponseMessageAnswerHandler;
import com.taobao.hsf.io.client.SerializePhase;
import com.taobao.hsf.io.common.RemotingConstants;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.DefaultListenableFuture;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Shared base for client and server streams. Both writes turn their argument into a packet on the
 * calling thread, through the packet factory of its protocol, and hand the packet to send(); the
 * transport's pipeline frames it.
 */
public abstract class AbstractStream implements Stream {

    protected volatile boolean disabled;

    private volatile boolean supportBiDirection;

    private final ConcurrentAttributeMap attributeMap = new ConcurrentAttributeMap(STREAM_ATTRIBUTE_NAMESPACE, 8);

    private final ConcurrentMap<Long, MessageAnswerHandler> answerHandlers = new ConcurrentHashMap<Long, MessageAnswerHandler>();

    public AbstractStream() {
    }

    /**
     * Drops the pending answer handlers and closes the channel.
     */
    public void close() {
        removeAnswerHandlers();
        closeChannel();
    }

    /**
     * Takes this stream out of the shared stream manager.
     */
    public void removeFromManager() {
        HSFServiceContainer.getInstance(StreamManager.class).removeStream(this);
    }

    public void enable() {
        disabled = false;
    }

    public ConcurrentAttributeMap attributeMap() {
        return attributeMap;
    }

    public void disable() {
        disabled = true;
    }

    public boolean isDisabled() {
        return disabled;
    }

    protected abstract void closeChannel();

    protected abstract boolean isWritable();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[local=" + getLocalAddress() + ", remote=" + getRemoteAddress() + "]";
    }

    /**
     * Sends the result as the response packet of its response context's protocol.
     */
    public void write(RPCResult obj) {
        send(PacketFactorySelector.getInstance().select(obj.getResponseContext().getProtocolType())
                .serverCreate(obj, this));
    }

    /**
     * Sends the invocation as a request packet of its invoker context's protocol. The packet
     * carries an answer handler for a client stream; the future completes with the result once a
     * message listener sets the answer as an {@link RpcResultResponsePacketWrapper}.
     */
    public ListenableFuture<RPCResult> write(Invocation invo) {
        RequestPacket requestPacket = PacketFactorySelector.getInstance()
                .select(invo.getInvokerContext().getProtocolType()).clientCreate(invo, this);
        DefaultListenableFuture<ResponsePacket> future = Futures.createSettableFuture();
        requestPacket.setMessageAnswerHandler(new ResponseMessageAnswerHandler(invo.getApplicationModel(),
                SerializePhase.IO, future, this));
        send(requestPacket);
        return Futures.map(future, new Func1<ResponsePacket, RPCResult>() {
            @Override
            public RPCResult call(ResponsePacket responsePacket) {
                return ((RpcResultResponsePacketWrapper) responsePacket).getRpcResult();
            }
        });
    }

    public boolean supportBiDirection() {
        return supportBiDirection;
    }

    public void setBiDirectionSupport(boolean support) {
        this.supportBiDirection = support;
    }

    /**
     * Writes the message (a packet) to the transport.
     */
    public abstract void send(Object obj);

    /**
     * Also cancels the write timeout of the message.
     */
    public MessageAnswerHandler removeAnswerHandler(long messageId) {
        cancelWriteTimeout(messageId);
        return answerHandlers.remove(messageId);
    }

    /**
     * Each pending request is answered at once with an error, as its connection is gone.
     */
    public void removeAnswerHandlers() {
        for (Long messageId : answerHandlers.keySet()) {
            MessageAnswerHandler answerHandler = removeAnswerHandler(messageId);
            if (answerHandler != null) {
                RPCResult rpcResult = new RPCResult();
                rpcResult.setHsfResponse(new HSFResponse());
                rpcResult.setClientErrorMsg(RemotingConstants.INVALID_CAUSE_CLOSE + ", remote ip is " + remoteIp());
                rpcResult.setStatus(ResponseStatus.CLIENT_WRITE_ERROR.getCode());
                answerHandler.setAnswer(new RpcResultResponsePacketWrapper(rpcResult));
            }
        }
    }

    /**
     * Starts the write timeout of the message, which answers it if no response comes first.
     */
    public void putAnswerHandler(long messageId, MessageAnswerHandler messageAnswerHandler, int writeTimeout) {
        answerHandlers.put(messageId, messageAnswerHandler);
        startWriteTimeout(messageId, writeTimeout);
    }

}
