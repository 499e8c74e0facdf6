/*
 * Serializes the outcome of one session-protocol request and writes it back on the connection,
 * then returns the payload size. The reply object is created up front with the request id, codec
 * type and session status, plus the header hash during a header handshake. Its status and payload
 * are set just before each write. An error outcome is sent as SERVER_ERROR with its message text.
 * A normal result is encoded and sent as OK unless the timeout has passed. An exception while
 * encoding or writing becomes a SERVER_ERROR reply with a formatted error text.
 */
package com.taobao.hsf.remoting.server.output;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.CustomizedSerializerHelper;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.serialize.Codecs;
import com.taobao.hsf.remoting.serialize.Encoder;
import com.taobao.hsf.remoting.session.SessionRequest;
import com.taobao.hsf.remoting.session.SessionResponse;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

public class SessionOutput extends ServerOutput {


    /**
     * Set only by the constructor. It supplies the id, codec, session status and header hash that
     * the reply must echo.
     */
    private SessionRequest request;


    /**
     * startTime must be in epoch milliseconds, because it is measured against
     * System.currentTimeMillis() and the request timeout.
     */
    public SessionOutput(Connection connection, SessionRequest request, long startTime) {
        super(connection, startTime);
        this.request = request;
    }

    /**
     * Returns the length of the error text, the encoded result or the failure text. The encoded
     * length is returned even when the deadline has passed and nothing is sent.
     */
    @Override
    public int writeHSFResponse(HSFResponse hsfResponse) {
        int responseSize = 0;
        // Built before branching so that all three outcomes share the same id, codec and session
        // status. Only responseStatus and response differ between writes.
        SessionResponse response = new SessionResponse(request.getRequestID(),
                request.codecType()).sessionStatus(request.sessionStatus());
        fullFillResponseHashId(response, request);
        // Both this error outcome and a failed encoding use SERVER_ERROR, so the client can tell
        // them apart only by the payload text.
        if (hsfResponse.isError()) {
            byte[] responseObject = hsfResponse.getErrorMsg().getBytes(
                    RemotingConstants.DEFAULT_CHARSET);
            responseSize = responseObject.length;
            connection.writeResponse(response.responseStatus(ResponseStatus.SERVER_ERROR).response(responseObject));



        } else {
            // Encoding runs under the calling thread's current context class loader, because
            // nothing here swaps it.
            try {

                byte codecType = request.codecType();
                byte[] responseObject = null;
                // codec type 7 uses the customized per-method serializer
                if (codecType != 7) {
                    Encoder encoder = Codecs.getEncoder(codecType);
                    responseObject = encoder.encode(hsfResponse.getAppResponse());
                } else {
                    String methodKey = request.getMethodKey();

                    responseObject = CustomizedSerializerHelper.getTransformer(methodKey).encodeResult(
                            hsfResponse.getAppResponse());
                }
                responseSize = responseObject.length;
                // Elapsed time includes encoding. For example, with startTime 2000, now 2300 and
                // timeout 300, 300 >= 300, so the reply is dropped and only a warning with the
                // request details, peer IP and cost is logged.
                if (System.currentTimeMillis() - startTime >= request.getTimeout()) {
                    StringBuilder errorMsgBuilder = new StringBuilder('#');
                    errorMsgBuilder.append("##########");
                    errorMsgBuilder.append("give up send response to client:");
                    errorMsgBuilder.append("requestId is : ")
                            .append(request.getRequestID());
                    errorMsgBuilder.append("serviceName :[").append(request.targetInstanceName()).append("]|");
                    errorMsgBuilder.append("methodName : [")
                            .append(request.methodName()).append("]|");
                    errorMsgBuilder.append("traceId : [").append(EagleEye.getTraceId()).append("]|").append('|');
                    errorMsgBuilder.append(connection.getPeerIP()).append("|cost: ").
                            append(System.currentTimeMillis() - startTime).append("ms").append("|timeout is :").append(request.getTimeout());
                    LoggerInit.LOGGER.warn(errorMsgBuilder.toString());

                } else {
                    connection.writeResponse(response.responseStatus(ResponseStatus.OK).response(responseObject));
                }
            } catch (Exception e) {
                // Any exception inside the try, including one thrown by the OK write, is caught
                // here. The same response object is then rewritten with SERVER_ERROR and this
                // formatted text, and the write is attempted again.
                LoggerInit.LOGGER.error("", "[Provider Error]:" + connection, e);
                byte[] reponseObject = MessageFormat.format(
                        "[HSF-Provider-{0}] Error log: {1}",
                        InetAddressUtil.getIP(),
                        LoggerHelper.getErrorCodeStr("hsf", "HSF-0033", "业务问题",
                                "Error on serialize response:" + e.getMessage())
                ).getBytes(RemotingConstants.DEFAULT_CHARSET);

                responseSize = reponseObject.length;
                connection.writeResponse(response.responseStatus(ResponseStatus.SERVER_ERROR).response(reponseObject));
            }
        }


        return responseSize;

    }

    /**
     * Copies the request's header hash into the response only when the session status is
     * HeaderHandshake. A null status or any other status leaves the hash unset, and the handshake
     * case falls through to default, which only breaks.
     */
    private void fullFillResponseHashId(SessionResponse response, SessionRequest request) {
        // A switch on a null enum throws NullPointerException, so requests without a session
        // status must skip the switch.
        if (request.sessionStatus() != null) {
            switch (request.sessionStatus()) {
                case HeaderHandshake:
                    response.headerHashValue(request.headerHashValue());
                default:
                    break;
            }
        }
    }

}
