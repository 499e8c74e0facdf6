/*
 * Declares a StatusRuntimeException subtype with two static create factories, one taking an
 * HSFResponse and one taking a Throwable, plus a getter for a response status code. The
 * constructor passes the result of a throwing helper to super, and the factories and the getter
 * throw directly. Every path therefore ends in a RuntimeException naming the class loader.
 */
package com.taobao.hsf.io.netty.h2.exception;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.io.netty.h2.Status;
import com.taobao.hsf.io.netty.h2.StatusRuntimeException;

// Stub class; the real implementation is supplied by the Pandora container.
public class BizWrapperException extends StatusRuntimeException {
    public BizWrapperException(Status status, ResponseStatus respstatus) {
        // The helper's Status return type lets its call appear as the super argument, which Java
        // evaluates before the superclass constructor. Neither constructor parameter is ever read.
        super(notLoadedByPandora());
    }

    // Fails before the superclass constructor runs.
    private static Status notLoadedByPandora() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.exception.BizWrapperException was loaded by " + BizWrapperException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both factories throw before inspecting their argument, so null and non-null inputs fail the
     * same way.
     */
    public static BizWrapperException create(HSFResponse hsfResponse) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.exception.BizWrapperException was loaded by " + BizWrapperException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static BizWrapperException create(Throwable throwable) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.exception.BizWrapperException was loaded by " + BizWrapperException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns the code as a String rather than as the ResponseStatus the constructor accepts, and
     * throws like the rest.
     */
    public String getResponseStatusCode() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.exception.BizWrapperException was loaded by " + BizWrapperException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
