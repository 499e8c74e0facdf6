/*
 * Client filter at order 200 in which every entry point throws a RuntimeException whose message
 * names the class loader that loaded the class, so any attempt to build or use it fails at once
 * with that loader in the message.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 校验请求
 *
 */
@Order(200)
public class InvocationValidationFilter implements ClientFilter {

    /**
     * Throws before any instance can exist, so ordinary construction never succeeds;
     * Class.getClassLoader returns null for the bootstrap loader, which the string concatenation
     * prints as null.
     */
    public InvocationValidationFilter() {
        super();
        throw new RuntimeException("com.taobao.hsf.remoting.service.InvocationValidationFilter was loaded by "
            + InvocationValidationFilter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws the same message instead of passing the invocation on to nextInvocationHandler, so no
     * future is returned.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler nextInvocationHandler, Invocation invocation)
            throws Throwable {
        throw new RuntimeException("com.taobao.hsf.remoting.service.InvocationValidationFilter was loaded by "
            + InvocationValidationFilter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws as well, so no response is inspected.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.remoting.service.InvocationValidationFilter was loaded by "
            + InvocationValidationFilter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
