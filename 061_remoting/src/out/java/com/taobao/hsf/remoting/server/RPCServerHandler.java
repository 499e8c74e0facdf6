/*
 * Handles RPC requests. It records the peer and target in LogMetaInfo, emits a debug marker at
 * each processing phase, converts the request to an HSFRequest, and hands it to the
 * RpcRequestProcessor with an output bound to the connection. Any Throwable is logged and answered
 * with a SERVER_ERROR RpcResponse that carries an HSF-0032 error-code string. RpcContext
 * attachments are cleared after every request, and the processor picks the executor by target
 * instance name.
 */
package com.taobao.hsf.remoting.server;

import com.alibaba.dubbo.rpc.RpcContext;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.logger.Debugger;
import com.taobao.hsf.logger.LogMetaInfo;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ServerProcessPhase;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.RpcResponse;
import com.taobao.hsf.remoting.server.output.RpcOutput;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.remoting.util.RemotingUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.Date;
import java.util.concurrent.Executor;

public class RPCServerHandler implements ServerHandler<RpcRequest> {

    private final static Logger LOGGER = LoggerInit.LOGGER;
    private final RpcRequestProcessor rpcRequestProcessor;

    public RPCServerHandler(RpcRequestProcessor rpcRequestProcessor) {
        this.rpcRequestProcessor = rpcRequestProcessor;
    }

    /**
     * Processors come in through the constructor, so registering one here is refused.
     */
    public void registerProcessor(String instName, Object processor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void handleRequest(final RpcRequest request, final Connection connection, final long startTime) {

        try {
            // Filled before the first debug marker so every phase marker carries the peer IP,
            // request id, target service, method and argument types.
            LogMetaInfo logMetaInfo = LogMetaInfo.get();
            logMetaInfo.from(connection.getPeerIP(), request.getRequestID());
            logMetaInfo.target(request.getTargetInstanceName(), request.getMethodName(), request.getArgTypes());
            Debugger.debug(LogMetaInfo.get().at(ServerProcessPhase.RECEIVE_REQUEST_FROM_CHANNEL));

            ServerOutput output;
            output = new RpcOutput(connection, request, startTime);
            // The BEGIN and END deserialize markers bracket RemotingUtil.convert, which is where
            // the request becomes an HSFRequest.
            Debugger.debug(LogMetaInfo.get().at(ServerProcessPhase.BEGIN_DESERIALIZE_REQUEST));
            HSFRequest hsfRequest = RemotingUtil.convert(request);

            Debugger.debug(LogMetaInfo.get().at(ServerProcessPhase.END_DESERIALIZE_REQUEST));
            rpcRequestProcessor.handleRequest(hsfRequest, output);
        } catch (Throwable t) {
            LOGGER.error("", "[Provider Error]:" + connection, t);
            // The body is an error-code string holding the current time and the connection,
            // encoded in the default remoting charset, which points the caller to the server logs.
            byte[] responseException = LoggerHelper
                    .getErrorCodeStr("hsf", "HSF-0032", "业务问题",
                            "please check log on server side that unknown server error happens @" + new Date()
                                    + ",on connection:" + connection)
                    .getBytes(RemotingConstants.DEFAULT_CHARSET);
            connection.writeResponse(
                    new RpcResponse(request.getRequestID(), request.getCodecType(),
                            ResponseStatus.SERVER_ERROR, responseException));
        } finally {
            // Runs on both paths so attachments left on this thread do not leak into the next
            // request it handles.
            RpcContext.getContext().clearAttachments();
        }

    }

    @Override
    public Executor getExecutor(RpcRequest rpcRequest) {
        // The processor chooses the executor from the target service instance named in the
        // request.
        return rpcRequestProcessor.getExecutor(rpcRequest.getTargetInstanceName());
    }
}
