/*
 * Handles a request that arrives on the client side. It looks up the application that owns the
 * target service, runs the request through that application's server invocation handler, and
 * writes the result to the given Output once the returned future completes. A missing application
 * or handler produces a SERVICE_NOT_FOUND response. Exceptions thrown by the handler, or delivered
 * through the future, produce an UNKNOWN_ERROR response. Every response copies the request id,
 * serialize type and protocol type from the request's invoker context, so the peer can match and
 * decode it.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ClientServiceProcessor;
import com.taobao.hsf.io.Output;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.util.CutCauseUtil;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.concurrent.Executor;

/**
 * 客户端处理请求。
 */
public class DefaultClientServiceProcessor implements ClientServiceProcessor {
    private static final Logger     LOGGER                         = LoggerInit.LOGGER;


    /**
     * Resolved once per processor from the service container. Both executor methods delegate to
     * its executor manager.
     */
    private final ThreadPoolService threadPoolService              = HSFServiceContainer.getInstance(ThreadPoolService.class);


    @Override
    public ResponseStatus handleRequest(Invocation invocation, Output output) {

        String serviceUniqueName = invocation.getTargetServiceUniqueName();
        // The caller's address is recorded on the invocation before dispatch, so handlers can see
        // it.
        invocation.setPeerIP(output.targetAddress());
        ApplicationModel applicationModel = ApplicationModelFactory.getApplication(serviceUniqueName);
        if (applicationModel != null) {
			InvocationHandler invocationHandler = applicationModel
					.getServerInvocationHandler(serviceUniqueName);

			// An application that exists but has no server handler for this name gets the same
			// response as a missing application.
			if (invocationHandler == null) {
				return serviceNotFound(output, invocation, serviceUniqueName);
			}

			try {
				ListenableFuture<RPCResult> rpcFuture = invocationHandler
						.invoke(invocation);
				// The listener writes the response asynchronously, and this method does not wait
				// for it.
				rpcFuture.addListener(new OutputCallback(invocation,
						rpcFuture, output));
			} catch (Throwable throwable) {
				// If invoke itself throws, an UNKNOWN_ERROR response is written at once and no
				// listener is attached.
				onServerException(output, invocation, throwable);
			}

			// Returns the status held on the invocation, not one taken from the result that the
			// listener or the error path writes.
			return invocation.getResponseStatus();
		}

		return serviceNotFound(output, invocation, serviceUniqueName);
    }

    @Override
    public Executor executor() {
        return threadPoolService.getExecutorManager().getDefaultExecutor();
    }


    /**
     *
     * @param serviceName
     *            to get executor by
     */
    @Override
    public Executor executor(String serviceName) {
        return threadPoolService.getExecutorManager().getExecutor(serviceName);
    }


    /**
     * Listener bound to one invocation and its future. It turns the completed result into a
     * response on the stored output.
     */
    private class OutputCallback extends AbstractContextAwareRPCCallback {

        public OutputCallback(Invocation invocation, ListenableFuture<RPCResult> rpcFuture, Output output) {
            super(invocation, rpcFuture);

            this.output = output;
        }

        @Override
        protected void operationComplete(RPCResult rpcResult) {

            try {
                final long requestId = invocation.getInvokerContext().getRequestId();
                final byte serializeType = invocation.getInvokerContext().getSerializeType();
                final byte protocolType = invocation.getInvokerContext().getProtocolType();

                // These context fields let the peer match the response to its request and decode
                // it with the same serializer and protocol.
                rpcResult.getResponseContext().setRequestId(requestId);
                rpcResult.getResponseContext().setProtocolType(protocolType);
                rpcResult.getResponseContext().setSerializeType(serializeType);
                rpcResult.getResponseContext().setResponseAttachmentSupported(invocation.getInvokerContext().isResponseAttachmentSupported());

                // When the application response is a Throwable, CutCauseUtil trims its cause chain
                // before the response is written.
                if (rpcResult.getAppResponse() instanceof Throwable) {
                	CutCauseUtil.cutCause((Throwable) rpcResult.getAppResponse());
                }

                output.flush(rpcResult);
            }
            catch (Throwable t) {
                // A failure while writing is only logged, and no second response is attempted.
                String errorCodeStr =
                        LoggerHelper.getErrorCodeStr("HSF", "HSF-0067", "HSF",
                            "hsf server write response error.");
                LOGGER.error("HSF-0067", errorCodeStr, t);
            }
        }

        @Override
        protected void onThrowable(Throwable t) {
            // deal the exception
            onServerException(output, invocation, t);
        }

        private Output output;
    }


    /**
     * Flushes a generic UNKNOWN_ERROR result with a fixed message, then logs the real throwable.
     * The throwable itself is not sent to the peer.
     */
    private void onServerException(final Output output, final Invocation invocation, final Throwable throwable) {
        RPCResult rpcResult = new RPCResult();

        HSFResponse hsfResponse = new HSFResponse();
        rpcResult.setHsfResponse(hsfResponse);
        hsfResponse.setStatus(ResponseStatus.UNKNOWN_ERROR);

        rpcResult.setErrorMsg("HSF Server unexpected exception");

        final long requestId = invocation.getInvokerContext().getRequestId();
        final byte serializeType = invocation.getInvokerContext().getSerializeType();
        final byte protocolType = invocation.getInvokerContext().getProtocolType();

        rpcResult.getResponseContext().setRequestId(requestId);
        rpcResult.getResponseContext().setProtocolType(protocolType);
        rpcResult.getResponseContext().setSerializeType(serializeType);

        output.flush(rpcResult);

        String errorCodeStr =
                LoggerHelper.getErrorCodeStr("HSF", "HSF-0067", "HSF",
                        "hsf server got unexpected exception.");
        LOGGER.error("HSF-0067", errorCodeStr, throwable);


    }


    /**
     * Flushes a SERVICE_NOT_FOUND result that names the service, logs a warning, and returns that
     * status to handleRequest.
     */
    private ResponseStatus serviceNotFound(final Output output, final Invocation invocation, String serviceName) {
        RPCResult rpcResult = new RPCResult();
        HSFResponse hsfResponse = new HSFResponse();
        rpcResult.setHsfResponse(hsfResponse);
        rpcResult.setErrorMsg("[HSF-Provider] can not found service, service name : " + serviceName);

        hsfResponse.setStatus(ResponseStatus.SERVICE_NOT_FOUND);

        final long requestId = invocation.getInvokerContext().getRequestId();
        final byte serializeType = invocation.getInvokerContext().getSerializeType();
        final byte protocolType = invocation.getInvokerContext().getProtocolType();

        rpcResult.getResponseContext().setRequestId(requestId);
        rpcResult.getResponseContext().setProtocolType(protocolType);
        rpcResult.getResponseContext().setSerializeType(serializeType);

        output.flush(rpcResult);

        String errorCodeStr =
                LoggerHelper.getErrorCodeStr("HSF", "HSF-0068", "HSF",
                        "[HSF-Provider] can not found client service, service name : " + serviceName + " ." + " If you are not using direct service ,ignore this log.");
        LOGGER.warn("HSF-0068", errorCodeStr);

        return ResponseStatus.SERVICE_NOT_FOUND;
    }

}
