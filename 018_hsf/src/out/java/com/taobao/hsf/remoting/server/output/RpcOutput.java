/*
 * Writes a provider's HSFResponse back to the client over the RPC protocol, reusing the request's
 * ID and codec type in the response. Error results are sent as SERVICE_ERROR with the error text
 * as bytes. Normal results are encoded by codec, or by a per-method transformer, and sent as OK.
 * Serialization failures become SERVER_ERROR responses carrying the local IP and an error code.
 * The return value is the payload size in bytes.
 */
package com.taobao.hsf.remoting.server.output;

import com.taobao.hsf.CustomizedSerializerHelper;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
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
     * Supplies the request ID, codec type, method key and timeout that every response path uses.
     */
    private final RpcRequest request;

    public RpcOutput(Connection connection, RpcRequest request, long startTime) {
        super(connection, startTime);
        this.request = request;
    }

    @Override
    public int writeHSFResponse(HSFResponse hsfResponse) {
        int responseSize=0;
        if (hsfResponse.isError()) {
            // Error text is encoded with the protocol's default charset, and its byte length is
            // reported as the response size.
            byte[] reponseObject = hsfResponse.getErrorMsg().getBytes(RemotingConstants.DEFAULT_CHARSET);
            responseSize = reponseObject.length;
            connection.writeReponseToChannel(new RpcResponse(request.getRequestID(), request
                    .getCodecType(), ResponseStatus.SERVICE_ERROR, reponseObject));
        }else {
            try {
                byte[] reponseObject = null;
                byte ct = request.getCodecType();
                // codec type 7 is encoded by the customized per-method transformer
                if (ct != 7) {
                    Encoder encoder = Codecs.getEncoder(ct);
                    reponseObject = encoder.encode(hsfResponse.getAppResponse());
                }
                else {
                    String methodKey = request.getMethodKey();
                    reponseObject = CustomizedSerializerHelper.getTransformer(methodKey).encodeResult(
                            hsfResponse.getAppResponse());
                }
                responseSize=reponseObject.length;
                // Late results are dropped with a warning instead of being sent. With startTime
                // 1000, a timeout of 3000 and now at 4000, the elapsed 3000 reaches the timeout
                // and nothing is written. The encoded size is still returned.
                if (System.currentTimeMillis() - startTime >= request.getTimeout()) {
                    StringBuilder errorMsgBuilder = new StringBuilder(
                            "##########");
                    errorMsgBuilder.append("give up send response to client:")
                            .append(request.getRequestID()).append('|').append(
                                    connection.getPeerIP()).append('|').append(
                                    System.currentTimeMillis() - startTime)
                            .append('|').append(request.getTimeout());
                    LoggerInit.LOGGER.warn(errorMsgBuilder.toString());
                }
                else {
                    connection.writeReponseToChannel(new RpcResponse(request.getRequestID(), request
                            .getCodecType(), ResponseStatus.OK, reponseObject));
                }
            }
            catch (Exception e) {
                // Any exception thrown by the encoder, the transformer lookup or the channel write
                // ends here.
                LoggerInit.LOGGER.error("", "[Provider Error]:" + connection, e);
                String errorCode = LoggerHelper.getErrorCodeStr("hsf", "HSF-0033",
                        "Biz-Problem", "Serilization error during serialize response:" + e.getMessage()) ;
                byte[] reponseObject = MessageFormat.format("[HSF-Provider-{0}] Error log: {1}",
                        InetAddressUtil.getIP(), errorCode).getBytes(RemotingConstants.DEFAULT_CHARSET);
                responseSize=reponseObject.length;
                connection.writeReponseToChannel(new RpcResponse(request.getRequestID(), request
                        .getCodecType(), ResponseStatus.SERVER_ERROR, reponseObject));
            }
        }
        return responseSize;
    }
}
