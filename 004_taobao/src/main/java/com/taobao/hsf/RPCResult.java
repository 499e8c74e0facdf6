/*
 * Adapts one invocation-level result for code written against this package's type; it holds only
 * the wrapped reference, which getRpcResult hands back for passing to code that expects the
 * invocation-level class.
 */
package com.taobao.hsf;

import com.taobao.hsf.domain.HSFResponse;

/**
 * 调用返回结果: the older filters' view of a com.taobao.hsf.invocation.RPCResult; every call goes
 * to the wrapped result, so what an older filter changes the rest of the chain sees.
 */
public class RPCResult {

    /**
     * Final and set once; the constructor does not check for null, so a null argument makes the
     * first delegated call throw NullPointerException.
     */
    private final com.taobao.hsf.invocation.RPCResult result;

    public RPCResult(com.taobao.hsf.invocation.RPCResult result) {
        this.result = result;
    }

    public com.taobao.hsf.invocation.RPCResult getRpcResult() {
        return result;
    }

    public HSFResponse getHsfResponse() {
        return result.getHsfResponse();
    }

    public void setHsfResponse(HSFResponse hsfResponse) {
        result.setHsfResponse(hsfResponse);
    }

    public Object getAppResponse() {
        return result.getAppResponse();
    }

    public String getErrorMsg() {
        return result.getErrorMsg();
    }

    public boolean isError() {
        return result.isError();
    }

    public void setAppResponse(Object appResponse) {
        result.setAppResponse(appResponse);
    }

    public void setErrorMsg(String errorMsg) {
        result.setErrorMsg(errorMsg);
    }

    /**
     * Goes to the wrapped result's own setClientErrorMsg, a separate setter from setErrorMsg
     * above.
     */
    public void setClientErrorMsg(String errorMsg) {
        result.setClientErrorMsg(errorMsg);
    }

    public String getErrorType() {
        return result.getErrorType();
    }

    public void setErrorType(String errorType) {
        result.setErrorType(errorType);
    }

    public boolean isTimeout() {
        return result.isTimeout();
    }

    public void setIsTimeout(boolean isTimeout) {
        result.setIsTimeout(isTimeout);
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
