package com.alibaba.dubbo.rpc;

import org.apache.dubbo.rpc.AppResponse;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. The value or exception of a call, as a com.alibaba.dubbo Result; Dubbo's AppResponse holds it.
 */
public class RpcResult extends AppResponse implements Result {
    public RpcResult() {
    }

    public RpcResult(Object result) {
        super(result);
    }

    public RpcResult(Throwable exception) {
        super(exception);
    }
}
