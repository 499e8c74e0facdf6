/*
 * Handles one incoming request on the provider side. It finds the target service's
 * ApplicationModel and the server invocation handler inside it, runs that handler, and attaches
 * OutputCallback to the returned future. When the future completes, OutputCallback stamps the
 * result with the request's id, protocol and serialization and flushes it to the Output. A missing
 * application or handler produces a SERVICE_NOT_FOUND response, and any failure, whether thrown at
 * call time or delivered through the future, produces an UNKNOWN_ERROR response. Both executor
 * methods draw from the shared ThreadPoolService.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.Output;
import com.taobao.hsf.io.RequestProcessor;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.concurrent.Executor;

/**
 * Provider side: runs the server invocation handler of the requested service and writes the
 * result back through the output, as DefaultClientServiceProcessor does for client-side services.
 */
public class ProviderProcessor implements RequestProcessor {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Fetched once, when the processor is constructed, from the HSF service container; both
     * executor methods read their executors from it.
     */
    private final ThreadPoolService threadPoolService = HSFServiceContainer.getInstance(ThreadPoolService.class);

    public ProviderProcessor() {
    }

    @Override
    public ResponseStatus handleRequest(Invocation invocation, Output output) {
        String serviceUniqueName = invocation.getTargetServiceUniqueName();
        // The caller's address is stored before the lookup, so every later path, including the
        // not-found one, runs with it already on the invocation.
        invocation.setPeerIP(output.targetAddress());
        ApplicationModel applicationModel = ApplicationModelFactory.getApplication(serviceUniqueName);
        // A missing application and a missing handler within an existing application both lead to
        // the same not-found response.
        InvocationHandler invocationHandler = applicationModel == null ? null
                : applicationModel.getServerInvocationHandler(serviceUniqueName);
        if (invocationHandler == null) {
            return serviceNotFound(output, invocation, serviceUniqueName);
        }
        try {
            // invoke may return before the result exists. The listener writes the response later,
            // so this method never waits for it.
            ListenableFuture<RPCResult> rpcFuture = invocationHandler.invoke(invocation);
            rpcFuture.addListener(new OutputCallback(invocation, rpcFuture, output));
        } catch (Throwable throwable) {
            onServerException(output, invocation, throwable);
        }
        // The response may still be pending at this point, so the returned status is read from the
        // invocation rather than from a written RPCResult.
        return invocation.getResponseStatus();
    }

    @Override
    public Executor executor() {
        return threadPoolService.getExecutorManager().getDefaultExecutor();
    }

    /**
     * The executor allocated for the service of that unique name.
     */
    @Override
    public Executor executor(String bizCode) {
        return threadPoolService.getExecutorManager().getExecutor(bizCode);
    }

    /**
     * The superclass constructor receives the invocation and the future. The inherited invocation
     * field is what both callbacks read to build the reply.
     */
    private class OutputCallback extends AbstractContextAwareRPCCallback {

        private final Output output;

        public OutputCallback(Invocation invocation, ListenableFuture<RPCResult> future, Output output) {
            super(invocation, future);
            this.output = output;
        }

        /**
         * The response echoes the request id, serialization and protocol of the request.
         */
        protected void operationComplete(RPCResult rpcResult) {
            // A failure while preparing or writing the response is logged under HSF-0067 and
            // swallowed, so no second response is attempted.
            try {
                setResponseContext(rpcResult, invocation);
                // Copies the response-attachment flag from the request's invoker context, so the
                // written result carries the same attachment support as the request.
                rpcResult.getResponseContext().setResponseAttachmentSupported(
                        invocation.getInvokerContext().isResponseAttachmentSupported());
                output.flush(rpcResult);
            } catch (Throwable t) {
                LOGGER.error("HSF-0067", LoggerHelper.getErrorCodeStr("HSF", "HSF-0067", "HSF",
                        "hsf server write response error."), t);
            }
        }

        @Override
        protected void onThrowable(Throwable t) {
            // A failure delivered through the future is turned into the same UNKNOWN_ERROR
            // response that a synchronous failure gets.
            onServerException(output, invocation, t);
        }
    }

    /**
     * Copies the request id, protocol type and serialize type from the request's invoker context
     * onto the result. Every response path calls this before flushing, so each reply carries the
     * same id and encoding settings as its request.
     */
    private static void setResponseContext(RPCResult rpcResult, Invocation invocation) {
        rpcResult.getResponseContext().setRequestId(invocation.getInvokerContext().getRequestId());
        rpcResult.getResponseContext().setProtocolType(invocation.getInvokerContext().getProtocolType());
        rpcResult.getResponseContext().setSerializeType(invocation.getInvokerContext().getSerializeType());
    }

    /**
     * The peer gets UNKNOWN_ERROR and a fixed message; the throwable is logged.
     */
    private void onServerException(Output output, Invocation invocation, Throwable throwable) {
        RPCResult rpcResult = new RPCResult();
        HSFResponse hsfResponse = new HSFResponse();
        rpcResult.setHsfResponse(hsfResponse);
        hsfResponse.setStatus(ResponseStatus.UNKNOWN_ERROR);
        rpcResult.setErrorMsg("HSF Server unexpected exception");
        setResponseContext(rpcResult, invocation);
        // The response is written before the throwable is logged. If flush itself throws, the log
        // line is skipped and the new exception propagates to whoever called this method.
        output.flush(rpcResult);
        LOGGER.error("HSF-0067", LoggerHelper.getErrorCodeStr("HSF", "HSF-0067", "HSF",
                "hsf server got unexpected exception."), throwable);
    }

    /**
     * Builds and flushes a SERVICE_NOT_FOUND result whose message contains the service name, then
     * logs a warning under HSF-0068. The returned status becomes handleRequest's return value
     * directly.
     */
    private ResponseStatus serviceNotFound(Output output, Invocation invocation, String serviceName) {
        RPCResult rpcResult = new RPCResult();
        HSFResponse hsfResponse = new HSFResponse();
        rpcResult.setHsfResponse(hsfResponse);
        rpcResult.setErrorMsg("[HSF-Provider] can not found service, service name : " + serviceName);
        hsfResponse.setStatus(ResponseStatus.SERVICE_NOT_FOUND);
        setResponseContext(rpcResult, invocation);
        output.flush(rpcResult);
        LOGGER.warn(LoggerHelper.getErrorCodeStr("HSF", "HSF-0068", "HSF",
                "[HSF-Provider] can not found service, service name : " + serviceName));
        return ResponseStatus.SERVICE_NOT_FOUND;
    }
}
