/*
 * Contract for the component that executes converted HSFRequests and writes results through a
 * ServerOutput. It also supplies executors per service instance or a default one.
 */
package com.taobao.hsf.remoting.server;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.remoting.server.output.ServerOutput;

import java.util.concurrent.Executor;

public interface RpcRequestProcessor {

    void handleRequest(HSFRequest request,ServerOutput output);

    Executor getExecutor(String instanceName);

    Executor defaultExecutor();
}
