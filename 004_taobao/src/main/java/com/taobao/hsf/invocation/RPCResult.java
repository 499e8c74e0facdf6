/*
 * Carries the outcome of one invocation, with most accessors forwarding to the held HSFResponse
 * instead of keeping copies of their own. Beside it sit a single ResponseContext, an invocation
 * type that starts as BIZ, and an attachments map that exists only once it is set or the first
 * entry is put.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.domain.HSFResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of one invocation: the HSFResponse, the context to answer the request with, and
 * attachments sent back with it. The response accessors read and write the HSFResponse.
 */
public class RPCResult {

    /**
     * Created eagerly so the forwarding accessors work on a new instance; setHsfResponse swaps in
     * another object, after which each of them reads and writes that one, and a null here makes
     * them throw NullPointerException.
     */
    private HSFResponse hsfResponse = new HSFResponse();
    /**
     * Final, so callers fill in this one context through getResponseContext rather than replacing
     * it.
     */
    private final ResponseContext responseContext = new ResponseContext();
    private InvocationType invocationType = InvocationType.BIZ;
    /**
     * Stays null until setAttachments or the first putAttachment, so getAttachments can return
     * null.
     */
    private Map attachments;

    public InvocationType getInvocationType() {
        return invocationType;
    }

    public void setInvocationType(InvocationType invocationType) {
        this.invocationType = invocationType;
    }

    public ResponseContext getResponseContext() {
        return responseContext;
    }

    public HSFResponse getHsfResponse() {
        return hsfResponse;
    }

    public void setHsfResponse(HSFResponse hsfResponse) {
        this.hsfResponse = hsfResponse;
    }

    public Object getAppResponse() {
        return hsfResponse.getAppResponse();
    }

    public void setAppResponse(Object appResponse) {
        hsfResponse.setAppResponse(appResponse);
    }

    public String getErrorMsg() {
        return hsfResponse.getErrorMsg();
    }

    public void setErrorMsg(String errorMsg) {
        hsfResponse.setErrorMsg(errorMsg);
    }

    public boolean isError() {
        return hsfResponse.isError();
    }

    public void setClientErrorMsg(String errorMsg) {
        hsfResponse.setClientErrorMsg(errorMsg);
    }

    public String getErrorType() {
        return hsfResponse.getErrorType();
    }

    public void setErrorType(String errorType) {
        hsfResponse.setErrorType(errorType);
    }

    public boolean isTimeout() {
        return hsfResponse.isTimeout();
    }

    public void setIsTimeout(boolean timeout) {
        hsfResponse.setIsTimeout(timeout);
    }

    public void setStatus(byte status) {
        hsfResponse.setStatus(status);
    }

    @Override
    public String toString() {
        return "RPCResult[" + hsfResponse + "]";
    }

    public Map getAttachments() {
        return attachments;
    }

    /**
     * Keeps the given map itself, so later changes by the caller show here and putAttachment
     * writes into the caller's map.
     */
    public void setAttachments(Map attachments) {
        this.attachments = attachments;
    }

    public void putAttachment(String str, Object obj) {
        // The map is created on the first put only, so a result with no attachments carries no
        // map.
        if (attachments == null) {
            attachments = new HashMap();
        }
        attachments.put(str, obj);
    }

    public Object getAttachment(String str) {
        // A missing key, a key mapped to null and no map at all each give null.
        return attachments == null ? null : attachments.get(str);
    }
}
