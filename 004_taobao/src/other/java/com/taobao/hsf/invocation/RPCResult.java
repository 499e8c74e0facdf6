/*
 * Keeps the public shape of the invocation result while holding no state: the constructor and each
 * method throw a RuntimeException whose message names the class loader that defined this class and
 * the container meant to load it. Nothing is read or stored, and no HSFResponse, context or map is
 * ever created.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.domain.HSFResponse;

import java.util.Map;

public class RPCResult {
    /**
     * Throws before returning, so new RPCResult() yields no instance and code that builds a result
     * fails at that point.
     */
    public RPCResult() {
        // getClassLoader is called on this class, not on the caller's, so the message names
        // whichever loader defined it; a class defined by the bootstrap loader would show null
        // there.
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
    /**
     * Throws rather than returning any InvocationType, so there is no default value to read.
     */
    public InvocationType getInvocationType() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * The argument is ignored, null included; nothing is stored and the call throws.
     */
    public void setInvocationType(InvocationType invocationType) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public ResponseContext getResponseContext() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
    /**
     * No HSFResponse is created or returned; the call throws.
     */
    public HSFResponse getHsfResponse() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void setHsfResponse(HSFResponse hsfResponse) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * Like the other response accessors down to setStatus, this reaches no HSFResponse and throws
     * at once.
     */
    public Object getAppResponse() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
    public void setAppResponse(Object appResponse) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public String getErrorMsg() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void setErrorMsg(String errorMsg) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * A boolean check throws instead of returning false, so code that branches on isError or
     * isTimeout gets an exception, not a branch.
     */
    public boolean isError() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void setClientErrorMsg(String errorMsg) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }


    public String getErrorType() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
    public void setErrorType(String errorType) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public boolean isTimeout() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
    public void setIsTimeout(boolean timeout) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void setStatus(byte status) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * Because this throws, String.valueOf and string concatenation with an instance throw as well.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning null or a map.
     */
    public Map getAttachments() {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }


    public void setAttachments(Map attachments) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * No map is created; key and value are ignored and the call throws.
     */
    public void putAttachment(String str, Object obj) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }


    /**
     * Throws for every key, present or not, so there is no null result to test for.
     */
    public Object getAttachment(String str) {
        throw new RuntimeException("com.taobao.hsf.invocation.RPCResult was loaded by " + RPCResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
