/*
 * Declares a synchronous client interceptor that also receives service metadata and a next handler
 * and takes part in start and stop. Its constructor and all five methods throw a RuntimeException
 * carrying the class name and its loader. Because construction itself fails, the setters and
 * lifecycle methods cannot be reached through an instance, and loading the type through this
 * loader fails at first use.
 */
package com.taobao.hsf2dubbo;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.invocation.SyncInvocationHandlerInterceptor;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag("client")
@Order(10)
public class DubboClientFilterSyncInvocationHandlerInterceptor implements SyncInvocationHandlerInterceptor, ServiceMetadataAware, LifeCycle {

    /**
     * The sole constructor, so every subclass fails at construction as well.
     */
    public DubboClientFilterSyncInvocationHandlerInterceptor() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor was loaded by " +
                        DubboClientFilterSyncInvocationHandlerInterceptor.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Throws before reading the invocation, so no call is passed on to a next handler.
     */
    @Override
    public RPCResult invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor was loaded by " +
                        DubboClientFilterSyncInvocationHandlerInterceptor.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * start and stop both throw, so code that drives this object's lifecycle gets an exception
     * from either call.
     */
    @Override
    public void start() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor was loaded by " +
                        DubboClientFilterSyncInvocationHandlerInterceptor.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    @Override
    public void stop() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor was loaded by " +
                        DubboClientFilterSyncInvocationHandlerInterceptor.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Nothing is stored; the method throws on entry whether the metadata is null or not.
     */
    @Override
    public void setServiceMetadata(ServiceMetadata metadata) {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor was loaded by " +
                        DubboClientFilterSyncInvocationHandlerInterceptor.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * The next handler is not kept either, so no chain link is formed through this object.
     */
    @Override
    public void setSyncInvocationHandler(SyncInvocationHandler nextInvocationHandler) {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.DubboClientFilterSyncInvocationHandlerInterceptor was loaded by " +
                        DubboClientFilterSyncInvocationHandlerInterceptor.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
