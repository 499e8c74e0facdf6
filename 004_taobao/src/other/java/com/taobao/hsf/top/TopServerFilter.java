/*
 * A server filter carrying @Order(100) whose constructor, invoke and onResponse each throw a
 * RuntimeException naming this class and the loader that loaded it. As a result, no call passes
 * through it.
 */
package com.taobao.hsf.top;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(100)
public class TopServerFilter implements ServerFilter {
    /**
     * Construction fails first, so the filter cannot be instantiated by a plain new and no later
     * method is normally reached.
     */
    public TopServerFilter() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.top.TopServerFilter was loaded by ")
                .append(TopServerFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * invocationHandler is never called and no future is returned, so the request does not go on
     * to the next handler. The declared Throwable is met by an unchecked exception.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation)
            throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.top.TopServerFilter was loaded by ")
                .append(TopServerFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * rpcResult is neither read nor changed before the throw.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.top.TopServerFilter was loaded by ")
                .append(TopServerFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

}
