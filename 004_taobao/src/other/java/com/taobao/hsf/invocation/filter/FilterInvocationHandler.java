/*
 * Every member, the constructor included, throws a RuntimeException whose message names the class
 * loader that loaded this class and says the container named there should load it instead. The
 * tags, order and interfaces can still be read from the class, since reading them needs no
 * instance. Because the only constructor throws, ordinary construction never reaches the instance
 * methods.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

// Placeholder class: the real implementation is supplied by the Pandora container at runtime.
@Tag(value = {"client", "server"})
@Order(150)
public class FilterInvocationHandler extends AbstractInvocationHandlerInterceptor
        implements ServiceMetadataAware, LifeCycle {
    // The only constructor; a subclass must call it too, so subclassing does not avoid the
    // exception.
    public FilterInvocationHandler() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.FilterInvocationHandler was loaded by "
                    + FilterInvocationHandler.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }
    }

    // Fails on every call before the invocation is read, so no filter runs.
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.FilterInvocationHandler was loaded by "
                + FilterInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    // The metadata is never stored.
    @Override
    public void setServiceMetadata(ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.FilterInvocationHandler was loaded by "
                + FilterInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    // No chain is built; start fails like the other members.
    @Override
    public void start() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.FilterInvocationHandler was loaded by "
                + FilterInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    // Even stop throws, so a shutdown that calls stop sees this exception too.
    @Override
    public void stop() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.FilterInvocationHandler was loaded by "
                + FilterInvocationHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }
}
