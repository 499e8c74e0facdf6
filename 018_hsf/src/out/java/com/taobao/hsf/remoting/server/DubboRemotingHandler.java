/*
 * Serves Dubbo-protocol requests on the HSF server side. Heartbeats get an empty event reply, sent
 * only when the request is two-way. Other requests are decoded into an invocation, and their
 * filtered attachments and call details are placed in the thread's RpcContext. They are then
 * passed to the shared RpcRequestProcessor with an output bound to the connection. If any step
 * throws, an error response is written instead, and the context is cleared after every
 * non-heartbeat request. getExecutor chooses the thread that runs handleRequest.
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
import java.util.concurrent.ThreadPoolExecutor;

/***
 * hsf process dubbo rpc request
 */
public class DubboRemotingHandler implements ServerHandler<Dubbo2Request> {
    private final static Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Marker bytes that open a response body; only RESPONSE_WITH_EXCEPTION is written here, in the
     * error path.
     */
    public static final byte RESPONSE_WITH_EXCEPTION = 0;
    public static final byte RESPONSE_VALUE = 1;
    public static final byte RESPONSE_NULL_VALUE = 2;

    private final ThreadPoolExecutor defaultPoolExecutor;
    private final RpcRequestProcessor rpcRequestProcessor;

    public DubboRemotingHandler(RpcRequestProcessor rpcRequestProcessor) {
        this.rpcRequestProcessor = rpcRequestProcessor;
        // The pool is read from the manager once, so every later request uses the executor
        // returned at construction time.
        this.defaultPoolExecutor = rpcRequestProcessor.getThreadPoolManager().getDefaultPoolExecutor();
    }

    @Override
    public void handleRequest(Dubbo2Request request, Connection connection, long inTime) {
        if (request.isHeartbeat()) {
            // One-way heartbeats expect no reply, so nothing is written for them.
            if (request.isTwoway()) {
                // Reusing the request's id, version and codec type lets the client match the
                // reply; the body is null.
                Dubbo2Response res = new Dubbo2Response(request.getRequestID(), request.getVersion(), null, request.getCodecType());
                res.setEvent(Dubbo2Response.HEARTBEAT_EVENT);
                connection.writeReponseToChannel(res);
            }
        } else {
            try {
                ByteArrayInputStream is = new ByteArrayInputStream(request.getData());
                DecodeableRpcInvocation inv = new DecodeableRpcInvocation(is, request.getCodecType());
                inv.decode();

                Map<String, String> attachments = inv.getAttachments();
                if (attachments != null) {
                    // The removals act on a copy, so the invocation later passed to
                    // RemotingUtil.convert still carries these keys; only the RpcContext sees the
                    // reduced map.
                    attachments = new HashMap<String, String>(attachments);
                    attachments.remove("path");
                    attachments.remove("group");
                    attachments.remove("version");
                    attachments.remove("dubbo");
                    attachments.remove("token");
                    attachments.remove("timeout");
                    attachments.remove("async");
                }

                // The context is per thread and is filled before dispatch, so service code running
                // on this thread can read the attachments, addresses and call details.
                RpcContext.getContext().setAttachments(attachments)
                        .setProviderSide(true)
                        .setLocalAddress((InetSocketAddress)connection.getLocalAddress())
                        .setRemoteAddress((InetSocketAddress)connection.getRemoteAddress());
                RpcContext.getContext().setMethodName(inv.getMethodName());
                RpcContext.getContext().setParameterTypes(inv.getParameterTypes());
                RpcContext.getContext().setArguments(inv.getArguments());

                ServerOutput output = new DubboRemotingOutput(connection, request, inTime);
                rpcRequestProcessor.handleRequest(RemotingUtil.convert(inv), output);
            }catch (Exception ie) {
                LOGGER.warn("server handle request error", new Object[]{ie});
                final long requestId = request.getRequestID();
                final String version = request.getVersion();
                final byte codeType = request.getCodecType();
                try {
                    UnsafeByteArrayOutputStream os = new UnsafeByteArrayOutputStream();
                    // The serializer is chosen by the request's codec id; if it returns null,
                    // nothing is written and the response body is an empty byte array.
                    ObjectOutput objectOutput = CodecSupport.getSerializationById(codeType).serialize(null, os);
                    if (objectOutput != null) {
                        objectOutput.writeByte(RESPONSE_WITH_EXCEPTION);
                        objectOutput.writeObject(ie);
                        objectOutput.flushBuffer();
                    }
                    Dubbo2Response response = new Dubbo2Response(requestId, version, os.toByteArray(), codeType);
                    response.setStatus(ResponseStatus.SERVER_ERROR);
                    connection.writeReponseToChannel(response);
                }catch (Exception e){
                    Dubbo2Response response = new Dubbo2Response(requestId, version, null, codeType);
                    response.setStatus(ResponseStatus.UNKNOW_CODE);
                    connection.writeReponseToChannel(response);
                }
            }finally {
                // Clearing here covers both the success and error paths, so a reused thread
                // doesn't carry one request's attachments or addresses into the next.
                RpcContext.removeContext();
            }
        }
    }

    @Override
    public Executor getExecutor(Dubbo2Request rpcRequest) {
        // Heartbeats go to DIYExecutor rather than the default pool, so they never wait in that
        // pool's queue.
        if(rpcRequest.isHeartbeat()){
            return DIYExecutor.getInstance();
        }
        return this.defaultPoolExecutor;
    }

}
