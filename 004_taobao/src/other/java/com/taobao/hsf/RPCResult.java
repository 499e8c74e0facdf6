/*
 * Declares a result view with an HSF response, an application response, an error message, a client
 * error message, an error type and a timeout flag, plus access to an invocation-level result.
 * Every constructor and method throws a RuntimeException that names the class and its loader. The
 * single constructor takes the invocation result but throws before storing it, and there are no
 * fields, so nothing is kept between calls. Because every subclass constructor chains to it,
 * ordinary construction always fails, which leaves the method bodies reachable only through an
 * instance created some other way.
 */
package com.taobao.hsf;

import com.taobao.hsf.domain.HSFResponse;

/**
 * 调用返回结果
 */
public class RPCResult {

    /**
     * The argument is never read; even a null argument yields the same RuntimeException.
     */
    public RPCResult(com.taobao.hsf.invocation.RPCResult result) {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Declared to return the fully qualified invocation-level RPCResult, a different class from
     * this one despite the shared simple name; it throws instead.
     */
    public com.taobao.hsf.invocation.RPCResult getRpcResult() {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Get HSF response data object.
     *
     * @return HSF response
     */
    public HSFResponse getHsfResponse() {
        // The throw takes the place of the documented return, so no HSFResponse is ever handed
        // back.
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The response argument is discarded before anything could be stored.
     */
    public void setHsfResponse(HSFResponse hsfResponse) {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The application response is typed as Object, so callers would have to cast it; this body
     * throws before returning anything.
     */
    public Object getAppResponse() {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws the shared message instead of returning an error text or null.
     */
    public String getErrorMsg() {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isError, and isTimeout below, do not fall back to false; they throw like every other member.
     */
    public boolean isError() {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the application response fails without storing the value.
     */
    public void setAppResponse(Object appResponse) {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The server-side error message setter throws and records nothing.
     */
    public void setErrorMsg(String errorMsg) {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A separate setter from setErrorMsg for the client-side message; it also throws and keeps
     * nothing.
     */
    public void setClientErrorMsg(String errorMsg) {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getter.
     */
    public String getErrorType() {
        // The throw replaces the getter's return value, so no error type string is produced.
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * setter.
     */
    public void setErrorType(String errorType) {
        // The setter ignores its argument and throws the identical RuntimeException.
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as isError: a boolean is declared, but only the exception comes out.
     */
    public boolean isTimeout() {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Timeout state cannot be set because the body throws first.
     */
    public void setIsTimeout(boolean isTimeout) {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overriding toString with a throwing body means string concatenation, String.valueOf or a
     * logger formatting an instance would raise this RuntimeException instead of printing text.
     */
    @Override
    public String toString() {
        throw new RuntimeException(RPCResult.class.getName() + " was loaded by "
            + RPCResult.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
