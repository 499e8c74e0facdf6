package com.taobao.hsf.remoting;

/**
 * The outcome of an HTTP request's call: the request, the method's result (or the error message)
 * and the {@link com.taobao.hsf.domain.ResponseStatus} code.
 */
public class HSFBizResponse {

    private final HSFHttpRequest request;

    private final Object appResponse;

    private final int status;

    public HSFBizResponse(HSFHttpRequest request, Object appResponse, int status) {
        this.request = request;
        this.appResponse = appResponse;
        this.status = status;
    }

    public HSFHttpRequest hsfHttpRequest() {
        return request;
    }

    public Object appResponse() {
        return appResponse;
    }

    public int status() {
        return status;
    }
}
