/*
 * Implements the Dubbo Invoker contract, but each of its five methods throws a RuntimeException
 * naming DubboClientFilterSyncInvocationHandlerInterceptor$1 and this class's loader. It has an
 * implicit constructor, so it can be built; the failure comes at the first method call.
 */
package com.taobao.hsf2dubbo;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcException;

class DubboClientFilterInvoker implements Invoker {
    /**
     * Even plain queries such as the interface, the URL and availability throw, so code that only
     * inspects this invoker fails as well.
     */
    @Override
    public Class<?> getInterface() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor$1 was loaded by " +
                        DubboClientFilterInvoker.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    @Override
    public URL getUrl() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor$1 was loaded by " +
                        DubboClientFilterInvoker.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    @Override
    public boolean isAvailable() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor$1 was loaded by " +
                        DubboClientFilterInvoker.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Cleanup throws too, and the exception is unchecked and not declared, so nothing in the
     * signature warns a caller.
     */
    @Override
    public void destroy() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor$1 was loaded by " +
                        DubboClientFilterInvoker.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * RpcException is the declared failure, but the thrown RuntimeException is not one, so a
     * handler that catches RpcException alone does not catch it.
     */
    @Override
    public Result invoke(Invocation invocation) throws RpcException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor$1 was loaded by " +
                        DubboClientFilterInvoker.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
