/*
 * Turns the future returned by a wrapped InvocationHandler into a blocking RPC result for consumer
 * calls. The call adds the consumer app name, target group and an optional secure key to the
 * request. It then picks an invoke type and calls the delegate. For SYNC it waits on the future
 * using a broadcast, retry or single-wait path. Any other type returns a default value at once
 * without waiting. setInvocationHandler must be called before invoke.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.ReflectUtils;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.StringUtils;

/**
 * 客户端异步转同步的InvocationHandler
 */

@Scope(Scope.Option.PROTOTYPE)
@Name("asyncToSync")
public class AsyncToSyncInvocationHandler implements SyncInvocationHandler {

    /**
     * Tags a message with error code HSF-0002 in category BIZ; the result becomes the message of
     * the HSF timeout exceptions below.
     */
    private static String getErrorLog(String log) {
        return LoggerHelper.getErrorCodeStr("hsf", "HSF-0002", "BIZ", log);
    }

    /**
     * Delegate that starts the call and returns its future; with prototype scope each instance
     * holds its own.
     */
    private InvocationHandler invocationHandler;

    public void setInvocationHandler(InvocationHandler invocationHandler) {
        this.invocationHandler = invocationHandler;
    }

    @Override
    public RPCResult invoke(Invocation invocation) throws Throwable {
        return invokeType(invocation, invocationHandler);

    }

    private RPCResult invokeType(Invocation invocation, InvocationHandler invocationHandler) throws Throwable {
        ConsumerMethodModel consumerMethodModel = invocation.getClientInvocationContext().getMethodModel();
        String methodName = consumerMethodModel.getMethodName(invocation.getHsfRequest());
        ServiceMetadata serviceMetadata = consumerMethodModel.getMetadata();

        ApplicationModel appModel = serviceMetadata.getApplicationModel();
        invocation.setRequestProps("Consumer-AppName", appModel.getName());
        invocation.setRequestProps("target_group", serviceMetadata.getGroup());

        String secureKey = consumerMethodModel.getSecureKey();
        // A null or empty key leaves the Secure-Key property unset.
        if (StringUtils.isNotEmpty(secureKey)) {
            invocation.setRequestProps("Secure-Key", secureKey);
        }
        String invokeType = getInvokeType(consumerMethodModel.getMetadata(), methodName);

        // Set before the delegate is invoked, so the invocation carries the chosen type into it.
        invocation.setInvokeType(invokeType);
        ListenableFuture<RPCResult> future = invocationHandler.invoke(invocation);
        // The check ignores case, so a thread-local "sync" also blocks. Broadcast is chosen only
        // when there are more than one broadcast futures. Retry is chosen only when executeTimes
        // is above 1.
        if (invokeType.equalsIgnoreCase("SYNC")) {
            if (invocation.getBroadcastFutures() != null && invocation.getBroadcastFutures().size() > 1) {
                // broadcast
                return broadcast(invocation, future);
            } else if (consumerMethodModel.getExecuteTimes() > 1) {
                // retry
                return retry(invocation, invocationHandler, future, consumerMethodModel.getExecuteTimes());
            } else {
                return getRPCResult(invocation, future);
            }

        } else {
            // The future is not awaited here. The caller receives ReflectUtils.defaultReturn of
            // the declared return class, or null when none is set.
            HSFRequest hsfRequest = invocation.getHsfRequest();
            Object retObj = null;
            if (hsfRequest.getReturnClass() != null) {
                retObj = ReflectUtils.defaultReturn(hsfRequest.getReturnClass());
            }
            HSFResponse hsfResp = new HSFResponse();
            hsfResp.setAppResponse(retObj);
            RPCResult rpcResult = new RPCResult();
            rpcResult.setHsfResponse(hsfResp);
            return rpcResult;
        }
    }

    /**
     * Waits on the primary future, then on each broadcast future in order. Any failure propagates
     * at once, and the result returned is the last one awaited.
     */
    private RPCResult broadcast(Invocation invocation, ListenableFuture<RPCResult> future) throws Throwable {
        RPCResult rpcResult = null;
        rpcResult = getRPCResult(invocation, future);
        for (ListenableFuture<RPCResult> bfuture : invocation.getBroadcastFutures()) {
            rpcResult = getRPCResult(invocation, bfuture);
        }
        return rpcResult;
    }

    private RPCResult getRPCResult(Invocation invocation, ListenableFuture<RPCResult> future) throws Throwable {
        RPCResult rpcResult = null;
        HSFResponse hsfResp = null;
        // 同步或者线程异步，同步等待并判断超时
        // 这里没有判断返回类型为void
        int timeout = (int) invocation.getInvokerContext().getTimeout();
        try {
            rpcResult = future.get(timeout, TimeUnit.MILLISECONDS);
            hsfResp = rpcResult.getHsfResponse();
        } catch (ExecutionException e) {
            // Every failure is rethrown as a RuntimeException wrapping an HSF exception. Only the
            // TimeoutException branch also records the timeout value.
            throw new RuntimeException(new HSFTimeOutException(getErrorLog(e.getMessage()), e));
        } catch (TimeoutException e) {
            throw new RuntimeException(new HSFTimeOutException(getErrorLog(e.getMessage()), timeout + "", e));
        } catch (Throwable e) {
            throw new RuntimeException(new HSFException("", e));
        }
        // Error responses become exceptions first. A non-error response whose app response is a
        // Throwable is rethrown unchanged as the business exception.
        judgeException(hsfResp, timeout);
        Object response = hsfResp.getAppResponse();
        if (response instanceof Throwable) {
            throw (Throwable) response;
        }
        return rpcResult;
    }

    /**
     * Only a TimeoutException triggers another attempt. With executeTimes 3, attempt 1 times out,
     * and since 1<3 it continues. Attempt 2 invokes again and times out, and 2<3. Attempt 3 times
     * out with 3 not below 3, so it throws. That makes at most executeTimes attempts. An
     * ExecutionException or other failure ends the loop at once.
     */
    private RPCResult retry(Invocation invocation, InvocationHandler invocationHandler,
                            ListenableFuture<RPCResult> future, int executeTimes) throws Throwable {
        int retryTime = 0;
        RPCResult rpcResult = null;
        retry: while (true) {
            // the first attempt uses the future passed in, later attempts invoke again
            if (++retryTime > 1) {
                future = invocationHandler.invoke(invocation);
            }

            // Declared outside the try so the timeout catch can report it.
            int timeout = -1;
            try {
                timeout = (int) invocation.getInvokerContext().getTimeout();
                rpcResult = future.get(timeout, TimeUnit.MILLISECONDS);
                break;
            } catch (ExecutionException e) {
                throw new RuntimeException(new HSFTimeOutException(getErrorLog(e.getMessage()), e));
            } catch (TimeoutException e) {
                if (retryTime < executeTimes) {
                    continue retry;
                }
                throw new RuntimeException(new HSFTimeOutException(getErrorLog(e.getMessage()), timeout + "", e));
            } catch (Throwable e) {
                throw new RuntimeException(new HSFException("", e));
            }

        }
        // Re-read here because the loop's variable is scoped inside it; it is only used in
        // judgeException's timeout message.
        int timeout = (int) invocation.getInvokerContext().getTimeout();
        HSFResponse hsfResp = rpcResult.getHsfResponse();
        judgeException(hsfResp, timeout);
        Object response = hsfResp.getAppResponse();
        if (response instanceof Throwable) {
            throw (Throwable) response;
        }
        return rpcResult;
    }

    /**
     * A thread-local type wins over configuration and is cleared once read, so it applies to one
     * call only. Without it, an asyncall method's configured type is used, otherwise SYNC.
     */
    public String getInvokeType(ServiceMetadata metaData, String methodName) {
        String invokeType = ThreadLocalUtil.getInvokeType();
        String type;
        if (invokeType == null) {
            if (metaData.isAsyncall(methodName)) {
                ServiceMetadata.AsyncallMethod method = metaData.getAsyncallMethod(methodName);
                type = method.getType();
            } else {
                type = "SYNC";
            }
        } else {
            ThreadLocalUtil.clearInvokeTypeSet();
            type = invokeType;
        }
        return type;
    }

    /**
     * A non-error response returns silently. For an error, CLIENT_TIMEOUT becomes a timeout
     * exception carrying the timeout. A Throwable app response becomes the cause of an
     * HSFException. Anything else gets the error message only.
     */
    private void judgeException(HSFResponse hsfResp, int timeout) {
        if (hsfResp.isError()) {
            if (ResponseStatus.CLIENT_TIMEOUT == hsfResp.getStatus()) {
                throw new RuntimeException(new HSFTimeOutException(getErrorLog(hsfResp.getErrorMsg()),
                        String.valueOf(timeout)));
            } else if (hsfResp.getAppResponse() instanceof Throwable) {
                throw new RuntimeException(new HSFException(hsfResp.getErrorMsg(),
                        (Throwable) hsfResp.getAppResponse()));
            }
            throw new RuntimeException(new HSFException(hsfResp.getErrorMsg()));
        }
    }
}
