/*
 * Serializes the outcome of one RPC call and writes it back on the connection the request came in
 * on, then returns the size of the payload it built. The constructor stores the request, and the
 * connection and startTime go to ServerOutput. writeHSFResponse takes one of three paths. An error
 * outcome is sent as SERVICE_ERROR with its message text. A normal result is encoded and sent as
 * OK, unless the request timeout has already passed. Any exception while encoding or writing
 * becomes a SERVER_ERROR reply that carries a formatted error text.
 */
package com.taobao.hsf.remoting.server.output;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.CustomizedSerializerHelper;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.Debugger;
import com.taobao.hsf.logger.LogMetaInfo;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ServerProcessPhase;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.RpcResponse;
import com.taobao.hsf.remoting.serialize.Codecs;
import com.taobao.hsf.remoting.serialize.Encoder;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

public final class RpcOutput extends ServerOutput {

    /**
     * Supplies the request id and codec type that every RpcResponse echoes, and also the target
     * service, method key and timeout.
     */
    private final RpcRequest request;

    /**
     * startTime is subtracted from System.currentTimeMillis() and compared with the request
     * timeout, so it must be in epoch milliseconds.
     */
    public RpcOutput(Connection connection, RpcRequest request, long startTime) {
        super(connection, startTime);
        this.request = request;
    }

    /**
     * Returns the byte length of whichever payload was built. When the deadline has passed, the
     * encoded length is still returned even though nothing is written.
     */
    @Override
    public int writeHSFResponse(HSFResponse hsfResponse) {
        int responseSize = 0;

        // Error outcomes skip serialization: the message text, encoded with the default charset,
        // is the payload. It is sent as SERVICE_ERROR, which differs from the SERVER_ERROR used
        // below when encoding fails.
        if (hsfResponse.isError()) {
            byte[] responseObject = hsfResponse.getErrorMsg().getBytes(
                    RemotingConstants.DEFAULT_CHARSET);
            responseSize = responseObject.length;
            connection.writeResponse(new RpcResponse(request.getRequestID(),
                    request.getCodecType(), ResponseStatus.SERVICE_ERROR,
                    responseObject));

        } else {
            // The saved loader is put back in finally, so swapping in the target provider's loader
            // for encoding does not carry over to later work on this thread.
            ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();

            try {
                Thread
                        .currentThread()
                        .setContextClassLoader(
                                ApplicationModel
                                        .instance()
                                        .getLoaderForProvider(
                                                request.getTargetInstanceName()));

                byte codecType = request.getCodecType();
                byte[] responseObject = null;
                Debugger.debug(LogMetaInfo.get().at(ServerProcessPhase.BEGIN_SERIALIZE_RESPONSE));
                // codec type 7 uses the customized per-method serializer
                if (codecType != 7) {
                    Encoder encoder = Codecs.getEncoder(codecType);
                    responseObject = encoder.encode(hsfResponse.getAppResponse());
                } else {
                    String methodKey = request.getMethodKey();

                    responseObject = CustomizedSerializerHelper.getTransformer(methodKey).encodeResult(
                            hsfResponse.getAppResponse());
                }
                Debugger.debug(LogMetaInfo.get().at(ServerProcessPhase.END_SERIALIZE_RESPONSE));
                responseSize = responseObject.length;
                // The deadline check runs after encoding, so serialization time counts toward it.
                // For example, with startTime 1000, now 1500 and timeout 500, 500 >= 500, so
                // nothing is written and only a warning is logged. The warning names the request
                // id, service, method, trace id, peer IP, elapsed time and timeout.
                if (System.currentTimeMillis() - startTime >= request.getTimeout()) {
                    StringBuilder errorMsgBuilder = new StringBuilder('#');
                    errorMsgBuilder.append("##########");
                    errorMsgBuilder.append("give up send response to client:");
                    errorMsgBuilder.append("requestId is : ")
                            .append(request.getRequestID());
                    errorMsgBuilder.append("serviceName :[").append(request.getTargetInstanceName()).append("]|");
                    errorMsgBuilder.append("methodName : [")
                            .append(request.getMethodName()).append("]|");
                    errorMsgBuilder.append("traceId : [").append(EagleEye.getTraceId()).append("]|").append('|');
                    errorMsgBuilder.append(connection.getPeerIP()).append("|cost: ").
                            append(System.currentTimeMillis() - startTime).append("ms").append("|timeout is :").append(request.getTimeout());
                    LoggerInit.LOGGER.warn(errorMsgBuilder.toString());

                } else {
                    Debugger.debug(LogMetaInfo.get().at(ServerProcessPhase.SEND_RESPONSE_TO_CHANNEL));

                    connection.writeResponse(new RpcResponse(request.getRequestID(),
                            request.getCodecType(), ResponseStatus.OK, responseObject));
                }

            } catch (Exception e) {
                // Any exception inside the try lands here: the loader lookup, encoding, or the OK
                // write itself. In the last case a second write, this time with SERVER_ERROR, is
                // attempted on the same connection.
                LoggerInit.LOGGER.error("", "[Provider Error]:" + connection, e);
                // The text is prefixed with this host's IP and built by LoggerHelper with error
                // code HSF-0033 and the exception message. That way the client receives the reason
                // for the failure in place of a result.
                byte[] reponseObject = MessageFormat.format(
                        "[HSF-Provider-{0}] Error log: {1}",
                        InetAddressUtil.getIP(),
                        LoggerHelper.getErrorCodeStr("hsf", "HSF-0033", "业务问题",
                                "Error on serialize response:" + e.getMessage())
                ).getBytes(RemotingConstants.DEFAULT_CHARSET);

                responseSize = reponseObject.length;

                connection.writeResponse(new RpcResponse(request.getRequestID(),
                        request.getCodecType(), ResponseStatus.SERVER_ERROR,
                        reponseObject));

            } finally {
                // Runs after success, timeout and exception alike. The error branch above never
                // enters this try, so it needs no restore.
                Thread.currentThread().setContextClassLoader(oldTCCL);
            }


        }


        return responseSize;

    }
}
