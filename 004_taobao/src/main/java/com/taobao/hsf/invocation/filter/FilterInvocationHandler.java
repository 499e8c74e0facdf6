/*
 * Sends each invocation through a filter chain that RPCFilterBuilder builds around delegate, the
 * rest of the handler chain, using this service's metadata.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Runs the service's ClientFilters or ServerFilters (see {@link RPCFilterBuilder}) in front of the
 * rest of the invocation handler chain.
 */
@Tag(value = {"client", "server"})
@Order(150)
public class FilterInvocationHandler extends AbstractInvocationHandlerInterceptor
        implements ServiceMetadataAware, LifeCycle {

    // Held only so that start can pass it to the builder, so it must be set before start runs.
    private ServiceMetadata serviceMetadata;
    // Head of the built chain, whose tail calls delegate; it is null until start runs, so invoke
    // depends on start having run.
    private InvocationHandler filterChain;

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        return filterChain.invoke(invocation);
    }

    @Override
    public void setServiceMetadata(ServiceMetadata metadata) {
        this.serviceMetadata = metadata;
    }

    /**
     * Runs after setInvocationHandler and setServiceMetadata.
     */
    @Override
    public void start() {
        // Built once and reused for every call; delegate must already be set here, since the tail
        // keeps that handler.
        filterChain = RPCFilterBuilder.buildInvokerChain(delegate, serviceMetadata);
    }

    // Nothing is torn down; filterChain stays as built.
    @Override
    public void stop() {
    }
}
