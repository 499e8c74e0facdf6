/*
 * Writes a provider's HSFResponse back over the TB remoting protocol. It wraps the result in a
 * ConnectionResponse built from the original request and serializes it with that request's
 * protocol into a SliceOutputStream. The stream is sent as a TbRemotingResponse, and its size is
 * returned.
 */
package com.taobao.hsf.remoting.server.output;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.TbRemotingResponse;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.IOException;

public final class TbRemotingOutput extends ServerOutput {

    private final ConnectionRequest connectionRequest;

    public TbRemotingOutput(Connection connection, ConnectionRequest connectionRequest,
            long startTime) {
        super(connection, startTime);
        this.connectionRequest = connectionRequest;
    }

    @Override
    public int writeHSFResponse(HSFResponse object) {
        int responseSize=0;
        try {
            // The response is derived from the request so that it can be matched to the call; the
            // serialized size comes from the stream after writing.
            ConnectionResponse connectionResponse = ConnectionResponse
                    .getResponse(connectionRequest);
            connectionResponse.setAppResponse(object);
            SliceOutputStream os = new SliceOutputStream();
            RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(connectionResponse,
                    connectionRequest.getSerializeProtocol(), os);
            responseSize=os.size();
            connection.writeReponseToChannel(new TbRemotingResponse(os));
        }
        catch (Exception e) {
            LoggerInit.LOGGER.error("", "[Remoting Error]", e);
            // On failure a fresh response is built from the same request, with result 1, no app
            // response, and an error message that names the local IP. It is then serialized with
            // the same protocol.
            ConnectionResponse errorResponse = ConnectionResponse
                    .getResponse(connectionRequest);
            errorResponse.setAppResponse(null);
            errorResponse.setResult(1);
            errorResponse.setErrorMsg("Error on serialize response:" + InetAddressUtil.getIP());
            SliceOutputStream os = new SliceOutputStream();
            try {
                RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(errorResponse,
                        connectionRequest.getSerializeProtocol(), os);
                responseSize=os.size();
                connection.writeReponseToChannel(new TbRemotingResponse(os));
            }
            catch (IOException e1) {
                // If the error response also fails to serialize, nothing is written. responseSize
                // then keeps the last size it was given, or 0.
                LoggerInit.LOGGER.error("", "[Remoting Error]", e1);
            }
        }
        return responseSize;
    }
}
