/*
 * Declares a server-side invocation filter carrying @Order(450) whose constructor, invoke and
 * onResponse each throw a RuntimeException naming the class and its loader. The constructor's
 * throw means no instance is ever created, so neither callback runs on a real object and no state
 * passes between invoke and onResponse.
 */
package com.taobao.hsf.plugins.octopus;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(450)
public class OctopusServerFilter implements ServerFilter{

    @SuppressWarnings("unused")
    public OctopusServerFilter() {
        throw new RuntimeException(new StringBuilder().append(OctopusServerFilter.class.getName()).append(" was loaded by ").append(OctopusServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }

    /**
     * Returns ListenableFuture<RPCResult> by signature, but the throw comes before nextHandler is
     * used, so no downstream handler sees the request.
     */
    @Override
    @SuppressWarnings("unused")
    public ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append(OctopusServerFilter.class.getName()).append(" was loaded by ").append(OctopusServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws without reading invocation or rpcResult, so no response is processed here.
     */
    @Override
    @SuppressWarnings("unused")
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append(OctopusServerFilter.class.getName()).append(" was loaded by ").append(OctopusServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }
}
