/*
 * Logs each incoming RPC call at debug level once the provider has answered it. invoke forwards
 * the call unchanged, and the listener set in the constructor receives either the result or the
 * throwable and passes it to logServerDetail. That method reads the service name, the calling
 * client's address from the server context, and a context object stored in the invocation under
 * INVOCATION_EAGLEEYE_CONTEXT_KEY. It then appends fastjson renderings of the invocation, the
 * arguments and the result or exception into one debug line.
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
 * Activated only for the provider group, so it wraps calls this process serves.
 */
@Activate(group = {"provider"})
public class DebugServerFilter extends ListenableFilter {

    // DebugClientFilter reads the same key, so changing this value changes what both filters log.
    protected static String INVOCATION_EAGLEEYE_CONTEXT_KEY = "_server_invocation_eagleeye_context";

    protected static Logger LOGGER  = LoggerInit.LOGGER;

    public DebugServerFilter() {
        // Without this listener ListenableFilter has nothing to notify, and no line would be
        // logged.
        this.listener = new DebugServerListener();
    }

    private void logServerDetail(Invocation invocation, Result rpcResult, Throwable t) {

        // Returns early so that the costly JSON serialization runs only when debug output is
        // enabled.
        if (!LOGGER.isDebugEnabled()) {
            return;
        }

        try {

            String serviceUniqueName = invocation.getTargetServiceUniqueName();
            // The server context's remote host is the address of the client that made the call.
            String clientIP = RpcContext.getServerContext().getRemoteHost();

            Object eagleeyeRpcContext = invocation.get(INVOCATION_EAGLEEYE_CONTEXT_KEY);

            StringBuilder debugMessageBuilder = new StringBuilder();
            debugMessageBuilder.append("[ServerDebug]")
                    .append("serviceUniqueName:[")
                    .append(serviceUniqueName)
                    .append("]")
                    .append("clientIP:[")
                    .append(clientIP)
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

            // At most one of rpcResult and t is non-null, because onResponse and onError each pass
            // null for the other.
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
            // Catching Throwable keeps a serialization or logging failure from reaching the
            // response sent to the client.
            LOGGER.error("", "DebugServerFilter got unknown Exception", t1);
        }
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // The call is forwarded as is; logging happens after it finishes, through the listener.
        return invoker.invoke(invocation);
    }

    // Left non-static so its callbacks can reach the enclosing filter's private logServerDetail.
    class DebugServerListener implements Filter.Listener {

        @Override
        public void onResponse(Result appResponse, Invoker<?> invoker, Invocation invocation) {
            logServerDetail(invocation, appResponse, null);
        }

        @Override
        public void onError(Throwable t, Invoker<?> invoker, Invocation invocation) {
            logServerDetail(invocation, null, t);
        }

    }

}
