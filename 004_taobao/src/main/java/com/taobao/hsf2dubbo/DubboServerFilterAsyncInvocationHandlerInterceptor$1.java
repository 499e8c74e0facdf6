/*
 * Implements the Dubbo Invoker interface with getUrl, isAvailable, destroy, getInterface and
 * invoke, and each of them throws a RuntimeException that reports the class loader that loaded
 * this class. It declares no constructor, so instances can be made. Unlike DubboFilterUtil$1, it
 * leaves toString to Object, so formatting an instance still works.
 */
package com.taobao.hsf2dubbo;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcException;

class DubboServerFilterAsyncInvocationHandlerInterceptor$1
        implements Invoker
{
    /**
     * A StringBuilder assembles the message on each call from the class name, the loader and fixed
     * guidance text; a null loader would be appended as the text null.
     */
    public URL getUrl()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor$1 was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isAvailable()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor$1 was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * destroy also throws, so cleanup code that calls it on this invoker must be ready for an
     * exception.
     */
    public void destroy()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor$1 was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The wildcard return type Class<?> differs from the raw Class in DubboFilterUtil$1, but both
     * methods throw before returning.
     */
    public Class<?> getInterface()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor$1 was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The exception is a plain RuntimeException, not an RpcException, so a catch for RpcException
     * around invoke lets it through; the invocation argument is not read.
     */
    public Result invoke(Invocation invocation)
            throws RpcException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor$1 was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
