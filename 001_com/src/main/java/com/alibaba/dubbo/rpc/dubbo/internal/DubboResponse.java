/*
 * Declares the response object for the same RPC calls, with public error codes and value-type
 * markers as compile-time constants. Every constructor and method, like the request class, throws
 * a RuntimeException naming the class loader that defined it. The int and char constants are
 * static final and initialized from literals. Other code that references them therefore gets the
 * values inlined when it is compiled, and reading them neither runs anything here nor initializes
 * the class. The no-argument constructor and the static factory error both throw, so this code
 * never produces an instance.
 */
package com.alibaba.dubbo.rpc.dubbo.internal;

import com.alibaba.com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;
import java.io.Serializable;

public class DubboResponse implements Serializable {

    /**
     * Codes are plain ints rather than an enum, so error and setError accept any int. Only these
     * values are named here, and nothing maps a code to a message.
     */
    public static final int ERROR_CODE_THREAD_POOL_EXHAUSTED = 1;
    public static final int ERROR_CODE_ARG_CLASS_NOT_FOUND = 3;
    public static final int ERROR_CODE_ARG_NOT_DESERIALIZED = 4;
    public static final int ERROR_CODE_METHOD_NOT_FOUND = 5;
    public static final int ERROR_CODE_METHOD_INVOKE_FAILURE = 6;
    public static final int ERROR_CODE_UNKNOW = 999;
    /**
     * Markers are chars rather than an enum, so setValue(Object, char) accepts any char. Its body
     * throws before looking at it.
     */
    public static final char TYPE_RETURN_VALUE = 'r';
    public static final char TYPE_THROWN_EXCEPTION = 't';

    public DubboResponse() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before building anything, so none of the error codes above can be wrapped in a
     * response through this factory.
     */
    public static DubboResponse error(final int errorCode, final String errorMessage) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every query method throws, so a caller cannot branch on hasError, isThrownException or
     * hasValue to pick a path.
     */
    public boolean hasError() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getErrorMessage() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getErrorCode() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setError(int errorCode, String errorMessage) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isThrownException() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * IOException is declared, but the unchecked RuntimeException comes out instead, whatever
     * returnType and classLoader are, including null.
     */
    public Object readValue(Class<?> returnType, ClassLoader classLoader) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload and setValue(Object) below fail identically, whatever the value or marker.
     */
    public void setValue(Object value, char type) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object getValue() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setValue(Object value) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean hasValue() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Hessian reader passed in is not retained, so the caller remains responsible for closing
     * it.
     */
    public void setValueInputStream(AbstractHessianInput input) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with the request's close(), calling this in a finally block replaces any exception
     * already in flight with this RuntimeException.
     */
    public void close() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse was loaded by " + DubboResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
