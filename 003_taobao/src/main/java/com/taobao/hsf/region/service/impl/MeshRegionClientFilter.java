/*
 * Declares a client-side invocation filter for mesh regions that also accepts service metadata,
 * but its constructor and each method throw a RuntimeException naming the class and its class
 * loader. The @Order and @Tag values are the only data the class carries. Neither invoke nor
 * onResponse ever passes control to next or inspects the result, so the filter cannot take part in
 * a call chain.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(450)
@Tag("mesh")
public class MeshRegionClientFilter implements ClientFilter, ServiceMetadataAware {

    /**
     * The message is built with a StringBuilder, so a null class loader, as the bootstrap loader
     * reports, is appended as the text null instead of causing a NullPointerException.
     */
    public MeshRegionClientFilter() {
        throw new RuntimeException(new StringBuilder().append(MeshRegionClientFilter.class.getName()).append(" was loaded by ").append(MeshRegionClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The throws Throwable clause is never exercised here: the thrown RuntimeException is
     * unchecked, so callers receive it whatever that clause allows.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append(MeshRegionClientFilter.class.getName()).append(" was loaded by ").append(MeshRegionClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append(MeshRegionClientFilter.class.getName()).append(" was loaded by ").append(MeshRegionClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The metadata argument is neither stored nor checked, so a null value fails in the same way
     * as a real one.
     */
    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(MeshRegionClientFilter.class.getName()).append(" was loaded by ").append(MeshRegionClientFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
}
