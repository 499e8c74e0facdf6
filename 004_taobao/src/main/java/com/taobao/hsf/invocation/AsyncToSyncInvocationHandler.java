/*
 * Works out how the caller waits for a result, then turns the future that the next handler returns
 * into what that mode needs. invoke asks getInvokeType for the mode, stores it on the invocation
 * and calls the handler given to setInvocationHandler, so that handler must be set first. SYNC
 * blocks on the future up to the read timeout and turns the response into a result or an
 * exception. FUTURE passes the future to HSFResponseFuture. CALLBACK has addCallback attach a
 * listener that runs on the callback executor.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.InvocationUtil;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.tbremoting.invoke.CallbackInvocationContext;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Array;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 客户端异步转同步的InvocationHandler
 */
@Scope(Scope.Option.PROTOTYPE)
@Name("asyncToSync")
public class AsyncToSyncInvocationHandler implements SyncInvocationHandler {

    private InvocationHandler invocationHandler;

    /**
     * Builds the message with error code HSF-0002 and category BIZ through LoggerHelper. It is
     * used for timeouts and failed futures, while an error response that is not CLIENT_TIMEOUT
     * keeps its bare message.
     */
    private static String getErrorLog(String log) {
        return LoggerHelper.getErrorCodeStr("hsf", "HSF-0002", "BIZ", log);
    }

    public void setInvocationHandler(InvocationHandler delegate) {
        this.invocationHandler = delegate;
    }

    /**
     * Sends the call and, for a SYNC call, waits for its result up to the read timeout. An error
     * response becomes an exception; an exception the target threw is thrown as it is. A FUTURE
     * call's future goes to HSFResponseFuture, a CALLBACK call's result to the method's listener;
     * both return the return type's default value at once.
     */
    public RPCResult invoke(Invocation invocation) throws Throwable {
        ConsumerMethodModel methodModel = invocation.getClientInvocationContext().getMethodModel();
        String methodName = methodModel.getMethodName(invocation.getHsfRequest());
        InvokeMode invokeType = getInvokeType(methodModel.getMetadata(), methodName);
        // The mode is stored before the next handler runs, so it is already on the invocation
        // while the request is sent.
        invocation.setInvokeType(invokeType);
        ListenableFuture<RPCResult> future = invocationHandler.invoke(invocation);
        if (invokeType == InvokeMode.FUTURE) {
            HSFResponseFuture.setFuture((Future) future);
        } else if (invokeType == InvokeMode.CALLBACK) {
            addCallback(methodModel.getMetadata(), methodName, future);
        }
        // Any mode other than SYNC returns a placeholder at once. For a primitive return type the
        // placeholder carries that type's zero value, read from a new one-element array: int gives
        // 0 and boolean gives false. void and reference types leave the app response null.
        if (invokeType != InvokeMode.SYNC) {
            RPCResult placeholder = new RPCResult();
            Class<?> returnClass = invocation.getReturnClass();
            if (returnClass != null && returnClass.isPrimitive() && returnClass != void.class) {
                placeholder.setAppResponse(Array.get(Array.newInstance(returnClass, 1), 0));
            }
            return placeholder;
        }
        // The timeout is in milliseconds, taken from the invocation and its target address, and
        // both timeout exceptions quote it.
        int timeout = InvocationUtil.getReadTimeout(invocation, invocation.getTargetAddress());
        RPCResult rpcResult;
        try {
            // InterruptedException is not caught here and leaves through throws Throwable.
            rpcResult = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // The future's cause becomes the HSFException's cause, rather than the
            // ExecutionException that wraps it.
            throw new HSFException(getErrorLog(e.getMessage()), e.getCause());
        } catch (TimeoutException e) {
            throw new HSFTimeOutException(getErrorLog("no response of " + invocation.getTargetServiceUniqueName()
                    + " in " + timeout + " ms"), e);
        }
        HSFResponse hsfResp = rpcResult.getHsfResponse();
        if (hsfResp.isError()) {
            // Status is checked before the payload, so a client timeout is reported as
            // HSFTimeOutException even when a Throwable came with it.
            if (ResponseStatus.CLIENT_TIMEOUT == hsfResp.getStatus()) {
                throw new HSFTimeOutException(getErrorLog(hsfResp.getErrorMsg()), String.valueOf(timeout));
            } else if (hsfResp.getAppResponse() instanceof Throwable) {
                throw new HSFException(hsfResp.getErrorMsg(), (Throwable) hsfResp.getAppResponse());
            }
            throw new HSFException(hsfResp.getErrorMsg());
        }
        // Only non-error responses reach this check, so a Throwable here is the application's own
        // result and not a transport failure.
        if (hsfResp.getAppResponse() instanceof Throwable) {
            throw (Throwable) hsfResp.getAppResponse();
        }
        return rpcResult;
    }

    /**
     * Runs the method's listener (else the service's callbackInvoker) on the callback pool once the
     * response comes, with the CallbackInvocationContext the caller had set.
     */
    private void addCallback(ServiceMetadata metadata, String methodName, final ListenableFuture<RPCResult> future) {
        // The method's own callback instance comes first. With no asyncall entry, or a null
        // instance, the service-level callbackInvoker is used.
        Object listener = metadata.isAsyncall(methodName)
                ? metadata.getAsyncallMethod(methodName).getCallbackInstance() : null;
        if (listener == null) {
            listener = metadata.getCallbackInvoker();
        }
        // Whichever object was chosen must implement HSFResponseCallback, or this cast throws
        // before any listener is attached.
        final HSFResponseCallback callback = (HSFResponseCallback) listener;
        // The context is read now on the calling thread and set again on the callback thread, so
        // the callback sees the context the caller had.
        final Object context = CallbackInvocationContext.getContext();
        future.addListener(new Runnable() {
            public void run() {
                CallbackInvocationContext.setContext(context);
                try {
                    // The listener runs once the future has completed, so get() returns without
                    // blocking.
                    HSFResponse hsfResp = future.get().getHsfResponse();
                    // This follows the same order as the SYNC path: error status first, then a
                    // Throwable payload, then the normal value.
                    if (hsfResp.isError()) {
                        callback.onHSFException(new HSFException(hsfResp.getErrorMsg(), hsfResp.getErrorMsg()));
                    } else if (hsfResp.getAppResponse() instanceof Throwable) {
                        callback.onAppException((Throwable) hsfResp.getAppResponse());
                    } else {
                        callback.onAppResponse(hsfResp.getAppResponse());
                    }
                } catch (ExecutionException e) {
                    callback.onHSFException(new HSFException(getErrorLog(e.getMessage()), e.getCause()));
                } catch (InterruptedException e) {
                    callback.onHSFException(new HSFException(getErrorLog(e.getMessage()), e));
                } finally {
                    // The context is cleared in finally so the pool thread does not pass this
                    // caller's context to the next task it runs.
                    CallbackInvocationContext.setContext(null);
                }
            }
        }, HSFServiceContainer.getInstance(ThreadPoolService.class).callbackExecutor());
    }

    /**
     * The mode ThreadLocalUtil holds for this thread's next call (then cleared), else the method's
     * asyncall type, else SYNC.
     */
    public InvokeMode getInvokeType(ServiceMetadata metadata, String methodName) {
        InvokeMode threadInvokeType = ThreadLocalUtil.getInvokeType();
        // A mode set on the thread covers one call only. It is cleared as soon as it is read, so
        // the next call on this thread falls back to the metadata or to SYNC.
        if (threadInvokeType != null) {
            ThreadLocalUtil.clearInvokeTypeSet();
            return threadInvokeType;
        }
        if (metadata.isAsyncall(methodName)) {
            return metadata.getAsyncallMethod(methodName).getInvokeMode();
        }
        return InvokeMode.SYNC;
    }
}
