/*
 * Decodes an incoming TB-remoting request, picks the executor it should run on, and dispatches it
 * by the type of the request it carries. HSF requests, and Dubbo requests converted to HSF, go to
 * the RpcRequestProcessor together with a TbRemotingOutput that writes the reply later. Any other
 * request type is answered here by a RequestProcessor found by its class name in a static table,
 * which the constructor fills with a heartbeat processor. A decode failure gets an error reply
 * with result 4 when the exception still carries the request, and a RuntimeException otherwise.
 */
package com.taobao.hsf.remoting.server;

import com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.TbRemotingRequest;
import com.taobao.hsf.remoting.TbRemotingResponse;
import com.taobao.hsf.remoting.adaptor.tbremoting.HeartBeatProcessor;
import com.taobao.hsf.remoting.adaptor.tbremoting.ProcessorUtil;
import com.taobao.hsf.remoting.adaptor.tbremoting.RequestProcessor;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.remoting.server.output.TbRemotingOutput;
import com.taobao.hsf.remoting.util.RemotingUtil;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.locale.LogResources;
import com.taobao.remoting.serialize.impl.DeserializeException;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.Executor;

public class TbRemotingHandler implements ServerHandler<TbRemotingRequest> {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private static final String DESERIALIZATION_REQUEST_ERROR = "deserialization request error on server side:";

    /**
     * Static, so every TbRemotingHandler instance registers into and looks up in this one table,
     * and each construction registers a new heartbeat processor into it.
     */
    private static final ProcessorUtil processors = new ProcessorUtil();

    private final RpcRequestProcessor rpcRequestProcessor;


    public TbRemotingHandler(RpcRequestProcessor rpcRequestProcessor) {
        this.rpcRequestProcessor = rpcRequestProcessor;
        /**
         * heartbeat processor
         */
        HeartBeatProcessor heartBeatProcessor = new HeartBeatProcessor();
        registerProcessor(heartBeatProcessor.interest(), heartBeatProcessor);
    }


    private void registerProcessor(final String className, Object instance) {
        // The instance must be a RequestProcessor, or the cast throws ClassCastException.
        processors.registerProcessor((RequestProcessor) instance);
    }


    @Override
    public void handleRequest(TbRemotingRequest request, final Connection connection, long startTime) {
        // The same codec type is used to decode the request and to encode every reply written from
        // this handler.
        final byte protocol = request.getCodecType();
        final ConnectionRequest connectionRequest;
        try {
            // Decoding happens before the executor is chosen, because the executor depends on the
            // service named inside the decoded request.
            connectionRequest = RemotingConstants.CONN_REQUEST_SERIALIZER.deserialize(request.getRequestInputStream(), protocol);

        } catch (DeserializeException ioe) {

            LoggerInit.LOGGER.error("", DESERIALIZATION_REQUEST_ERROR, ioe);

            // A reply can only be built when the exception carries the partly decoded request;
            // otherwise the failure propagates as a RuntimeException and nothing is written back.
            ConnectionRequest requestError = ioe.getRequest();
            if (null != requestError) {

                ConnectionResponse resp = ConnectionResponse.getResponse(requestError);
                // Result 4 marks a decode failure, and the message is prefixed with this
                // provider's IP so the caller can tell which server failed.
                resp.setResult(4);
                resp.setErrorMsg(MessageFormat.format("[HSF-Provider-{0}] Error log: {1}",
                        InetAddressUtil.getIP(), ioe.getMessage()));
                SliceOutputStream os = new SliceOutputStream();
                try {
                    RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(resp, protocol,
                            os);

                    connection.writeResponse(new TbRemotingResponse(os));
                    // Returns here because connectionRequest was never assigned on this path and
                    // the dispatch below cannot run.
                    return;
                } catch (IOException e1) {
                    LOGGER.error("", "[Remoting Error]", e1);
                    throw new RuntimeException(e1);

                }

            } else {
                throw new RuntimeException(ioe);
            }

        }
        Executor trueExecutor = getTrueExecutor(connectionRequest);
        // Reference comparison: when the service's executor is the same default executor that
        // getExecutor reports for every request, the request is processed inline instead of being
        // queued again.
        if (trueExecutor == rpcRequestProcessor.defaultExecutor()) {
            processTbRemotingResponse(connection, connectionRequest, protocol, startTime);

        } else {
            // startTime from receipt is passed on unchanged, so it is not reset when the work
            // moves to the service's executor.
            trueExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    processTbRemotingResponse(connection, connectionRequest, protocol, startTime);
                }
            });
        }


    }

    /**
     * Runs on whichever thread handleRequest chose; the first two branches reply later through
     * TbRemotingOutput, while the last one builds and writes its reply itself.
     */
    private void processTbRemotingResponse(Connection connection, ConnectionRequest connectionRequest, byte protocol, long startTime) {


        Object appRequest = connectionRequest.getAppRequest();
        if (appRequest instanceof HSFRequest) {

            ((HSFRequest) appRequest).setSerializeType(connectionRequest.getSerializeProtocol());

            // false means TbRemotingOutput sends the HSFResponse as it is.
            ServerOutput rpcOutputStream = new TbRemotingOutput(connection, connectionRequest, false, startTime);

            rpcRequestProcessor.handleRequest(((HSFRequest) appRequest),
                    rpcOutputStream);
        } else if (appRequest instanceof DubboRequest) {

            // The conversion lets Dubbo calls go through the same HSF processing path as native
            // HSF requests.
            HSFRequest convertedHSFRequest = RemotingUtil.convert((DubboRequest) appRequest);

            convertedHSFRequest.setSerializeType(connectionRequest.getSerializeProtocol());

            // true makes TbRemotingOutput convert the HSFResponse back into a Dubbo response
            // before writing it.
            ServerOutput rpcOutputStream = new TbRemotingOutput(connection, connectionRequest, true, startTime);
            rpcRequestProcessor.handleRequest(convertedHSFRequest,
                    rpcOutputStream);
        } else {
            // Built by hand from the request's id, direction and serialize protocol, so the reply
            // matches the request it answers.
            ConnectionResponse connRsp = new ConnectionResponse();

            connRsp.setRequestId(connectionRequest.getId());

            connRsp.setDirection(connectionRequest.getDirection());

            connRsp.setSerializeProtocol(connectionRequest
                    .getSerializeProtocol());
            RequestProcessor processor = findProcessor(appRequest);
            if (null == processor) {
                Class<?> appReqType = appRequest.getClass();
                String msg=LogResources.getLog("requestProcessorNotFound", new Object[]{appReqType.getName()});
                LOGGER.error("", msg);
                // Result 1 with the logged message when no processor is registered for the
                // request's fully qualified class name.
                connRsp.setResult(1);
                connRsp.setErrorMsg(msg);
            } else {


                // The processor runs synchronously on this thread, and its return value becomes
                // the app response.
                connRsp.setAppResponse(processor.handleRequest(appRequest));
            }
            try {
                SliceOutputStream os = new SliceOutputStream();
                RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(connRsp, protocol,
                        os);

                connection.writeResponse(new TbRemotingResponse(os));
            } catch (Exception e) {
                LOGGER.error("", "[Remoting Error]", e);
                // If encoding the reply fails, a fresh response with result 1 is sent; if that
                // also fails, the error is only logged and no reply is written.
                ConnectionResponse connectionErrorResponse = ConnectionResponse.getResponse(connectionRequest);
                connectionErrorResponse.setResult(1);
                connectionErrorResponse.setErrorMsg("Error on serialize response:" + InetAddressUtil.getIP());
                SliceOutputStream os = new SliceOutputStream();
                try {
                    RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(connectionErrorResponse, protocol,
                            os);

                    connection.writeResponse(new TbRemotingResponse(os));
                } catch (IOException e1) {
                    LOGGER.error("", "[Remoting Error]", e1);
                }


            }
        }
    }


    @Override
    public Executor getExecutor(TbRemotingRequest request) {
        // Always the default executor, because the service-specific executor can only be chosen
        // after decoding, inside handleRequest.
        return rpcRequestProcessor.defaultExecutor();
    }

    private Executor getTrueExecutor(ConnectionRequest request) {
        Object appRequest = request.getAppRequest();
        if (appRequest instanceof HSFRequest) {
            return rpcRequestProcessor.getExecutor((((HSFRequest) appRequest)).getTargetServiceUniqueName());
        } else if (appRequest instanceof DubboRequest) {
            // Dubbo executors are keyed as name:version, e.g. service "com.foo.Bar" at version
            // "1.0.0" gives "com.foo.Bar:1.0.0".
            return rpcRequestProcessor.getExecutor(((DubboRequest) appRequest).getServiceName() + ":" + ((DubboRequest) appRequest).getServiceVersion());
        } else {
            RequestProcessor processor = findProcessor(appRequest);
            // unknown request types are answered with an error response on the default executor
            if (null == processor) {
                return rpcRequestProcessor.defaultExecutor();
            }
            // A registered processor decides its own executor for the request.
            return processor.getExecutor(appRequest);
        }

    }

    public RequestProcessor<?> findProcessor(Object appRequest) {
        // Keyed by the fully qualified class name of the request; a null appRequest throws
        // NullPointerException here.
        return processors.findProcessor(appRequest.getClass().getName());
    }


}
