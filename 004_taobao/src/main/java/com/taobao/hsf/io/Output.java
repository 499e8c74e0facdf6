package com.taobao.hsf.io;

import com.taobao.hsf.invocation.RPCResult;

/**
 * Destination for a server's invocation response.
 */
public interface Output {

    /**
     * send invocation response to client
     * @param response  invocation result
     */
    void flush(RPCResult response);

    /**
     * RpcOutput returns the stream's remote IP here.
     */
    String targetAddress();

}
