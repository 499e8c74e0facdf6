/*
 * Tracks each pending request's answer handler on a client stream and completes it when the write
 * fails or the reply arrives. write registers the handler under the request id. writeFailed and
 * received each remove it before answering, so a registration is answered at most once. Successful
 * heartbeat writes count consecutive idle heartbeats and close the stream once that idle time
 * passes the client's limit.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.RpcResultResponsePacketWrapper;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.client.SerializePhase;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.io.stream.support.ClientStreamMessageListenerAdapter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.middleware.logger.Logger;

@Tag("tcp")
@Order(3)
public class MessageHandler extends ClientStreamMessageListenerAdapter {
    private static final Logger log = LoggerInit.LOGGER;
    /**
     * Stream attribute that received sets to false after a deserialization error on this stream.
     */
    private static final AttributeKey STREAM_OPTIMIZED_HESSIAN_ENABLE_KEY =
            Stream.STREAM_ATTRIBUTE_NAMESPACE.getOrCreate("_stream_optimized_hessian_enable");

    @Override
    public void write(Client client, ClientStream stream, RequestPacket message) {
        // The handler must be registered here, keyed by request id, so that received or
        // writeFailed can find it later.
        stream.putAnswerHandler(message.requestId(), message.getMessageAnswerHandler(), message.timeout());
    }

    @Override
    public void writeFailed(Client client, ClientStream stream, RequestPacket message, Throwable cause) {
        // Removing rather than reading the handler means a response that later arrives for this id
        // finds nothing and is only logged.
        MessageAnswerHandler answerHandler = stream.removeAnswerHandler(message.requestId());
        if (answerHandler != null) {
            RPCResult rpcResult = new RPCResult();
            HSFResponse hsfResponse = new HSFResponse();
            hsfResponse.setAppResponse(cause);
            rpcResult.setHsfResponse(hsfResponse);
            rpcResult.setClientErrorMsg(
                    "Invalid call is removed because this request was not successfully written out. " +
                            "Remote ip is " + stream.remoteIp());
            rpcResult.setStatus(ResponseStatus.CLIENT_WRITE_ERROR.getCode());
            answerHandler.setAnswer(new RpcResultResponsePacketWrapper(rpcResult));
        }
    }

    @Override
    public void received(Client client, ClientStream stream, ResponsePacket message) {
        MessageAnswerHandler answerHandler = stream.removeAnswerHandler(message.requestId());
        if (answerHandler != null) {
            // In the IO phase the response is deserialized here through call and the resulting
            // RPCResult is wrapped. Otherwise the raw packet is handed over as the answer.
            if (answerHandler.getSerializePhase() == SerializePhase.IO) {
                RPCResult rpcResult = (RPCResult) answerHandler.call(message);
                answerHandler.setAnswer(new RpcResultResponsePacketWrapper(rpcResult));
                // a deserialization failure turns off optimized hessian for this stream
                if (rpcResult.getHsfResponse().getStatus() == ResponseStatus.CLIENT_DESERIALIZE_ERROR) {
                    stream.attributeMap().put(STREAM_OPTIMIZED_HESSIAN_ENABLE_KEY, false);
                }
            } else {
                answerHandler.setAnswer(message);
            }
            // Any matched response resets the consecutive heartbeat failure count.
            stream.clearContinuousHbFailedTimes();
        } else {
            log.warn("Receive response which requestId has not been stored, maybe some problem happened on network." +
                    stream);
        }
    }

    @Override
    public void writeSuccess(Client client, ClientStream stream, RequestPacket message) {
        if (message.messageType() == MessageType.HeartBeatRequest) {
            stream.addContinuousHbTimes();
            // A non-positive max idle time disables this check. For example, with an interval of
            // 30 and a max of 100, the fourth consecutive heartbeat gives 4*30=120 > 100 and
            // closes the stream, while the third gives 90 and does not.
            if (client.getMaxConnIdleTime() > 0
                    && stream.getContinuousHbTimes() * client.getHbSentInterval() > client.getMaxConnIdleTime()) {
                stream.close();
                log.warn("client is closed because it's idle for " + client.getMaxConnIdleTime() + "s");
            }
        } else {
            // Any non-heartbeat write counts as activity and restarts the idle count.
            stream.clearContinuousHbTimes();
        }
    }
}
