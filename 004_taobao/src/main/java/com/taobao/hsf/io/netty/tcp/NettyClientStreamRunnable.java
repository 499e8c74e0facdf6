/*
 * Runs once per request after its timeout. It takes the request's answer handler off the stream
 * and, if one was still there, completes it with an RPCResult carrying CLIENT_TIMEOUT.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.RpcResultResponsePacketWrapper;
import com.taobao.hsf.io.client.MessageAnswerHandler;

/**
 * Answers a request whose timeout has passed with a client timeout, unless its answer came first.
 */
class NettyClientStreamRunnable implements Runnable{

    private final NettyClientStream stream;
    private final long messageId;
    /**
     * Used only in the error message text.
     */
    private final int timeout;

    NettyClientStreamRunnable(NettyClientStream stream, long messageId, int timeout) {
        this.stream = stream;
        this.messageId = messageId;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        MessageAnswerHandler answerHandler = stream.removeAnswerHandler(messageId);
        // A null handler means nothing is left to answer, so run does nothing.
        if (answerHandler != null) {
            RPCResult rpcResult = new RPCResult();
            rpcResult.setHsfResponse(new HSFResponse());
            rpcResult.setClientErrorMsg("Waiting for the response timed out after " + timeout + " ms, remote ip is "
                    + stream.remoteIp() + ", request id " + messageId);
            rpcResult.setStatus(ResponseStatus.CLIENT_TIMEOUT.getCode());
            answerHandler.setAnswer(new RpcResultResponsePacketWrapper(rpcResult));
        }
    }
}
