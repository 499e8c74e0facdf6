/*
 * Implements InvocationHandler, but both construction and invoke throw a RuntimeException naming
 * this class and its loader. So no handler instance exists, and no invocation is carried out or
 * answered with a future.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 本地调用
 */
@Name("clientSideSimpleReflectInvocation")
public class DirectServiceReflectInvocationHandler implements InvocationHandler {

    /**
     * Neither the supplier nor the class loader argument is stored or used before the throw.
     */
    public DirectServiceReflectInvocationHandler(DirectServiceSupplierInterface supplier,
                                                 ClassLoader classLoader) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceReflectInvocationHandler was loaded by ").append(DirectServiceReflectInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Although declared to throw Throwable, it throws a RuntimeException and never returns a
     * ListenableFuture of an RPCResult.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.DirectServiceReflectInvocationHandler was loaded by ").append(DirectServiceReflectInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }
}
