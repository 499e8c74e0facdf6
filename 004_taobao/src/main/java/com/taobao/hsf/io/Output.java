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

    /**
     * Sends a result of the dubbo-kernel line's request processor as the main line's result.
     */
    default void flush(com.taobao.hsf.rpc.HSFOutboundRpcResult result) {
        RPCResult rpcResult = new RPCResult();
        rpcResult.getHsfResponse().setStatus(result.getStatus());
        if (result.isError()) {
            rpcResult.setErrorMsg(result.getErrorMsg());
        } else {
            rpcResult.setAppResponse(result.hasException() ? result.getException() : result.getValue());
        }
        rpcResult.setAttachments(result.getObjectAttachments());
        flush(rpcResult);
    }

}
