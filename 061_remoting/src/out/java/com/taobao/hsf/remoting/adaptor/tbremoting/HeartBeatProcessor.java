/*
 * Answers ConnectionHeartBeat requests with the byte 1, boxed as a Byte, and runs them on the
 * DIYExecutor singleton; it registers under the heartbeat class's full name, and a shared instance
 * sits in a static field.
 */
package com.taobao.hsf.remoting.adaptor.tbremoting;

import com.taobao.hsf.remoting.util.DIYExecutor;
import com.taobao.remoting.impl.ConnectionHeartBeat;

import java.util.concurrent.Executor;

public class HeartBeatProcessor implements RequestProcessor<ConnectionHeartBeat> {

    private static final byte HEARTBEAT_RESPONSE = 1;

    @Override
    public Object handleRequest(ConnectionHeartBeat appRequest) {
        return HEARTBEAT_RESPONSE;
    }

    @Override
    public String interest() {
        return ConnectionHeartBeat.class.getName();
    }

    @Override
    public Executor getExecutor(ConnectionHeartBeat request) {
        return DIYExecutor.getInstance();
    }

    /**
     * A rejected heartbeat is dropped with no reply and no logging.
     */
    @Override
    public void onRejectedExecutionException(ConnectionHeartBeat appRequest) {
    }

    public static final HeartBeatProcessor instance = new HeartBeatProcessor();
}
