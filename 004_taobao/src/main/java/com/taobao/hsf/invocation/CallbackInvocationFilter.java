/*
 * On the consumer side, turns HSF-style calls whose "InvokeMode" attribute is CALLBACK into Dubbo
 * async calls. It attaches an AsyncMethodInfo whose return and throw hooks go to an
 * HSFCallbackListener. The listener forwards outcomes to the business HSFResponseCallback. That
 * callback is found first in the thread-local "T_RESPONSE_CALLBACK", then in the method's existing
 * async info, then in the service metadata "callbackInvoker". While a hook runs,
 * CallbackInvocationContext holds the object captured when the call was made, and it is cleared
 * afterwards.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;
import com.taobao.hsf.tbremoting.invoke.CallbackInvocationContext;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.HSFUtil;
import com.taobao.hsf.util.InvocationUtil;
import com.taobao.hsf.util.ThreadLocalUtil;

import java.lang.reflect.Method;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.RpcInvocation;
import org.apache.dubbo.rpc.model.AsyncMethodInfo;
import org.apache.dubbo.rpc.model.ConsumerModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate(group = "consumer", order = Integer.MIN_VALUE + 300)
public class CallbackInvocationFilter implements Filter {
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {

        if (InvocationUtil.isHSFConfigStyle(invocation)) {
            // This is the mode that InvocationHeadFilter stores under "InvokeMode".
            InvokeMode invokeType = (InvokeMode) invocation.get("InvokeMode");

            if (InvokeMode.CALLBACK == invokeType) {
                ((RpcInvocation) invocation).setInvokeMode(org.apache.dubbo.rpc.InvokeMode.ASYNC);

                // If no business callback is found, the call is still switched to async but no
                // listener is attached.
                wrapBizCallback(invocation);
            }

        }

        return invoker.invoke(invocation);
    }

    private void wrapBizCallback(Invocation invocation) {
        ConsumerModel consumerModel = ModelUtil.getConsumerModel(invocation);
        AsyncMethodInfo asyncMethodInfo = HSFUtil.findAsyncMethodInfo(invocation);

        HSFResponseCallback bizCallback = findBizCallback(consumerModel, asyncMethodInfo);

        if (bizCallback != null) {
            wrapBizCallback(invocation, bizCallback, asyncMethodInfo);
        }
    }

    private void wrapBizCallback(Invocation invocation, HSFResponseCallback bizCallback,
                                 AsyncMethodInfo asyncMethodInfo) {
        // A new AsyncMethodInfo is built rather than changing the one found for the method; only
        // that one's oninvoke hook is carried over.
        AsyncMethodInfo info = new AsyncMethodInfo();

        // The context is captured now, on the calling thread, so the hooks can restore it when
        // they fire later.
        Object bizObject = CallbackInvocationContext.getContext();
        HSFCallbackListener callbackListener = new HSFCallbackListener(bizCallback, bizObject);

        info.setOnreturnInstance(callbackListener);
        info.setOnreturnMethod(HSFCallbackListener.onReturn);
        info.setOnthrowInstance(callbackListener);
        info.setOnthrowMethod(HSFCallbackListener.onThrow);

        if (asyncMethodInfo != null) {
            info.setOninvokeInstance(asyncMethodInfo.getOninvokeInstance());
            info.setOninvokeMethod(asyncMethodInfo.getOninvokeMethod());
        }

        // The new info is placed on the invocation under "async-method-info".
        invocation.put("async-method-info", info);
    }

    private HSFResponseCallback findBizCallback(ConsumerModel consumerModel,
                                                AsyncMethodInfo asyncMethodInfo) {

        // remove reads and clears the thread-local in one step, so a callback set for one call
        // does not carry over to the next call on the same thread.
        HSFResponseCallback bizCallback =
            (HSFResponseCallback) ThreadLocalUtil.remove("T_RESPONSE_CALLBACK");

        if (bizCallback == null && asyncMethodInfo != null) {
            bizCallback = (HSFResponseCallback) asyncMethodInfo.getOnreturnInstance();
        }

        if (bizCallback == null) {
            // Metadata is checked last; a "callbackInvoker" value that is not an
            // HSFResponseCallback is ignored.
            ServiceMetadata metadata = consumerModel.getServiceMetadata();
            Object obj = metadata.getAttribute("callbackInvoker");
            if (obj instanceof HSFResponseCallback) {
                bizCallback = (HSFResponseCallback) obj;
            }
        }

        return bizCallback;
    }

    private static class HSFCallbackListener {
        /**
         * These reflective handles are resolved once and used as the onreturn and onthrow targets.
         * If either is missing, class initialisation fails with a RuntimeException.
         */
        private static Method onReturn, onThrow;

        static {
            try {
                onReturn = HSFCallbackListener.class.getDeclaredMethod("onReturn", Object.class);
                onThrow = HSFCallbackListener.class.getDeclaredMethod("onThrow", Throwable.class);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        }

        private HSFResponseCallback callback;
        private Object bizObject;

        public HSFCallbackListener(HSFResponseCallback callback, Object bizObject) {
            this.callback = callback;
            this.bizObject = bizObject;
        }

        public void onReturn(Object value) {
            CallbackInvocationContext.setContext(bizObject);

            try {
                // An HSFOutboundRpcResult flagged as an error goes to onHSFException with its
                // error message instead of onAppResponse.
                if (value instanceof HSFOutboundRpcResult) {
                    HSFOutboundRpcResult hsfResult = (HSFOutboundRpcResult) value;

                    if (hsfResult.isError()) {
                        callback.onHSFException(new HSFException(hsfResult.getErrorMsg()));
                        return;
                    }
                }

                callback.onAppResponse(value);
            } finally {
                // The finally block clears the context even when the business callback throws.
                CallbackInvocationContext.setContext(null);
            }

        }

        public void onThrow(Throwable t) {
            CallbackInvocationContext.setContext(bizObject);

            try {

                // A failure with an HSFException anywhere in its cause chain is reported as an HSF
                // error; anything else goes to onAppException unchanged.
                HSFException e = findHsfException(t);
                if (e != null) {
                    callback.onHSFException(e);
                } else {
                    callback.onAppException(t);
                }
            } finally {
                CallbackInvocationContext.setContext(null);
            }

        }

        /**
         * Walks the cause chain and returns the first HSFException, or null when the chain ends.
         * For example, a RuntimeException wrapping an HSFException yields the inner one.
         */
        private HSFException findHsfException(Throwable t) {
            if (t instanceof HSFException) {
                return (HSFException) t;
            }

            return t != null ? findHsfException(t.getCause()) : null;
        }
    }
}
