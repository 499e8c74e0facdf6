package com.taobao.hsf.tbremoting.invoke;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.dubbo.rpc.Result;

/**
 * The future of one asynchronous call. Its value is the call's RPCResult (the main line), an
 * HSFResponse (RemotingResponseFuture), or a Dubbo Result (the dubbo-kernel line's
 * FutureInvocationFilter).
 */
public class HSFFuture {

    private final Future<Object> future;

    public HSFFuture(Future<Object> future) {
        this.future = future;
    }

    /**
     * Waits up to timeoutMillis. An error response becomes an HSFException, and an exception the
     * provider threw is thrown as it is. A failed future and an expired wait are reported as the
     * same HSF-0002 timeout.
     */
    public Object getResponse(long timeoutMillis)
            throws HSFException, InterruptedException, Throwable {
        Object rawResponse;
        try {
            rawResponse = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new HSFTimeOutException(getErrorLog(), e);
        } catch (TimeoutException e) {
            throw new HSFTimeOutException(getErrorLog(), e);
        }
        if (rawResponse instanceof Result) {
            return ((Result) rawResponse).recreate();
        }
        HSFResponse hsfResp = rawResponse instanceof RPCResult ? ((RPCResult) rawResponse).getHsfResponse()
                : (HSFResponse) rawResponse;
        if (hsfResp.isError()) {
            throw new HSFException(hsfResp.getErrorMsg(), hsfResp.getErrorMsg());
        }
        Object appResponse = hsfResp.getAppResponse();
        if (appResponse instanceof Throwable) {
            throw (Throwable) appResponse;
        }
        return appResponse;
    }

    private String getErrorLog() {
        return LoggerHelper.getErrorCodeStr("hsf", "HSF-0002", "Biz-Problem", "");
    }
}
