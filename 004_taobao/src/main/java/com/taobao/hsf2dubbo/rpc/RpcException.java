/*
 * Declares an exception type with six integer error-code constants, but each of its eight
 * constructors and every accessor throws a separate RuntimeException. That message names the class
 * loader that loaded this class and the container it says the class must come from. Because the
 * class is final and all constructors throw, no RpcException object can exist, so getCode, setCode
 * and the isX tests are unreachable on an instance. Only the code constants stay usable, since
 * they are compile-time constants that Java inlines into calling code.
 */
package com.taobao.hsf2dubbo.rpc;

public final class RpcException extends RuntimeException {

    /**
     * As a static final int with a literal value, each code is a constant variable: the compiler
     * copies the number into any class that reads it, and reading it does not initialize this
     * class, so callers can compare codes without running any of the throwing code here.
     */
    public static final int UNKNOWN_EXCEPTION = 0;

    public static final int NETWORK_EXCEPTION = 1;

    public static final int TIMEOUT_EXCEPTION = 2;

    /**
     * Codes run from 0 to 5 with no gaps; for example, a caller checking for a business error
     * compares its code with BIZ_EXCEPTION, which is the number 3 copied into that caller.
     */
    public static final int BIZ_EXCEPTION = 3;

    public static final int FORBIDDEN_EXCEPTION = 4;

    public static final int SERIALIZATION_EXCEPTION = 5;

    /**
     * Each constructor first runs the implicit super call to RuntimeException's no-argument
     * constructor and then throws its own new exception, so the object under construction is
     * discarded and the caller receives the message exception instead of an RpcException.
     */
    public RpcException() {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public RpcException(String message, Throwable cause) {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public RpcException(String message) {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public RpcException(Throwable cause) {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The code argument is neither stored nor checked; any int, including values outside 0 to 5,
     * yields the same RuntimeException.
     */
    public RpcException(int code) {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * message and cause are ignored as well, so the cause passed in is not attached to the thrown
     * exception as its cause.
     */
    public RpcException(int code, String message, Throwable cause) {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public RpcException(int code, String message) {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public RpcException(int code, Throwable cause) {
        if (true) throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No field holds a code; this getter and setCode below have nothing to read or write and throw
     * the same exception as the constructors.
     */
    public int getCode() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setCode(int code) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * None of the five isX tests compares a code against the constants; each throws before
     * returning, so none of them ever returns true or false.
     */
    public boolean isBiz() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isForbidded() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isTimeout() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isNetwork() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isSerialization() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.RpcException was loaded by ").append(RpcException.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
