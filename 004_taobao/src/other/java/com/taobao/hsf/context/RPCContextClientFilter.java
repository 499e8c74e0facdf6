/*
 * Declares a client-side filter with an Order value of 10000, an invoke that receives the next
 * handler and the invocation, and an onResponse callback. Its constructor and both methods throw a
 * RuntimeException naming the loader that loaded this class.
 */
package com.taobao.hsf.context;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(10000)
public class RPCContextClientFilter implements ClientFilter{

    /**
     * Throwing at construction means no instance exists, so invoke and onResponse are never
     * reached.
     */
    public RPCContextClientFilter() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContextClientFilter was loaded by ").append(RPCContextClientFilter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before calling next, so the invocation is never passed along.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invoction)
            throws Throwable {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContextClientFilter was loaded by ").append(RPCContextClientFilter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for any invocation and result, null included.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContextClientFilter was loaded by ").append(RPCContextClientFilter.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
