/*
 * Declares a Dubbo RpcInvocation built from a reflected Method, its arguments and an HSF
 * Invocation, with accessors for that invocation, for the method and for an HSF RPCResult. The
 * constructor and each accessor throw a RuntimeException built from this class's name and the
 * class loader that defined it. The class declares no fields, so the getters have nothing to read
 * and the setter has nothing to write.
 */
package com.taobao.hsf.remoting.adaptor.dubbo;

import com.alibaba.dubbo.rpc.RpcInvocation;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;

import java.lang.reflect.Method;

/**
 * This file stands for nothing but fake class.
 */
public class ExtendRpcInvocation extends RpcInvocation {

    /**
     * The implicit no-argument superclass constructor runs before this throw, so whatever it does
     * still happens; none of the three arguments is stored.
     */
    public ExtendRpcInvocation(Method method, Object[] arguments, Invocation invocation) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.ExtendRpcInvocation was loaded by ").append(ExtendRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No result is ever returned; every call ends in the exception.
     */
    public RPCResult getRpcResult() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.ExtendRpcInvocation was loaded by ").append(ExtendRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The setter throws before storing anything, so a later getRpcResult call could never observe
     * the value passed here.
     */
    public void setRpcResult(RPCResult rpcRresult) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.ExtendRpcInvocation was loaded by ").append(ExtendRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This throws rather than returning the Method that was passed to the constructor.
     */
    public Method getMethod() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.ExtendRpcInvocation was loaded by ").append(ExtendRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The Invocation passed to the constructor is not kept, so this accessor has nothing to hand
     * back and throws.
     */
    public Invocation getInvocation() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.adaptor.dubbo.ExtendRpcInvocation was loaded by ").append(ExtendRpcInvocation.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
