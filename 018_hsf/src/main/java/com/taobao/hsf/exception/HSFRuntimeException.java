/*
 * Unchecked exception type whose constructors each pass their arguments straight to the matching
 * RuntimeException constructor, so message, cause, suppression and stack-trace handling follow the
 * JDK rules.
 */
package com.taobao.hsf.exception;

public class HSFRuntimeException extends RuntimeException {
    public HSFRuntimeException() {
    }

    public HSFRuntimeException(String message) {
        super(message);
    }

    public HSFRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public HSFRuntimeException(Throwable cause) {
        super(cause);
    }

    public HSFRuntimeException(String message, Throwable cause, boolean enableSuppression,
                               boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
