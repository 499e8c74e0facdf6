/*
 * Every constructor prepends "HSFTimeOutException-" to its first argument before passing it to
 * HSFException.
 */
package com.taobao.hsf.exception;

public class HSFTimeOutException extends HSFException {

    private static final long serialVersionUID = 1L;

    private static final String PREFIX = HSFTimeOutException.class.getSimpleName() + "-";

    public HSFTimeOutException(final String exceptionCode, final String desc) {
        super(PREFIX+exceptionCode, desc);
    }

    public HSFTimeOutException(final String exceptionCode, final String desc, Throwable t) {
        super(PREFIX+exceptionCode, desc, t);
    }

    /**
     * Here the prefix lands on the message, not the code: the code stays empty and the text reads
     * a line separator, then "error message : HSFTimeOutException-" plus errorMsg.
     */
    public HSFTimeOutException(final String errorMsg, final Throwable t) {
        super(PREFIX+errorMsg, t);
    }

}
