/*
 * Restores a caller's context on the provider side: the attachment map sent by the consumer is
 * loaded into the thread's server context before the service runs. After the reply, a server
 * context that was used is written back as the "_hsf_r" response attachment. The thread's context
 * is removed on response, on error, or right after invoke when the call was marked async.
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

@Activate(group = "provider", order = -10000)
public class RPCContextServerFilter extends ListenableFilter {

    public static final String RESPONSE_ATTACHMENT_RPCCONTEXT_KEY = "_hsf_r";
    public static final String ASYNC_PROPERTY_KEY = "hsf.async.started";

    public RPCContextServerFilter() {
        this.listener = new RpcContextServerListener();
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {

        Map<String, Object> invocationAttachment = invocation.getObjectAttachments();
        Map<String, Object> attachments = (Map<String, Object>) invocationAttachment.get("_hsf_rpc_context_key");

        // Falls back to a second attachment key when the consumer filter's key is missing; if
        // neither is present, the server context is not filled.
        if (attachments == null) {
            attachments = (Map<String, Object>) invocationAttachment.get("_hsf_rpc_context");
        }
        if (attachments != null) {
            RPCContext.getServerContext().putAttachments(attachments);
        }

        Result result = invoker.invoke(invocation);
        Boolean async = (Boolean) invocation.get(ASYNC_PROPERTY_KEY);
        // Once the call is marked async, this thread's context is dropped immediately rather than
        // left for the listener.
        if (Boolean.TRUE == async) {
            RPCContext.removeServerContext();
        }
        return result;
    }

    static class RpcContextServerListener implements Filter.Listener {
        @Override
        public void onResponse(Result appResponse, Invoker<?> invoker, Invocation invocation) {
            if (RPCContext.getServerContext().isServerContextUsed()) {
                Map<String, Object> responseAttachment = appResponse.getObjectAttachments();
                // The consumer filter's listener reads this entry back into the client context it
                // parked on the invocation.
                responseAttachment.put(RESPONSE_ATTACHMENT_RPCCONTEXT_KEY,
                    RPCContext.getServerContext().getAttachments());
            }
            // Removed whether or not the context was used, so the thread does not carry it into
            // later work.
            RPCContext.removeServerContext();
        }

        @Override
        public void onError(Throwable t, Invoker<?> invoker, Invocation invocation) {
            RPCContext.removeServerContext();
        }
    }
}
