/*
 * Declares an IOException whose two constructors each take a root Throwable, and it overrides
 * getCause. Both constructors and the override throw a RuntimeException naming the class and its
 * loader, so no wrapper is ever built and no cause is reported.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import java.io.IOException;

public class IOExceptionWrapper extends IOException {
    /**
     * rootCause is not handed to IOException's constructor, so it is lost even before the guard
     * throws.
     */
    public IOExceptionWrapper(Throwable rootCause) {
        if (true) {
            throw new RuntimeException(IOExceptionWrapper.class.getName() + " was loaded by "
                                       + IOExceptionWrapper.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * This form also discards message; neither argument is stored or chained.
     */
    public IOExceptionWrapper(String message,
                              Throwable rootCause) {
        if (true) {
            throw new RuntimeException(IOExceptionWrapper.class.getName() + " was loaded by "
                                       + IOExceptionWrapper.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws instead of returning rootCause, which was never stored anywhere.
     */
    @Override
    public Throwable getCause() {
        throw new RuntimeException(IOExceptionWrapper.class.getName() + " was loaded by "
                                   + IOExceptionWrapper.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
