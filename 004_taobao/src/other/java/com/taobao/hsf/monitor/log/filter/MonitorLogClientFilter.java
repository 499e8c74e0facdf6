/*
 * The class declares a client-side invocation filter with an Order of 30 and a
 * ServiceMetadataAware hook; its constructor and all its methods throw a RuntimeException naming
 * this class and its class loader. A chain that creates filters through this constructor fails at
 * that point. This happens before setServiceMetadata, invoke or onResponse could be reached, so no
 * call passes through it.
 */
package com.taobao.hsf.monitor.log.filter;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(30)
public class MonitorLogClientFilter implements ClientFilter, ServiceMetadataAware {
    public MonitorLogClientFilter() {
        throw new RuntimeException(new StringBuilder().append(MonitorLogClientFilter.class.getName()).append(" was loaded by ").append(MonitorLogClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The invocationHandler is never called, so the invocation is not forwarded down the chain and
     * no ListenableFuture reaches the caller.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append(MonitorLogClientFilter.class.getName()).append(" was loaded by ").append(MonitorLogClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is read from the RPCResult, so a null result or invocation produces the same
     * exception.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append(MonitorLogClientFilter.class.getName()).append(" was loaded by ").append(MonitorLogClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The metadata is not kept, so invoke has no per-service state to consult.
     */
    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(MonitorLogClientFilter.class.getName()).append(" was loaded by ").append(MonitorLogClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
