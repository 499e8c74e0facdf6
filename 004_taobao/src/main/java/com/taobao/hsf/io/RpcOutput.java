package com.taobao.hsf.io;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.stream.Stream;

/**
 * 基于 {@link ServerStream} 的 {@link Output} 实现
 *
 */
public class RpcOutput implements Output {

    private final Stream connection;

    /**
     * The invocation is not needed to answer it: the result carries its own response context.
     */
    public RpcOutput(Invocation invocation, Stream connection) {
        this.connection = connection;
    }

    /**
     * Writes the result back on the connection the request came in on.
     */
    @Override
    public void flush(RPCResult result) {
        connection.write(result);
    }

    @Override
    public String targetAddress() {
        return connection.remoteIp();
    }
}
