/*
 * Answers a heartbeat request by writing one RPC result, tagged as a heartbeat, back to the stream
 * the request arrived on.
 */
package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.heartbeat.HSFHeartBeatRequestPacket;
import com.taobao.hsf.invocation.InvocationType;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;

/**
 * HSF Heartbeat服务端handler: answers each heartbeat with a heartbeat result of the same id.
 */
public class HSFHeartBeatServerHandler implements ServerHandler<HSFHeartBeatRequestPacket> {

    @Override
    public void process(HSFHeartBeatRequestPacket request, ServerStream stream) {
        RPCResult rpcResult = new RPCResult();
        // A freshly built HSFResponse is attached, and nothing is set on it here.
        rpcResult.setHsfResponse(new HSFResponse());
        rpcResult.setInvocationType(InvocationType.HEART_BEAT);
        rpcResult.getResponseContext().setRequestId(request.requestId());
        // The protocol and serialize types are copied from the request instead of being fixed, so
        // each reply carries the same types its request sent.
        rpcResult.getResponseContext().setProtocolType(request.protocolType());
        rpcResult.getResponseContext().setSerializeType(request.serializeType());
        stream.write(rpcResult);
    }

    @Override
    public byte protocolType() {
        return 12;
    }
}
