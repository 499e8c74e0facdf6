/*
 * Answers each heartbeat request by writing a result to the server stream. The result's response
 * context copies the request's id, protocol type and serialize type, so the reply matches the same
 * request and protocol. The invocation type HEART_BEAT marks the result as a heartbeat rather than
 * a service call.
 */
package com.taobao.hsf.heartbeat;

import com.taobao.hsf.invocation.InvocationType;
import com.taobao.hsf.io.ResponseContext;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;

import org.apache.dubbo.common.extension.Activate;

@Activate
public class HSFHeartBeatServerHandler implements ServerHandler<HSFHeartBeatRequestPacket> {

    @Override
    public void process(HSFHeartBeatRequestPacket packet, ServerStream serverStream) {
        HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
        ResponseContext responseContext = new ResponseContext();
    	responseContext.setRequestId(packet.requestId());
        responseContext.setProtocolType(packet.protocolType());
        responseContext.setSerializeType(packet.serializeType());
        hsfOutboundRpcResult.setContext(responseContext);
        hsfOutboundRpcResult.setInvocationType(InvocationType.HEART_BEAT);
        serverStream.write(hsfOutboundRpcResult);
    }

    @Override
    public byte protocolType() {
        return 12;
    }
}
