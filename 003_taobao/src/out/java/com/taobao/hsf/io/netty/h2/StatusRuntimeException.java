/*
 * Extends RuntimeException with constructors taking a Status and optional Metadata trailers, plus
 * accessors for them. None of them does that work: each constructor and method throws a new plain
 * RuntimeException. The message names the class loader that loaded this class, so the failure
 * shows which loader picked it up.
 */
package com.taobao.hsf.io.netty.h2;

public class StatusRuntimeException extends RuntimeException {
    /**
     * Before this body runs, the implicit super() call reaches Throwable's constructor, which
     * calls the overridden fillInStackTrace below, so construction already fails there with the
     * same message.
     */
    public StatusRuntimeException(Status status) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.StatusRuntimeException was loaded by " + StatusRuntimeException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
    }

    public StatusRuntimeException(Status status, Metadata trailers) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.StatusRuntimeException was loaded by " + StatusRuntimeException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throwing here rather than returning this makes every path that records a stack trace fail,
     * construction included.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.StatusRuntimeException was loaded by " + StatusRuntimeException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both accessors are final, so no subclass can override them, and they throw no matter how the
     * instance was obtained.
     */
    public final Status getStatus() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.StatusRuntimeException was loaded by " + StatusRuntimeException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public final Metadata getTrailers() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.StatusRuntimeException was loaded by " + StatusRuntimeException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
