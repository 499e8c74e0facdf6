/*
 * Sends a request asynchronously and hands the outcome to a business callback instead of waiting
 * for it. invoke picks the callback and captures the caller's RPC log context and the current
 * CallbackInvocationContext value into an HSFCallBackListener. When the response arrives, the
 * listener restores both contexts on a shared pool thread and calls the framework-error,
 * application-error or success hook. The caller gets a default value for the method's return type
 * straight away.
 */
package com.taobao.hsf.remoting.invoke.component;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.client.SendCallBackListener;
import com.taobao.hsf.remoting.netty.client.NettyClientFactory;
import com.taobao.hsf.remoting.service.InvokeService;
import com.taobao.hsf.tbremoting.invoke.CallbackInvocationContext;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.ReflectUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CallbackInvokeComponent implements InvokeService {

    public static final String INVOKE_REMOTE_CALLBACK = "CALLBACK";

    private static final LogService logService = HSFServiceContainer.getInstance(LogService.class);

    @Override
    public String getKey() {
        return INVOKE_REMOTE_CALLBACK;
    }

    @Override
    public Object invoke(final HSFRequest hsfRequest, ServiceMetadata feDesc, RemotingURL remotingURL, byte serializeType,
                         int timeout, String sessionId) throws HSFException {

        ServiceMetadata.AsyncallMethod funcDesc = feDesc.getAsyncallMethod(sessionId);

        try {
            Client client = NettyClientFactory.getInstance().get(remotingURL);

            Object context = logService.getRpcContext();   // rpc context for the callback thread
            logService.beforeInvoke();

            // Only the HSF configuration style sends a request on this path; the default return
            // below is produced either way.
            if(feDesc.getConfigStyle()==EnumConfigStyle.HSF){
                // The per-session callback instance takes precedence. The metadata-wide callback
                // invoker is used only when no instance is set and the invoker implements
                // HSFResponseCallback; otherwise bizCallback stays null, and the listener still
                // logs the outcome but notifies no one.
                HSFResponseCallback bizCallback = (HSFResponseCallback) funcDesc.getCallbackInstance();
                if(bizCallback==null){
                    Object generalCallback = feDesc.getCallbackInvoker();
                    if(generalCallback instanceof HSFResponseCallback){
                        bizCallback = (HSFResponseCallback) generalCallback;
                    }
                }
                // CallbackInvocationContext.getContext() is read on the sending thread, so the
                // value in effect at send time travels with the listener.
                client.invokeWithCallBack(hsfRequest, new HSFCallBackListener(bizCallback,context,
                        CallbackInvocationContext.getContext()), timeout, serializeType);
            }

        } catch (Exception e) {
            // Any failure while getting the client or sending, checked or unchecked, is wrapped in
            // an HSFException with an empty message.
            throw new HSFException("", e);
        }
        // The real result arrives through the callback, so the caller gets
        // ReflectUtils.defaultReturn for the recorded method, or null when none is recorded.
        if (funcDesc.getMethod() == null) {
            return null;
        }
        return ReflectUtils.defaultReturn(funcDesc.getMethod());
    }

    public static final class HSFCallBackListener implements SendCallBackListener {

        private final HSFResponseCallback hsfCallback;
        private final Object context;
        private final Object bizObject;

        public HSFCallBackListener(HSFResponseCallback _callback, Object context, Object bizObj) {
            this.hsfCallback = _callback;
            this.context = context;
            this.bizObject = bizObj;
        }

        @Override
        public void onResponse(HSFResponse hsfResp) {
            Object appResp = hsfResp.getAppResponse();
            // Both contexts are restored before any hook runs, so the callback sees the caller's
            // state on the executor thread.
            CallbackInvocationContext.setContext(bizObject);
            logService.setRpcContext(context);
            try {
                // Framework errors are checked first. A non-error response counts as an
                // application exception only when its payload is a Throwable.
                if (hsfResp.isError()) {
                    logService.hsfError();
                    if (hsfCallback != null) {
                        hsfCallback.onHSFException(new HSFException(hsfResp.getErrorMsg(),
                                hsfResp.getErrorMsg()));
                    }
                } else {
                    if (appResp instanceof Throwable) {
                        logService.businessError();
                        if (hsfCallback != null) {
                            hsfCallback.onAppException((Throwable) appResp);
                        }
                    } else {
                        logService.success();
                        if (hsfCallback != null) {
                            hsfCallback.onAppResponse(appResp);
                        }
                    }
                }

            } finally {
                // Cleared in finally so a pooled thread does not carry this request's invocation
                // context into later work, even if a hook throws; the RPC log context is left set.
                CallbackInvocationContext.setContext(null);
            }
        }

        @Override
        public Executor getExecutor() {
            return CallExecutorResourceHolder.callBackExcecutor;
        }
    }

    private static class CallExecutorResourceHolder {

        /**
         * Holder idiom: the pool, sized to the processor count with threads named HSF-CallBack, is
         * built only when getExecutor first touches this class.
         */
        public static final Executor callBackExcecutor = Executors.newFixedThreadPool(Runtime
                .getRuntime().availableProcessors(), new NamedThreadFactory("HSF-CallBack"));

    }

}
