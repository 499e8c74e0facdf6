/*
 * Logs each outgoing RPC call at debug level once it has finished, on the consumer side. invoke
 * passes the call through untouched, and the listener set in the constructor is called with either
 * the result or the failure. The listener hands that to logClientDetail, which builds one line
 * from the service name, the remote host, a context value read from the invocation under the key
 * shared with DebugServerFilter, and the fastjson forms of the invocation, its arguments and the
 * result or exception.
 */
package com.taobao.hsf.debug;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.ListenableFilter;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;

/**
 * The consumer group limits this filter to the calling side; DebugServerFilter is its
 * provider-side twin.
 */
@Activate(group = {"consumer"})
public class DebugClientFilter extends ListenableFilter {

    protected static Logger LOGGER  = LoggerInit.LOGGER;

    public DebugClientFilter() {
        // ListenableFilter uses this listener to report the outcome, so without it the filter
        // would log nothing.
        this.listener = new DebugClientFilter.DebugClientListener();
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException{
        // No work is done before the call; all logging waits for the listener.
        return invoker.invoke(invocation);
    }

    private void logClientDetail(Invocation invocation, Result rpcResult, Throwable t) {

        // Checked first so that the JSON serialization below costs nothing when debug logging is
        // off.
        if (!LOGGER.isDebugEnabled()) {
            return;
        }

        try {

            StringBuilder debugMessageBuilder = new StringBuilder();
            String serviceUniqueName = invocation.getTargetServiceUniqueName();
            // On the consumer side the remote host of the current context is the server being
            // called.
            String serverIP = RpcContext.getContext().getRemoteHost();

            // Reads the value stored under DebugServerFilter's key; it may be absent, and is
            // serialized as whatever the invocation returns.
            Object eagleeyeRpcContext = invocation.get(DebugServerFilter.INVOCATION_EAGLEEYE_CONTEXT_KEY);

            debugMessageBuilder.append("[ClientDebug]")
                    .append("serviceUniqueName:[")
                    .append(serviceUniqueName)
                    .append("]")
                    .append("serverIP:[")
                    .append(serverIP)
                    .append("]")
                    .append("eagleeyeRpcContext:[")
                    .append(JSON.toJSONString(eagleeyeRpcContext))
                    .append("]")
                    .append("invocation:[")
                    .append(JSON.toJSONString(invocation))
                    .append("]")
                    .append("args:[")
                    .append(JSON.toJSONString(invocation.getArguments()))
                    .append("]");

            // The listener passes either a result or a throwable and sets the other to null, so
            // one of these two sections appears per line.
            if (rpcResult != null) {
                debugMessageBuilder.append("result:[")
                        .append(JSON.toJSONString(rpcResult))
                        .append("]");
            }

            if (t != null) {
                debugMessageBuilder.append("exception:[")
                        .append(JSON.toJSONString(t))
                        .append("]");
            }

            LOGGER.debug(debugMessageBuilder.toString());
        } catch (Throwable t1) {
            // Any failure while serializing or logging is caught so that debug logging can never
            // break the RPC call.
            LOGGER.error("", "DebugServerFilter got unknown Exception", t1);
        }
    }
    // A non-static inner class, so it can call the enclosing filter's private logClientDetail.
    class DebugClientListener implements Filter.Listener {

        @Override
        public void onResponse(Result appResponse, Invoker<?> invoker, Invocation invocation) {
            logClientDetail(invocation, appResponse, null);
        }

        @Override
        public void onError(Throwable t, Invoker<?> invoker, Invocation invocation) {
            logClientDetail(invocation, null, t);
        }

    }
}
