/*
 * ProfilerServerFilter throws a RuntimeException from its constructor and from both ServerFilter
 * methods, and each message names the class and the loader that loaded it. Construction therefore
 * always fails, and the filter never wraps an invocation or sees a response.
 */
package com.taobao.hsf.profiler;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Whatever the Order value is used for, building an instance still ends in the constructor's
 * exception.
 */
@Order(value = 260)
public class ProfilerServerFilter implements ServerFilter {
    public ProfilerServerFilter() {
        throw new RuntimeException(new StringBuilder().append(ProfilerServerFilter.class.getName()).append(" was loaded by ").append(ProfilerServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // invoke never calls invocationHandler and never returns a future; the unchecked exception
        // passes straight to the caller.
        throw new RuntimeException(new StringBuilder().append(ProfilerServerFilter.class.getName()).append(" was loaded by ").append(ProfilerServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        // onResponse throws as well, so a caller passing an RPCResult here gets the same error
        // message.
        throw new RuntimeException(new StringBuilder().append(ProfilerServerFilter.class.getName()).append(" was loaded by ").append(ProfilerServerFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
