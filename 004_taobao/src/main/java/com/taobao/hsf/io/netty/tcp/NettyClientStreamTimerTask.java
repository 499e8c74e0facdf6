package com.taobao.hsf.io.netty.tcp;

import io.netty.util.Timeout;
import io.netty.util.TimerTask;

/**
 * Fires when a request has waited its whole timeout; the answer is given on the stream's I/O
 * thread.
 */
class NettyClientStreamTimerTask implements TimerTask {

    private final NettyClientStream stream;
    private final long messageId;
    private final int timeout;

    NettyClientStreamTimerTask(NettyClientStream stream, long messageId, int timeout) {
        this.stream = stream;
        this.messageId = messageId;
        this.timeout = timeout;
    }

    @Override
    public void run(Timeout timeout) throws Exception {
        stream.channel().eventLoop().execute(new NettyClientStreamRunnable(stream, messageId, this.timeout));
    }
}
