/*
 * Declares an HSF server filter with order value 140 whose constructor and both callbacks throw a
 * RuntimeException naming the class loader that loaded the class, so this code yields no working
 * instance.
 */
package com.taobao.hsf2dubbo;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(value = 140)
public class DubboGenericServerFilter implements ServerFilter {
    
    /**
     * Object's constructor runs first and then the throw, so construction never completes.
     */
    public DubboGenericServerFilter() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboGenericServerFilter was loaded by ").append(DubboGenericServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    /**
     * Although it is declared to throw Throwable, it raises only the unchecked RuntimeException.
     * nextInvocationHandler is never called, so the chain does not continue past this filter.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler nextInvocationHandler, Invocation invocation)
            throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboGenericServerFilter was loaded by ").append(DubboGenericServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    /**
     * Response handling is blocked too: neither argument is read before the throw.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboGenericServerFilter was loaded by ").append(DubboGenericServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
