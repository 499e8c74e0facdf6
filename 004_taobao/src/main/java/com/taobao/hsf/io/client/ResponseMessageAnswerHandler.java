package com.taobao.hsf.io.client;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactorySelector;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.RpcResultResponsePacketWrapper;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.util.concurrent.SettableFuture;

/**
 * Answer of one request: setAnswer completes the caller's future with the response packet, and
 * call turns a response packet into the {@link RPCResult} of the request.
 */
public class ResponseMessageAnswerHandler implements MessageAnswerHandler {

    private final ApplicationModel belongsTo;
    private SerializePhase serializePhase;
    private final SettableFuture<ResponsePacket> future;
    private final Stream clientStream;

    public ResponseMessageAnswerHandler(ApplicationModel belongsTo, SerializePhase serializePhase, SettableFuture<ResponsePacket> future, Stream clientStream) {
        this.belongsTo = belongsTo;
        this.serializePhase = serializePhase;
        this.future = future;
        this.clientStream = clientStream;
    }

    public ResponseMessageAnswerHandler(SerializePhase serializePhase, SettableFuture future, Stream clientStream) {
        this(null, serializePhase, future, clientStream);
    }

    @Override
    public void setAnswer(ResponsePacket answer) {
        future.set(answer);
    }

    public void setSerializePhase(SerializePhase serializePhase) {
        this.serializePhase = serializePhase;
    }

    @Override
    public SerializePhase getSerializePhase() {
        return serializePhase;
    }

    @Override
    public ApplicationModel belongsTo() {
        return belongsTo;
    }

    /**
     * A packet that already holds its result (a decoded answer, a write failure or a timeout)
     * gives that result; any other is decoded by the packet factory of its protocol.
     */
    public RPCResult call(ResponsePacket source) {
        if (source instanceof RpcResultResponsePacketWrapper) {
            return ((RpcResultResponsePacketWrapper) source).getRpcResult();
        }
        return PacketFactorySelector.getInstance().select(source.protocolType()).clientGet(source, clientStream);
    }

    @Override
    public Object call(Object source) {
        return call((ResponsePacket) source);
    }
}
