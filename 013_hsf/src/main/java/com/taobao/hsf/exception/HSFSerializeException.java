/*
 * Serialization error type that puts the class's simple name and a hyphen in front of every
 * exception code before handing it to HSFException.
 */
package com.taobao.hsf.exception;

/**
 * HSFSerializeException
 * 序列化异常
 * 
 *
 */
public class HSFSerializeException extends HSFException {
    private static final long   serialVersionUID = 2437792990985578399L;
    /**
     * For the code "001", the stored code becomes "HSFSerializeException-001".
     */
    private static final String PREFIX           = HSFSerializeException.class.getSimpleName()
                                                   + "-";

    public HSFSerializeException(String exceptionCode, String desc) {
        super(PREFIX + exceptionCode, desc);
    }

    public HSFSerializeException(String exceptionCode, String desc, Throwable t) {
        super(PREFIX + exceptionCode, desc, t);
    }

    public HSFSerializeException(String exceptionCode, Throwable t) {
        super(PREFIX + exceptionCode, t);
    }
}
