/*
 * Future for a sent request; the transport completes it with a BaseResponse, and callers read it
 * as an HSFResponse. It completes only once, by a normal response, a connection-close error or a
 * timeout cleanup, whichever sets it first. The class loader captured at creation is installed
 * while the caller waits and while the response is decoded, and the caller's own loader is
 * restored afterwards.
 */
package com.taobao.hsf.remoting.client;

import com.ali.com.google.common.util.concurrent.AbstractFuture;
import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.Debugger;
import com.taobao.hsf.logger.LogMetaInfo;
import com.taobao.hsf.model.ClientProcessPhase;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;
import com.taobao.hsf.remoting.ResponseStatus;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RequestWrapperOfFuture extends AbstractFuture<Object> implements BaseRequestWrapperInterface {
    private final BaseRequest request;
    private final long startTime = System.currentTimeMillis();
    private final LogMetaInfo logMetaInfo = LogMetaInfo.get();
    private final ClassLoader bizLoader;

    private RequestWrapperOfFuture(BaseRequest request) {
        this.request = request;
        // Takes the thread's current loader, so AbstractClient creates the wrapper after switching
        // to the consumer's loader.
        this.bizLoader = Thread.currentThread().getContextClassLoader();
    }

    public RequestWrapperOfFuture(BaseRequest request, ClassLoader bizLoader) {
        this.request = request;
        // Unlike the callback wrapper, there is no fallback when bizLoader is null.
        this.bizLoader = bizLoader;
    }

    public static RequestWrapperOfFuture create(BaseRequest request) {
        return new RequestWrapperOfFuture(request);
    }

    public static RequestWrapperOfFuture create(BaseRequest request, ClassLoader bizLoader) {
        return new RequestWrapperOfFuture(request, bizLoader);

    }

    public boolean set(Object value) {
        // Public here, though Guava declares it protected; it returns false once the future is
        // already complete, so later completions are ignored.
        return super.set(value);
    }

    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public HSFResponse get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException,
            ExecutionException {
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(bizLoader);
            // The wait is in the caller's unit.
            BaseResponse response = (BaseResponse) super.get(timeout, unit);
            EagleEye.responseSize(response.size());
            // A CLIENT_TIMEOUT status, set by cleanupInvalidCallBack, becomes a TimeoutException,
            // the same as running out of wait time.
            if (ResponseStatus.CLIENT_TIMEOUT == response.getStatus()) {
                throw new TimeoutException("invalid call because of timeout:" + request.getTimeout());
            } else {
                return response.getResponseObject(request);
            }
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }

    @Override
    public HSFResponse get() throws InterruptedException, ExecutionException {
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(bizLoader);
            // Waits for the request's own timeout in milliseconds, for example 3000 ms when the
            // request timeout is 3000, instead of waiting without limit.
            BaseResponse response = (BaseResponse) super.get(request.getTimeout(),
                    TimeUnit.MILLISECONDS);
            EagleEye.responseSize(response.size());
            return response.getResponseObject(request);
        } catch (TimeoutException e) {
            HSFResponse response = new HSFResponse();
            response.setClientErrorMsg("Timeout on client side, request ID: " + request.getRequestID());
            return response;
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }

    @Override
    public BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public void onResponse(BaseResponse response) {
        Debugger.debug(logMetaInfo.at(ClientProcessPhase.RECEIVE_RESPONSE_FROM_CHANNEL));
        this.set(response);
    }

    @Override
    public void removeAllRequestCallBackWhenClose() {
        BaseResponse response = this.getRequest().createErrorResponse(
                "invalid call is removed because of connection closed");
        // COMM_ERROR marks a connection close, as opposed to the CLIENT_TIMEOUT status that
        // cleanup sets.
        response.setStatus(ResponseStatus.COMM_ERROR);
        this.set(response);
    }

    @Override
    public void cleanupInvalidCallBack() {
        BaseResponse response = this.getRequest().createErrorResponse(
                "invalid call because of timeout:" + this.getRequest().getTimeout());
        // CLIENT_TIMEOUT makes get(timeout, unit) throw TimeoutException instead of returning this
        // error response.
        response.setStatus(ResponseStatus.CLIENT_TIMEOUT);
        this.set(response);
    }
}
