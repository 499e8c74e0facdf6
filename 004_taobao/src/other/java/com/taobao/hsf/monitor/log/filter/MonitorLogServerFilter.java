/*
 * The class declares a server-side filter with an Order of 270. Its constructor, invoke and
 * onResponse each throw a RuntimeException naming this class and the loader that loaded it.
 */
package com.taobao.hsf.monitor.log.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(270)
public class MonitorLogServerFilter implements ServerFilter {
    public MonitorLogServerFilter() {
        throw new RuntimeException(new StringBuilder().append(MonitorLogServerFilter.class.getName()).append(" was loaded by ").append(MonitorLogServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The handler is not invoked, so a request reaching this filter never continues to the next
     * handler and gets the exception instead of a future.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append(MonitorLogServerFilter.class.getName()).append(" was loaded by ").append(MonitorLogServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Unlike the client filter, this class has no metadata setter. onResponse ignores both
     * arguments, so null values still lead to the same exception.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append(MonitorLogServerFilter.class.getName()).append(" was loaded by ").append(MonitorLogServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
