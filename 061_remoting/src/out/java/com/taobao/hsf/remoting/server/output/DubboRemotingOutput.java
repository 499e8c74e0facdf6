/*
 * Encodes an HSFResponse as a Dubbo reply body, using the serialization chosen by the request's
 * codec id, and writes it on the connection. The body is one flag byte, followed by the exception
 * or value when there is one. If encoding fails, a second body carrying the caught throwable is
 * sent with SERVER_ERROR; if that also fails, a reply with a null body and UNKNOW_CODE is sent.
 * Returns the number of bytes in the buffer.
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
     * Flag bytes written first in every body: 0 means an exception follows, 1 means a value
     * follows, and 2 means a null value with nothing after it.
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
        ObjectOutput objectOutput = null;
        try {
            objectOutput = CodecSupport.getSerializationById(codeType).serialize(null, os);
            ResponseStatus status = ResponseStatus.OK;
            if (hsfResponse.isError()) {
                objectOutput.writeByte(RESPONSE_WITH_EXCEPTION);
                // A framework error's message is wrapped in a new Exception, and the status
                // becomes BAD_REQUEST.
                objectOutput.writeObject(new Exception(hsfResponse.getErrorMsg()));
                status = ResponseStatus.BAD_REQUEST;
            } else {
                Object result = hsfResponse.getAppResponse();
                if (result == null) {
                    objectOutput.writeByte(RESPONSE_NULL_VALUE);
                } else {

                    // A Throwable returned by the service is flagged as an exception so the caller
                    // raises it, while the status stays OK.
                    if (result instanceof Throwable) {
                        objectOutput.writeByte(RESPONSE_WITH_EXCEPTION);
                    } else {
                        objectOutput.writeByte(RESPONSE_VALUE);
                    }
                    objectOutput.writeObject(result);
                }
            }
            // Flushing is needed before toByteArray, or bytes still held by the serializer would
            // be missing from the body.
            objectOutput.flushBuffer();
            Dubbo2Response response = new Dubbo2Response(request.getRequestID(), request.getVersion(), os.toByteArray(), codeType);
            response.setStatus(status);
            connection.writeResponse(response);
        } catch (Throwable e) {
            LoggerInit.LOGGER.error("", "server handle request error", e);
            try {
                // Only when a serializer was obtained; otherwise the buffer is left as it is and
                // that is what the reply carries.
                if (objectOutput != null) {
                    // Drops the partial bytes of the failed attempt so the error body starts
                    // clean.
                    os.reset();
                    objectOutput = CodecSupport.getSerializationById(codeType).serialize(null, os);
                    objectOutput.writeByte(RESPONSE_WITH_EXCEPTION);
                    objectOutput.writeObject(e);
                    objectOutput.flushBuffer();
                }
                Dubbo2Response response =
                        new Dubbo2Response(request.getRequestID(), request.getVersion(), os.toByteArray(), codeType);
                response.setStatus(ResponseStatus.SERVER_ERROR);
                connection.writeResponse(response);
            } catch (Exception e1) {
                // Last resort: no body at all, only the request id, version and an UNKNOW_CODE
                // status.
                Dubbo2Response response =
                        new Dubbo2Response(request.getRequestID(), request.getVersion(), null, codeType);
                response.setStatus(ResponseStatus.UNKNOW_CODE);

                connection.writeResponse(response);
            }
        }
        // The buffer size at this point; after the last fallback it counts leftover bytes that
        // were not sent.
        return os.size();

    }
}
