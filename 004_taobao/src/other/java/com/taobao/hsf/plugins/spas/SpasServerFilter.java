/*
 * Server-side filter whose constructor and all three methods throw a RuntimeException naming the
 * class and the class loader that loaded it.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Implements ServerFilter and ServiceMetadataAware only as signatures; none of their methods
 * completes normally.
 */
@Order(400)
public class SpasServerFilter implements ServerFilter, ServiceMetadataAware {
    /**
     * Instantiating it through new always fails, including from a subclass.
     */
    public SpasServerFilter() {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServerFilter was loaded by " + SpasServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws without calling next, so an incoming request is not passed to the next handler and no
     * future is returned.
     */
    public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServerFilter was loaded by " + SpasServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on each result, leaving it untouched.
     */
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServerFilter was loaded by " + SpasServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The metadata is not kept; the setter throws as soon as it is called.
     */
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServerFilter was loaded by " + SpasServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
