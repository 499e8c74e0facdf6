/*
 * Answers each heartbeat by writing a HeartBeatResponse with the same request id straight to the
 * connection. registerProcessor does nothing, and getExecutor returns null.
 */
package com.taobao.hsf.remoting.server;

import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.HeartBeatRequest;
import com.taobao.hsf.remoting.HeartBeatResponse;

import java.util.concurrent.Executor;

public class HeartBeatServerHandler implements ServerHandler<HeartBeatRequest>{

    public void registerProcessor(String instName, Object processor) {

    }

    public void handleRequest(HeartBeatRequest request, Connection connection, long receiveAt) {
        connection.writeResponse(new HeartBeatResponse(request.getRequestID()));
    }

    public Executor getExecutor(HeartBeatRequest request) {
        return null;
    }
}
