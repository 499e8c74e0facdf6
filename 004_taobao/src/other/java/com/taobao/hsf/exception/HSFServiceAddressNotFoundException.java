/*
 * Declares an HSFException subtype whose constructor fails while it evaluates the argument for
 * super, so the error names this class rather than HSFException.
 */
package com.taobao.hsf.exception;

public class HSFServiceAddressNotFoundException extends HSFException {
    /**
     * exceptionCode and msg are never used; notLoadedByPandora throws before anything is passed
     * upward.
     */
    public HSFServiceAddressNotFoundException(String exceptionCode, String msg) {
        super(notLoadedByPandora());
    }

    // Fails before the parent constructor can run
    private static String notLoadedByPandora() {
        // The String return type lets the call sit inside super(...), but no value is ever
        // returned.
        throw new RuntimeException(
                "com.taobao.hsf.exception.HSFServiceAddressNotFoundException was loaded by " + HSFServiceAddressNotFoundException.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
