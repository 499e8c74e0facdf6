/*
 * Makes this exception impossible to create: every attempt to construct it fails with a
 * RuntimeException whose message names the class loader that loaded this class.
 */
package com.alibaba.dubbo.registry.support;

public class SkipFailbackWrapperException extends RuntimeException {

    /**
     * Throwable's constructor calls fillInStackTrace, so the override below already throws during
     * the implicit super() call, and this constructor body is never reached.
     */
    public SkipFailbackWrapperException(Throwable cause) {
        if (true) {
            throw new RuntimeException("com.alibaba.dubbo.registry.support.SkipFailbackWrapperException was loaded by " + SkipFailbackWrapperException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        throw new RuntimeException("com.alibaba.dubbo.registry.support.SkipFailbackWrapperException was loaded by " + SkipFailbackWrapperException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
