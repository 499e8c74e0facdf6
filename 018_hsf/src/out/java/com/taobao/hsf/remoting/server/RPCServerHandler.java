/*
 * Passes incoming RpcRequests to an RpcRequestProcessor. handleRequest wraps the connection, the
 * request and its receive timestamp in an RpcOutput, converts the request to an HSFRequest and
 * hands both to the processor. Executors are picked per target instance name from the processor's
 * ThreadPoolManager.
 */
package com.taobao.hsf.remoting.server;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.RpcResponse;
import com.taobao.hsf.remoting.pool.ThreadPoolManager;
import com.taobao.hsf.remoting.server.output.RpcOutput;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.remoting.util.RemotingUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.Date;
import java.util.concurrent.Executor;

public class RPCServerHandler implements ServerHandler<RpcRequest> {
	private static final Logger LOGGER = LoggerInit.LOGGER;
	private final RpcRequestProcessor rpcRequestProcessor;
	private final ThreadPoolManager threadPoolManager;

	public RPCServerHandler(RpcRequestProcessor rpcRequestProcessor) {
		this.rpcRequestProcessor = rpcRequestProcessor;
		// The pool manager is read once here, so getExecutor always uses the manager held at
		// construction.
		this.threadPoolManager = rpcRequestProcessor.getThreadPoolManager();
	}

	/**
	 * Registration is not supported and always throws UnsupportedOperationException.
	 */
	public void registerProcessor(String instanceName, Object instance) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void handleRequest(RpcRequest request, Connection connection, long receiveTS) {
		try {
			try {
				ServerOutput output = new RpcOutput(connection, request, receiveTS);
				this.rpcRequestProcessor.handleRequest(RemotingUtil.convert(request), output);
			} catch (Throwable t) {
				LOGGER.error("", "[Provider Error]:" + connection, t);

				// The body is an error-code string with code HSF-0032 plus the current time and
				// the connection, encoded with RemotingConstants.DEFAULT_CHARSET.
				byte[] reponseException = LoggerHelper.getErrorCodeStr("hsf", "HSF-0032", "Biz-Problem",
						"please check log on server side that unknown server error happens @" + new Date() + ",on connection:" + connection)
						.getBytes(RemotingConstants.DEFAULT_CHARSET);
				connection.writeReponseToChannel(new RpcResponse(request.getRequestID(), request
						.getCodecType(), ResponseStatus.SERVER_ERROR, reponseException));
			}
		} catch (Throwable e1) {
			throw e1;
		}
	}

	/**
	 * Selects the executor by the request's target instance name.
	 */
	@Override
	public Executor getExecutor(RpcRequest rpcRequest) {
		return threadPoolManager.getThreadExecutor(rpcRequest
				.getTargetInstanceName());
	}

}
