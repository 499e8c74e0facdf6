/*
 * Turns an HSF invocation result into a Dubbo-protocol response body and writes it to the
 * connection that carried the request. writeHSFResponse picks the serializer from the request's
 * codec type. It writes a one-byte marker and then the payload, and wraps the bytes with the
 * request's ID and version. If any step throws, it serializes the caught throwable instead and
 * sends SERVER_ERROR. If that also fails, it sends a response with a null body and UNKNOW_CODE
 * status.
 */
package com.taobao.hsf.remoting.server.output;

import com.alibaba.dubbo.common.io.UnsafeByteArrayOutputStream;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.remoting.transport.CodecSupport;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.Dubbo2Request;
import com.taobao.hsf.remoting.Dubbo2Response;
import com.taobao.hsf.remoting.ResponseStatus;

public final class DubboRemotingOutput extends ServerOutput {

    /**
     * Marker bytes written before the payload tell the reader what follows: an exception object, a
     * value object, or nothing at all for a null result.
     */
    public final static byte RESPONSE_WITH_EXCEPTION = 0;

    public final static byte RESPONSE_VALUE = 1;
    public final static byte RESPONSE_NULL_VALUE = 2;

    private final Dubbo2Request request;

    public DubboRemotingOutput(Connection connection, Dubbo2Request request, long startTime) {
        super(connection, startTime);
        this.request = request;
    }

    @Override
    public int writeHSFResponse(HSFResponse hsfResponse) {
        UnsafeByteArrayOutputStream os = new UnsafeByteArrayOutputStream();
        byte codeType = request.getCodecType();
        ObjectOutput out = null;
        try {
            out = CodecSupport.getSerializationById(codeType).serialize(null, os);

            ResponseStatus status = ResponseStatus.OK;
            if (hsfResponse.isError()) {
                out.writeByte(RESPONSE_WITH_EXCEPTION);
                // An HSF-level error is sent as a new Exception that carries only the error
                // message, with BAD_REQUEST status.
                out.writeObject(new Exception(hsfResponse.getErrorMsg()));
                status = ResponseStatus.BAD_REQUEST;
            } else {
                Object result = hsfResponse.getAppResponse();
                if (result == null) {
                    out.writeByte(RESPONSE_NULL_VALUE);
                } else {
                    // A Throwable returned by the application gets the exception marker, but the
                    // status stays OK.
                    if (result instanceof Throwable) {
                        out.writeByte(RESPONSE_WITH_EXCEPTION);
                    } else {
                        out.writeByte(RESPONSE_VALUE);
                    }
                    out.writeObject(result);
                }
            }
            out.flushBuffer();

            Dubbo2Response response = new Dubbo2Response(request.getRequestID(), request.getVersion(),
                    os.toByteArray(), codeType);
            response.setStatus(status);
            connection.writeReponseToChannel(response);
        } catch (Throwable e) {
            LoggerInit.LOGGER.error("", "server handle request error", e);
            try {
                // out is null only if getting the serializer threw, so nothing was written and the
                // response below carries an empty body.
                if (out != null) {
                    // Drops the partial bytes of the failed attempt so the error payload starts at
                    // offset zero.
                    os.reset();
                    out = CodecSupport.getSerializationById(codeType).serialize(null, os);
                    out.writeByte(RESPONSE_WITH_EXCEPTION);
                    out.writeObject(e);
                    out.flushBuffer();
                }

                Dubbo2Response response = new Dubbo2Response(request.getRequestID(), request.getVersion(),
                        os.toByteArray(), codeType);
                response.setStatus(ResponseStatus.SERVER_ERROR);
                connection.writeReponseToChannel(response);
            } catch (Exception e1) {
                Dubbo2Response response = new Dubbo2Response(request.getRequestID(), request.getVersion(),
                        null, codeType);
                response.setStatus(ResponseStatus.UNKNOW_CODE);
                connection.writeReponseToChannel(response);
            }
        }
        // Returns the bytes left in the buffer; after the last fallback this need not match the
        // body that was sent, which was null.
        return os.size();
    }
}
