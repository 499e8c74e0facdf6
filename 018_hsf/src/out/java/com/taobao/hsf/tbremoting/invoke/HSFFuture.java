/*
 * Wraps the Future of a remoting call and turns its raw result into the application's return value
 * or a thrown exception. It waits at most the given number of milliseconds.
 */
package com.taobao.hsf.tbremoting.invoke;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.remoting.ResponseFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HSFFuture {

    private final Future<Object> future;

    public HSFFuture(Future<Object> future) {
        this.future = future;
    }

    public Object getResponse(long timeout) throws HSFException, InterruptedException, Throwable {

        try {
            Object rawResponse = future.get(timeout, TimeUnit.MILLISECONDS);

            // Compared by reference with the ASYN_NOT_DONE sentinel: a future that completed
            // without a real result is reported as an HSFException naming the timeout.
            if (ResponseFuture.ASYN_NOT_DONE == rawResponse) {
                throw new HSFException("指定的timeout[" + timeout + "ms]时间已到，但结果还没返回");
            }

            HSFResponse hsfResp = (HSFResponse) rawResponse;

            // Framework errors become HSFException built from the error message. Business
            // exceptions carried as the app response are rethrown unchanged at the next step.
            if (hsfResp.isError()) {
                throw new HSFException(hsfResp.getErrorMsg(), hsfResp.getErrorMsg());
            }

            Object appResponse = hsfResp.getAppResponse();

            if (appResponse instanceof Throwable) {
                throw (Throwable) appResponse;
            }

            //返回结果
            return appResponse;
        } catch (ExecutionException e) {
            throw new HSFTimeOutException(getErrorLog(), e);
        } catch (TimeoutException e) {
            // An expired wait surfaces as HSFTimeOutException with the HSF-0002 error code string,
            // keeping the original exception as its cause.
            throw new HSFTimeOutException(getErrorLog(), e);
        }
    }

    private String getErrorLog() {
        return LoggerHelper.getErrorCodeStr("hsf", "HSF-0002", "Biz-Problem", "");
    }
}
