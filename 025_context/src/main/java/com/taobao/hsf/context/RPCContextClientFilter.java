/*
 * Passes a thread-bound client context through a consumer-side call. When the client context has
 * been used, its attachments go out with the invocation. After the call, the context is taken off
 * the thread and parked on the invocation. The listener later refills it from the provider's
 * "_hsf_r" response attachment.
 */
package com.taobao.hsf.context;

import java.util.Map;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.ListenableFilter;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

@Activate(group = "consumer", order = 10000)
public class RPCContextClientFilter extends ListenableFilter {

    /**
     * Invocation attribute key that links invoke to the listener: the detached client context is
     * stored under it, and onResponse finds nothing to refill if it is absent.
     */
    protected static String CLIENT_RPC_CONTEXT_KEY = "_CLIENT_RPC_CONTEXT_KEY_";


    public RPCContextClientFilter() {
        this.listener = new ContextClientListener();
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // When no code has touched the client context, the call passes straight through with no
        // attachment copying or detaching.
        if (RPCContext.clientContextUsed) {
            Map<String, Object> attachments = RPCContext.getClientContext().getAttachments();
            if (attachments != null && !attachments.isEmpty()) {
                Map<String, Object> invocationAttachment = invocation.getObjectAttachments();
                invocationAttachment.put("_hsf_rpc_context_key", attachments);
            }

            try {
                return invoker.invoke(invocation);
            } finally {
                // Runs in finally so the context leaves the thread even when the call throws,
                // while still being reachable from the invocation.
                linkClientContext(invocation);
            }
        } else {
            return invoker.invoke(invocation);
        }
    }

    /**
     * Transparently pass ClientContext
     */
    private void linkClientContext(Invocation invocation) {
        RPCContext rpcClientContext = RPCContext.getClientContext();
        invocation.put(CLIENT_RPC_CONTEXT_KEY, rpcClientContext);
        RPCContext.removeClientContext();
    }

    static class ContextClientListener implements Filter.Listener {

        @Override
        public void onResponse(Result appResponse, Invoker<?> invoker, Invocation invocation) {
            RPCContext rpcServerContext = (RPCContext) invocation.get(CLIENT_RPC_CONTEXT_KEY);
            if (rpcServerContext != null) {
                // Request attachments are cleared first so the context is not left with request
                // values mixed into the reply's entries.
                rpcServerContext.clearAttachments();
                Map<String, Object> responseAttachment = appResponse.getObjectAttachments();
                if (responseAttachment != null) {
                    rpcServerContext.putAttachments((Map<String, Object>) responseAttachment.get("_hsf_r"));
                }
            }
        }

        @Override
        public void onError(Throwable t, Invoker<?> invoker, Invocation invocation) {
        }

    }
}
