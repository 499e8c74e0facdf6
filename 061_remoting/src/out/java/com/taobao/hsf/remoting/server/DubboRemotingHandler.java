/*
 * Serves Dubbo-protocol requests. Two-way heartbeats get an empty event reply; other requests are
 * decoded into an invocation, published in the thread's RpcContext and passed to the
 * RpcRequestProcessor with an output bound to the connection. A failure while decoding or
 * dispatching is answered with a serialized exception and SERVER_ERROR status; if even that
 * serialization fails, the reply is an empty response with UNKNOW_CODE status. getExecutor sends
 * heartbeats to DIYExecutor and all other requests to the processor's default executor.
 */
package com.taobao.hsf.remoting.server;

import com.alibaba.dubbo.common.io.UnsafeByteArrayOutputStream;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.remoting.transport.CodecSupport;
import com.alibaba.dubbo.rpc.RpcContext;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.Dubbo2Request;
import com.taobao.hsf.remoting.Dubbo2Response;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.adaptor.dubbo.DecodeableRpcInvocation;
import com.taobao.hsf.remoting.server.output.DubboRemotingOutput;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.remoting.util.DIYExecutor;
import com.taobao.hsf.remoting.util.RemotingUtil;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class DubboRemotingHandler implements ServerHandler<Dubbo2Request> {

    private final static Logger LOGGER = LoggerInit.LOGGER;

    //----------------响应类型索引----------------
    /**
     * 返回错误
     */
    public static final byte RESPONSE_WITH_EXCEPTION = 0;
    /**
     * 正常响应
     */
    public static final byte RESPONSE_VALUE = 1;
    /**
     * 空响应
     */
    public static final byte RESPONSE_NULL_VALUE = 2;
    /**
     * Receives the converted invocations and supplies the default executor.
     */
    private final RpcRequestProcessor rpcRequestProcessor;

    public DubboRemotingHandler(RpcRequestProcessor rpcRequestProcessor) {
        this.rpcRequestProcessor = rpcRequestProcessor;
    }

    @Override
    public void handleRequest(final Dubbo2Request request, final Connection connection, final long startTime) {
        // One-way heartbeats get no reply. Two-way heartbeats echo the request id, version and
        // codec with a null body, marked as a heartbeat event.
        if (request.isHeartbeat()) {
            if (request.isTwoway()) {
                Dubbo2Response res = new Dubbo2Response(request.getRequestID(),
                        request.getVersion(), null, request.getCodecType());
                res.setEvent(Dubbo2Response.HEARTBEAT_EVENT);
                connection.writeResponse(res);
            }
        } else {
            try {
                // The body is decoded here with the request's codec type, so a malformed body
                // lands in the catch below and gets an error reply.
                ByteArrayInputStream is = new ByteArrayInputStream(request.getData());
                DecodeableRpcInvocation inv = new DecodeableRpcInvocation(is, request.getCodecType());
                inv.decode();
                Map<String, String> attachments = inv.getAttachments();
                // The map is copied before pruning, so the decoded invocation's own attachments
                // stay intact. Removing these Dubbo control keys keeps them out of the RpcContext
                // attachments that the service sees.
                if (attachments != null) {
                    attachments = new HashMap<String, String>(attachments);
                    attachments.remove("path");
                    attachments.remove("group");
                    attachments.remove("version");
                    attachments.remove("dubbo");
                    attachments.remove("token");
                    attachments.remove("timeout");
                    attachments.remove("async");
                }

                // The context is filled before dispatch so the processor can read the caller
                // addresses, method name, parameter types and arguments from the current thread.
                RpcContext.getContext().setAttachments(attachments).setProviderSide(true)
                        .setLocalAddress((InetSocketAddress) connection.getLocalAddress())
                        .setRemoteAddress((InetSocketAddress) connection.getRemoteAddress());

                RpcContext.getContext().setMethodName(inv.getMethodName());
                RpcContext.getContext().setParameterTypes(inv.getParameterTypes());
                RpcContext.getContext().setArguments(inv.getArguments());

                // The output keeps the connection, request and start time so the processor can
                // write the reply later.
                ServerOutput output = new DubboRemotingOutput(connection, request, startTime);

                // RemotingUtil.convert turns the Dubbo invocation into the HSFRequest the
                // processor expects.
                rpcRequestProcessor.handleRequest(RemotingUtil.convert(inv), output);
            } catch (Exception e) {
                LOGGER.warn("server handle request error", e);
                // The error reply reuses the request's id, version and codec so the client can
                // match it to its call.
                long requestId = request.getRequestID();
                String version = request.getVersion();
                byte codeType = request.getCodecType();
                try {

                    UnsafeByteArrayOutputStream os = new UnsafeByteArrayOutputStream();
                    // The error body is the RESPONSE_WITH_EXCEPTION tag followed by the exception,
                    // written with the request's serialization. If no ObjectOutput comes back, the
                    // body is empty but the SERVER_ERROR reply is still sent.
                    ObjectOutput objectOutput = CodecSupport.getSerializationById(codeType).serialize(null, os);
                    if(objectOutput != null){
                        objectOutput.writeByte(RESPONSE_WITH_EXCEPTION);
                        objectOutput.writeObject(e);
                        objectOutput.flushBuffer();
                    }
                    Dubbo2Response response = new Dubbo2Response(requestId,version,os.toByteArray(), codeType);
                    response.setStatus(ResponseStatus.SERVER_ERROR);
                    connection.writeResponse(response);
                } catch (Exception e2){
                    Dubbo2Response response = new Dubbo2Response(requestId,version,null, codeType);
                    response.setStatus(ResponseStatus.UNKNOW_CODE);
                    connection.writeResponse(response);
                }
            } finally {
                // Runs after success or failure so the next request handled on this thread starts
                // without these attachments or addresses.
                RpcContext.removeContext();
            }
        }
    }

    @Override
    public Executor getExecutor(Dubbo2Request request) {
        // Heartbeats never reach the processor, so they use DIYExecutor instead of the processor's
        // pool.
        if (request.isHeartbeat()) {
            return DIYExecutor.getInstance();
        }
        return rpcRequestProcessor.defaultExecutor();
    }

}
