/*
 * Declares a checked IOException subtype whose four constructors and two accessors all refuse to
 * run. Each one throws an unchecked RuntimeException whose message names this class and the class
 * loader that loaded it. The constructors throw before returning, so no caller ever receives an
 * instance. Because the failure is a RuntimeException, it propagates past any catch block written
 * for IOException instead of being handled there.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import java.io.IOException;

public class HessianProtocolException extends IOException {
    public HessianProtocolException() {
        // The if (true) guard always holds, so the throw runs on every call. The message
        // concatenates getClassLoader(), which Java renders as the text null when the bootstrap
        // loader loaded the class.
        if (true) {
            throw new RuntimeException(HessianProtocolException.class.getName() + " was loaded by "
                                       + HessianProtocolException.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The message is never passed to IOException or stored, so this form fails exactly like the
     * no-argument form.
     */
    public HessianProtocolException(String message) {
        if (true) {
            throw new RuntimeException(HessianProtocolException.class.getName() + " was loaded by "
                                       + HessianProtocolException.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Neither message nor rootCause reaches the superclass, so nothing is chained before the
     * throw.
     */
    public HessianProtocolException(String message, Throwable rootCause) {
        if (true) {
            throw new RuntimeException(HessianProtocolException.class.getName() + " was loaded by "
                                       + HessianProtocolException.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public HessianProtocolException(Throwable rootCause) {
        if (true) {
            throw new RuntimeException(HessianProtocolException.class.getName() + " was loaded by "
                                       + HessianProtocolException.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Declared to return Throwable, yet it compiles with no return statement because the method
     * never completes normally.
     */
    public Throwable getRootCause() {
        throw new RuntimeException(HessianProtocolException.class.getName() + " was loaded by "
                                   + HessianProtocolException.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides Throwable.getCause, so any code that walks the cause chain of an instance would
     * get this RuntimeException instead of a cause.
     */
    @Override
    public Throwable getCause() {
        throw new RuntimeException(HessianProtocolException.class.getName() + " was loaded by "
                                   + HessianProtocolException.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
