/*
 * Prefixes the code with the class's simple name and a dash, e.g. "x1" becomes
 * "HSFServiceAddressNotFoundException-x1", before passing it on.
 */
package com.taobao.hsf.exception;

public class HSFServiceAddressNotFoundException extends HSFException{
    private static final long serialVersionUID = 1L;

    private static final String PREFIX = HSFServiceAddressNotFoundException.class.getSimpleName() + "-";
    public HSFServiceAddressNotFoundException(final String exceptionCode, final String desc) {
        super(PREFIX+exceptionCode, desc);
    }
}
