/*
 * Runtime exception type that exposes an exception class name and message as strings. Every
 * constructor, getter and setter here throws a new RuntimeException naming the class loader, so a
 * GenericException can never be created, and its fields can never be read or written.
 */
package com.alibaba.dubbo.rpc.service;

/**
 * As a RuntimeException subclass it would be unchecked. Even so, no instance can exist, because
 * every constructor throws, including the implicit super call a subclass must make.
 */
public class GenericException extends RuntimeException {

    /**
     * The error thrown is a plain RuntimeException, not a GenericException. A catch block written
     * for GenericException will therefore not see it.
     */
    public GenericException() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.GenericException was loaded by " +
                com.alibaba.dubbo.rpc.service.GenericException.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both strings are ignored. The throw happens before anything could be stored, and there are
     * no fields to store into.
     */
    public GenericException(String exceptionClass, String exceptionMessage) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.GenericException was loaded by " +
                com.alibaba.dubbo.rpc.service.GenericException.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The given cause is not chained onto the thrown RuntimeException, so its stack trace is lost
     * and only the loader message is reported.
     */
    public GenericException(Throwable cause) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.GenericException was loaded by " +
                com.alibaba.dubbo.rpc.service.GenericException.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unreachable in practice, because every constructor throws, and a subclass constructor must
     * call one of them.
     */
    public String getExceptionClass() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.GenericException was loaded by " +
                com.alibaba.dubbo.rpc.service.GenericException.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The value is discarded. The call throws the loader message without recording anything.
     */
    public void setExceptionClass(String exceptionClass) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.GenericException was loaded by " +
                com.alibaba.dubbo.rpc.service.GenericException.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a message, null or otherwise. It throws like every other member of the class.
     */
    public String getExceptionMessage() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.GenericException was loaded by " +
                com.alibaba.dubbo.rpc.service.GenericException.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is ignored. A later getExceptionMessage would throw anyway rather than echo it.
     */
    public void setExceptionMessage(String exceptionMessage) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.service.GenericException was loaded by " +
                com.alibaba.dubbo.rpc.service.GenericException.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
