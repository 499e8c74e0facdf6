/*
 * Holds a sent request with its SendCallBackListener and hands the response to the listener when
 * it arrives. Delivery runs on the listener's executor if it has one, and otherwise on the thread
 * that delivered the response. At construction it captures the start time, the current LogMetaInfo
 * and a class loader, and it installs that loader while the response is decoded and delivered. On
 * connection close or timeout cleanup, the listener instead gets an HSFResponse that carries a
 * client error message.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.Debugger;
import com.taobao.hsf.logger.LogMetaInfo;
import com.taobao.hsf.model.ClientProcessPhase;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;

import java.util.concurrent.Executor;

public class RequestWrapperOfCallback implements BaseRequestWrapperInterface {
    private final long startTime;
    private final SendCallBackListener listener;
    private final BaseRequest request;
    private final LogMetaInfo logMetaInfo;
    private final ClassLoader bizLoader;

    public RequestWrapperOfCallback(BaseRequest request, SendCallBackListener listener) {
        this.startTime = System.currentTimeMillis();
        this.logMetaInfo = LogMetaInfo.get();
        this.listener = listener;
        this.request = request;
        // Captures the thread's current loader, so callers switch to the business loader before
        // constructing the wrapper.
        this.bizLoader = Thread.currentThread().getContextClassLoader();
    }

    public RequestWrapperOfCallback(BaseRequest request, SendCallBackListener listener, ClassLoader bizLoader) {
        this.startTime = System.currentTimeMillis();
        this.logMetaInfo = LogMetaInfo.get();
        this.listener = listener;
        this.request = request;
        // A null loader falls back to the constructing thread's current loader.
        if (bizLoader == null) {
            this.bizLoader = Thread.currentThread().getContextClassLoader();
        } else {
            this.bizLoader = bizLoader;
        }
    }

    public SendCallBackListener getListener() {
        return listener;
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
    public void onResponse(final BaseResponse response) {
        Debugger.debug(logMetaInfo.at(ClientProcessPhase.RECEIVE_RESPONSE_FROM_CHANNEL));
        // Heartbeat listeners get a new empty HSFResponse; the received response is neither
        // decoded nor passed on.
        if (listener instanceof HeartbeatListner) { // heartbeat do not change classloader of thread
            listener.onResponse(new HSFResponse());
        } else {
            Executor executor = listener.getExecutor();
            if (executor != null) {
                executor.execute(new Runnable() {
                    public void run() {
                        doNotify(response);
                    }
                });
            } else {
                // With no executor, the listener runs on the thread that delivered the response.
                doNotify(response);
            }
        }
    }

    private void doNotify(BaseResponse response) {
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        try {
            // Both the decoding in getResponseObject and the listener see bizLoader; the old
            // loader is restored even if either one throws.
            Thread.currentThread().setContextClassLoader(bizLoader);
            EagleEye.responseSize(response.size());
            listener.onResponse(response.getResponseObject(request));
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }

    @Override
    public void removeAllRequestCallBackWhenClose() {
        HSFResponse response = new HSFResponse();
        response.setClientErrorMsg("invalid call is removed because of connection closed");
        this.getListener().onResponse(response);
    }

    @Override
    public void cleanupInvalidCallBack() {
        HSFResponse response = new HSFResponse();
        response.setClientErrorMsg("invalid call because of timeout:" + this.request.getTimeout());
        this.getListener().onResponse(response);
    }

}
