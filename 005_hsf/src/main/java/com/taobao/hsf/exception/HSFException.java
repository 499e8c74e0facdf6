/*
 * Unchecked exception that keeps the error code and the raw description in separate fields and
 * also folds both into the message text.
 */
package com.taobao.hsf.exception;

public class HSFException extends RuntimeException {
    private static final long serialVersionUID = -4112893957263497578L;

    private static final String lineSeparator = System.getProperty("line.separator");

    private final String exceptionCode;
    private final String desc;

    public HSFException(final String exceptionCode, final String errorMsg, final Throwable t) {
        // Example: code "HSF-0001" and message "timeout" give "HSF-0001", a line separator, then
        // "error message : timeout"; a null message leaves just the code.
        super(errorMsg == null ? exceptionCode : exceptionCode + lineSeparator + "error message : " + errorMsg, t);
        this.exceptionCode = exceptionCode;
        this.desc = errorMsg;
    }

    public HSFException(final String errorMsg) {
        // Uses an empty code, so the message begins with the line separator.
        this("", errorMsg);
    }

    public HSFException(final String exceptionCode, final String desc) {
        this(exceptionCode, desc, null);
    }

    public HSFException(final String errorMsg, final Throwable t) {
        this("", errorMsg, t);
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getDesc() {
        return desc;
    }
}
