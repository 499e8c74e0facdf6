/*
 * Implements the server filter contract, with a constructor, invoke and onResponse that each throw
 * a RuntimeException built from the class name and the loader that defined this class.
 * Construction never completes, so the two callbacks are unreachable through any instance made the
 * usual way. Code that builds a server filter chain containing this type stops with the loader
 * message before any request is handled.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(0)
public class CommonServerFilter implements ServerFilter {


    /**
     * Throws before returning an instance; the loader is read when the exception is thrown, so the
     * message names the loader actually in use.
     */
    public CommonServerFilter() {
        throw new RuntimeException("com.taobao.hsf.common.filter.CommonServerFilter was loaded by " + CommonServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation)
            throws Throwable {
        throw new RuntimeException("com.taobao.hsf.common.filter.CommonServerFilter was loaded by " + CommonServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult invocationResponse) {
        throw new RuntimeException("com.taobao.hsf.common.filter.CommonServerFilter was loaded by " + CommonServerFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
