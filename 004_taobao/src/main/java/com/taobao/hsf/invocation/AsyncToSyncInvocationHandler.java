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
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 客户端异步转同步的InvocationHandler
 */
@Scope(Scope.Option.PROTOTYPE)
@Name("asyncToSync")
public class AsyncToSyncInvocationHandler implements SyncInvocationHandler {

    private InvocationHandler invocationHandler;

    private static String getErrorLog(String log) {
        return LoggerHelper.getErrorCodeStr("hsf", "HSF-0002", "BIZ", log);
    }

    public void setInvocationHandler(InvocationHandler delegate) {
        this.invocationHandler = delegate;
    }

    /**
     * Sends the call and, for a SYNC call, waits for its result up to the read timeout. An error
     * response becomes an exception; an exception the target threw is thrown as it is.
     */
    public RPCResult invoke(Invocation invocation) throws Throwable {
        ConsumerMethodModel methodModel = invocation.getClientInvocationContext().getMethodModel();
        InvokeMode invokeType = getInvokeType(methodModel.getMetadata(), methodModel.getMethodName(invocation.getHsfRequest()));
        invocation.setInvokeType(invokeType);
        // The call is always sent. Only the SYNC type waits on the returned future.
        ListenableFuture<RPCResult> future = invocationHandler.invoke(invocation);
        if (invokeType != InvokeMode.SYNC) {
            // the value comes through the future or the callback
            return new RPCResult();
        }
        int timeout = InvocationUtil.getReadTimeout(invocation, invocation.getTargetAddress());
        RPCResult rpcResult;
        try {
            rpcResult = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new HSFException(getErrorLog(e.getMessage()), e.getCause());
        } catch (TimeoutException e) {
            throw new HSFTimeOutException(getErrorLog("no response of " + invocation.getTargetServiceUniqueName()
                    + " in " + timeout + " ms"), e);
        }
        HSFResponse hsfResp = rpcResult.getHsfResponse();
        if (hsfResp.isError()) {
            // A client-side timeout status is reported as a timeout carrying the local timeout
            // value. Other errors become HSFException.
            if (ResponseStatus.CLIENT_TIMEOUT == hsfResp.getStatus()) {
                throw new HSFTimeOutException(getErrorLog(hsfResp.getErrorMsg()), String.valueOf(timeout));
            } else if (hsfResp.getAppResponse() instanceof Throwable) {
                throw new HSFException(hsfResp.getErrorMsg(), (Throwable) hsfResp.getAppResponse());
            }
            throw new HSFException(hsfResp.getErrorMsg());
        }
        if (hsfResp.getAppResponse() instanceof Throwable) {
            throw (Throwable) hsfResp.getAppResponse();
        }
        return rpcResult;
    }

    public InvokeMode getInvokeType(ServiceMetadata metadata, String methodName) {
        if (metadata.isAsyncall(methodName)) {
            return metadata.getAsyncallMethod(methodName).getInvokeMode();
        }
        return InvokeMode.SYNC;
    }
}
