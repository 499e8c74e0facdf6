/*
 * Writes an HSF call's result back over TB remoting. The response, or its Dubbo conversion when
 * the call arrived as Dubbo, is wrapped in a ConnectionResponse built from the original request
 * and encoded with that request's serialize protocol. For HSF requests the thread context class
 * loader is switched to the provider's loader during encoding and restored afterwards. If encoding
 * or writing fails, a generic error HSFResponse is sent instead. Returns the encoded size, or 0
 * when both attempts fail.
 */
package com.taobao.hsf.remoting.server.output;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.TbRemotingResponse;
import com.taobao.hsf.remoting.util.RemotingUtil;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.IOException;

public final class TbRemotingOutput extends ServerOutput {
    private final ConnectionRequest connectionRequest;

    /**
     * Set by TbRemotingHandler: true when the request arrived as a DubboRequest and was converted
     * to HSF.
     */
    private final boolean isDubboRequest;

    public TbRemotingOutput(Connection connection, ConnectionRequest connectionRequest, boolean isDubboRequest, long startTime) {
        super(connection, startTime);
        this.connectionRequest = connectionRequest;
        this.isDubboRequest = isDubboRequest;
    }

    @Override
    public int writeHSFResponse(HSFResponse hsfResponse) {
        int responseSize = 0;
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        try {
            if (connectionRequest.getAppRequest() != null && connectionRequest.getAppRequest() instanceof HSFRequest) {
                HSFRequest request = (HSFRequest) (connectionRequest.getAppRequest());
                // Encoding runs with the target provider's class loader as the context loader, so
                // the provider's result classes can be resolved.
                Thread.currentThread().setContextClassLoader(ApplicationModel.instance().getLoaderForProvider(request.getTargetServiceUniqueName()));
            }
            ConnectionResponse connectionResponse = ConnectionResponse.getResponse(connectionRequest);

            if (isDubboRequest) {
                // Turns the result back into the Dubbo form the caller sent.
                connectionResponse.setAppResponse(RemotingUtil.convert2DubboResponse(hsfResponse));
            } else {
                connectionResponse.setAppResponse(hsfResponse);
            }
            SliceOutputStream os = new SliceOutputStream();
            RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(connectionResponse, connectionRequest.getSerializeProtocol(), os);

            // The size is taken before the write, so it is reported even if writeResponse then
            // throws.
            responseSize = os.size();

            connection.writeResponse(new TbRemotingResponse(os));

        } catch (Exception e) {
            LoggerInit.LOGGER.error("", "[Remoting Error]", e);

            ConnectionResponse errorResponse = ConnectionResponse.getResponse(connectionRequest);

            // The fallback always carries a plain HSFResponse with an error message, without Dubbo
            // conversion.
            HSFResponse response = new HSFResponse();
            response.setErrorMsg("Error on serialize response");
            errorResponse.setAppResponse(response);
            SliceOutputStream os = new SliceOutputStream();
            try {
                RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(errorResponse, connectionRequest.getSerializeProtocol(), os);
                responseSize = os.size();
                connection.writeResponse(new TbRemotingResponse(os));
            } catch (IOException e1) {
                LoggerInit.LOGGER.error("", "[Remoting Error]", e1);
            }

        } finally {
            // Restores the caller's class loader on every path, including failures.
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }

        // 0 when neither the response nor the error response could be encoded.
        return responseSize;
    }
}
