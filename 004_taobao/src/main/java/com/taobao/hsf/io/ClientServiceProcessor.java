package com.taobao.hsf.io;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;

import java.util.concurrent.Executor;

/**
 * Hsf Client Processor for server stream which used as client stream for long connect, mostly used for heartbeat
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface ClientServiceProcessor {

    /**
     * handle request before invoke local service it mostly used for Heartbeat request. respond to client side when
     * response is not null
     * <p/>
     * ResponseStatus means pass to {@link #handleRequest} unable continue
     * invocation, and will directly respond RespondStatus to client side.
     *
     * @param invocation  request invocation
     * @param feedbackOut feedback output
     * @return response which can return to client side
     */
    ResponseStatus handleRequest(Invocation invocation, Output feedbackOut);

    /**
     * @return executor default executor
     */
    Executor executor();

    /**
     * @param protocolName protocol transport type(such as hessian, java, pb)
     * @return exeutor targeted executor
     */
    Executor executor(String protocolName);
}
