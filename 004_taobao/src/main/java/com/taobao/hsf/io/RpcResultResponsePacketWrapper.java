/*
 * Presents an RPCResult as a ResponsePacket without copying anything: each header getter reads
 * through to the result at call time. requestId, protocolType and serializeType come from the
 * result's response context, and status comes from the HSF response's status code. Both must be
 * set on the result before these getters run.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.message.MessageType;

/**
 * 将 {@link RPCResult} 包装成 {@link ResponsePacket}; the header fields come from its response
 * context.
 */
public class RpcResultResponsePacketWrapper implements ResponsePacket {

    private final RPCResult result;

    public RpcResultResponsePacketWrapper(RPCResult result) {
        this.result = result;
    }

    public RPCResult getRpcResult() {
        return result;
    }

    @Override
    public long requestId() {
        return result.getResponseContext().getRequestId();
    }

    @Override
    public byte protocolType() {
        return result.getResponseContext().getProtocolType();
    }

    @Override
    public byte serializeType() {
        return result.getResponseContext().getSerializeType();
    }

    /**
     * Always null, as Packet says.
     */
    @Override
    public MessageType messageType() {
        return null;
    }

    @Override
    public byte status() {
        return result.getHsfResponse().getStatus().getCode();
    }

}
