/*
 * Defines the request object for a Dubbo RPC call, but every constructor and method throws a
 * RuntimeException instead of doing work. Each message is rebuilt per call from the class name
 * plus DubboRequest.class.getClassLoader(), so the text shows which class loader defined this copy
 * of the class. That helps trace a classpath that resolved the wrong definition. No constructor
 * can return. Any instance that exists anyway, for example one made by Java deserialization, which
 * does not run these constructors, still fails on every method. Only the static
 * DUBBO_LOOKUP_REQUEST field can be used without an exception.
 */
package com.alibaba.dubbo.rpc.dubbo.internal;

import com.alibaba.com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Implements Serializable but declares no instance fields, so a serialized instance carries no
 * request data. The shape callers expect is visible only in the constructor and accessor
 * signatures.
 */
public class DubboRequest implements Serializable {

    /**
     * Public, static and not final, so any code may overwrite it. Nothing here assigns it, so it
     * reads null until something else sets it.
     */
    public static DubboRequest DUBBO_LOOKUP_REQUEST;

    /**
     * Because this no-argument constructor throws too, new DubboRequest() never returns. Java
     * deserialization skips it, since deserialization runs only the no-argument constructor of the
     * first non-serializable superclass, here Object.
     */
    public DubboRequest() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * If the bootstrap loader defined the class, getClassLoader() returns null, and string
     * concatenation then prints the word null in the message.
     */
    public DubboRequest(String serviceName, String methodName, Method method, Object[] parameters) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The arguments are never read, so null or mismatched values give the same exception as the
     * other constructors.
     */
    public DubboRequest(String serviceName, String serviceVersion, String methodName, String[] paramTypeNames, Object[] parameters) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accessors fail the same way as the constructors, so reaching an instance through
     * deserialization or the static field still yields no data.
     */
    public String getServiceName() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getMethodName() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String[] getParamTypeNames() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object[] getParameters() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setParameters(Object[] parameters) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ClassNotFoundException is declared but never thrown from this body. The unchecked
     * RuntimeException escapes any catch clause written only for the declared type.
     */
    public Class<?>[] resolveParamTypes(ClassLoader classLoader) throws ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither overload can raise its declared IOException or ClassNotFoundException. Both throw
     * the RuntimeException before touching the class loader or the flag.
     */
    public Object[] readParameters(ClassLoader classLoader) throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object[] readParameters(ClassLoader classLoader, boolean isForOverLoad) throws IOException, ClassNotFoundException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The passed Hessian reader is neither stored nor read, so a caller keeps sole ownership of it
     * and must close it itself.
     */
    public void setParamInputStream(AbstractHessianInput in) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the array nor the offset is checked or kept, so bad offsets produce the same
     * RuntimeException as valid ones.
     */
    public void setRawData(byte[] rawData, int offset) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[] getRawData() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getOffset() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getServiceVersion() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * If a caller invokes close() in a finally block, its RuntimeException replaces any exception
     * already propagating from the try block.
     */
    public void close() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Since toString also throws, logging an instance or concatenating it into a string fails with
     * this exception instead of printing.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest was loaded by " + DubboRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
