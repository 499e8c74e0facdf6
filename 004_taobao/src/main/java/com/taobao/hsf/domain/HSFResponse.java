package com.taobao.hsf.domain;

import java.io.Serializable;

/**
 * The answer to one call: the value or exception the target gave, or the framework's error message
 * with a status. A response is an error when it carries an error message.
 */
public class HSFResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private Object appResponse;
    private String errorMsg;
    private String errorType;
    private boolean isTimeout;
    private ResponseStatus status = ResponseStatus.OK;

    public HSFResponse() {
    }

    public Object getAppResponse() {
        return appResponse;
    }

    public void setAppResponse(Object o) {
        this.appResponse = o;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isError() {
        return errorMsg != null;
    }

    /**
     * An error found on the client side, such as a timeout or a failed write.
     */
    public void setClientErrorMsg(String clientErrorMsg) {
        this.errorMsg = clientErrorMsg;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public boolean isTimeout() {
        return isTimeout;
    }

    public void setIsTimeout(boolean isTimeout) {
        this.isTimeout = isTimeout;
    }

    @Override
    public String toString() {
        return "HSFResponse[status=" + status + ", appResponse=" + appResponse
                + (errorMsg == null ? "" : ", errorMsg=" + errorMsg) + "]";
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public void setStatus(byte status) {
        this.status = ResponseStatus.fromCode(status);
    }
}
