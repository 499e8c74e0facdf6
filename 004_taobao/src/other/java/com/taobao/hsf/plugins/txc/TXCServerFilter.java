/*
 * Every constructor and method of TXCServerFilter throws a RuntimeException whose message gives
 * the class name and its class loader. As a result, no instance can be made and the filter never
 * joins an invocation. It still implements ServerFilter and ServiceMetadataAware, so it compiles
 * and loads wherever those types are expected; the failure comes only when it is constructed.
 */
package com.taobao.hsf.plugins.txc;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * TXC 服务端处理器
 *
 */
@Order(350)
public class TXCServerFilter implements ServerFilter, ServiceMetadataAware {

    /**
     * Throwing here stops construction, so the invoke, onResponse and setServiceMetadata bodies
     * below cannot be reached through an instance of this class.
     */
    public TXCServerFilter() {
        throw new RuntimeException(new StringBuilder().append(TXCServerFilter.class.getName()).append(" was loaded by ").append(TXCServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // Although invoke declares Throwable, the error thrown is an unchecked RuntimeException,
        // and no ListenableFuture is ever returned.
        throw new RuntimeException(new StringBuilder().append(TXCServerFilter.class.getName()).append(" was loaded by ").append(TXCServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException(new StringBuilder().append(TXCServerFilter.class.getName()).append(" was loaded by ").append(TXCServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        // This fails the same way; StringBuilder appends a null class loader as the text null.
        throw new RuntimeException(new StringBuilder().append(TXCServerFilter.class.getName()).append(" was loaded by ").append(TXCServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
