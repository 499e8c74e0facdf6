/*
 * Handler contract per request type: process a request received at a given time on a connection,
 * and choose the Executor it runs on.
 */
package com.taobao.hsf.remoting.server;

import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.Connection;

import java.util.concurrent.Executor;

public interface ServerHandler<T extends BaseRequest> {
    void handleRequest(T request, final Connection connection, final long receiveAt);

    Executor getExecutor(T request);
}
