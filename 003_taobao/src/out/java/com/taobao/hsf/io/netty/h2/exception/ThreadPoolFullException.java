/*
 * Declares a final StatusRuntimeException subtype with a no-argument constructor and a Metadata
 * constructor. Both pass the helper's result to super, so every construction throws a
 * RuntimeException naming the class loader.
 */
package com.taobao.hsf.io.netty.h2.exception;

import com.taobao.hsf.io.netty.h2.Metadata;
import com.taobao.hsf.io.netty.h2.Status;
import com.taobao.hsf.io.netty.h2.StatusRuntimeException;

// Stub class; the real implementation is supplied by the Pandora container.
public final class ThreadPoolFullException extends StatusRuntimeException {
    /**
     * This field is public, static and not final, and nothing here assigns it, so it reads as null
     * unless other code sets it. No constructor call here can produce a value for it.
     */
    public static ThreadPoolFullException INSTANCE;

    public ThreadPoolFullException() {
        super(notLoadedByPandora());
    }

    public ThreadPoolFullException(Metadata metadata) {
        super(notLoadedByPandora());
    }

    // Fails before the superclass constructor runs.
    private static Status notLoadedByPandora() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.exception.ThreadPoolFullException was loaded by " + ThreadPoolFullException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
