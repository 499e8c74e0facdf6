/*
 * A serializable response type with no fields, whose constructor and all fourteen methods throw a
 * RuntimeException. The message is built from the class name, " was loaded by ", its class loader
 * and a fixed hint. No state is kept, so the getters and setters share nothing. Every access path,
 * including toString and the status and error checks, ends in the same exception.
 */
package com.taobao.hsf.domain;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class's shape. With no
 * instance fields, a serialized form carries no field data.
 */
public class HSFResponse implements Serializable {
    /**
     * Java deserialization does not call this constructor. It runs only the no-arg constructor of
     * the first non-serializable superclass, which here is Object.
     */
    public HSFResponse() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No result is returned, null included; reading the call's value ends in the exception.
     */
    public Object getAppResponse() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * The argument is dropped before anything could store it, and there is no field to hold it.
     */
    public void setAppResponse(Object o) {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Throws rather than returning null, so code that treats null as "no error" never reaches that
     * test.
     */
    public String getErrorMsg() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Any message, null or empty, meets the same throw.
     */
    public void setErrorMsg(String errorMsg) {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Answers neither true nor false, so an error check placed before reading the result fails at
     * this point.
     */
    public boolean isError() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Takes a client-side message but, like setErrorMsg, stores nothing and throws.
     */
    public void setClientErrorMsg(String clientErrorMsg) {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Returns no type string; the exception is the only outcome.
     */
    public String getErrorType() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Whatever type is passed, the call ends in the exception.
     */
    public void setErrorType(String errorType) {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * There is no timeout flag to read, so this throws instead of reporting false.
     */
    public boolean isTimeout() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Setting either true or false throws the same way.
     */
    public void setIsTimeout(boolean isTimeout) {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Because toString throws, string concatenation, String.valueOf and loggers that format this
     * object also fail with this exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * Gives no ResponseStatus, not even a default, so a switch on the status cannot run.
     */
    public ResponseStatus getStatus() {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * The status argument, null included, is neither checked nor kept.
     */
    public void setStatus(ResponseStatus status) {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * The byte code is never read, so known and unknown codes alike end in the exception.
     */
    public void setStatus(byte status) {
        throw new RuntimeException(new StringBuilder().append(HSFResponse.class.getName())
                .append(" was loaded by ")
                .append(HSFResponse.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
