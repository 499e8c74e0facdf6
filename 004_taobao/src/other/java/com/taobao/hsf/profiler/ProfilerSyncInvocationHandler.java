/*
 * ProfilerSyncInvocationHandler implements SyncInvocationHandlerInterceptor, but every member
 * throws a RuntimeException giving the class name and its class loader. No instance can be built,
 * so it never wraps a SyncInvocationHandler or produces an RPCResult.
 */
package com.taobao.hsf.profiler;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.invocation.SyncInvocationHandlerInterceptor;

/**
 * The Tag and Order values mark the class but do not change the outcome: the constructor throws
 * for any caller.
 */
@Tag("client")
@Order(150)
public class ProfilerSyncInvocationHandler implements SyncInvocationHandlerInterceptor {
    public ProfilerSyncInvocationHandler() {
        throw new RuntimeException(new StringBuilder().append(ProfilerSyncInvocationHandler.class.getName()).append(" was loaded by ").append(ProfilerSyncInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public RPCResult invoke(Invocation invocation) throws Throwable {
        // invoke cannot reach a wrapped handler, because none is ever stored;
        // setSyncInvocationHandler also throws.
        throw new RuntimeException(new StringBuilder().append(ProfilerSyncInvocationHandler.class.getName()).append(" was loaded by ").append(ProfilerSyncInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setSyncInvocationHandler(SyncInvocationHandler invocationHandler) {
        // The handler argument is ignored, and the message is built fresh from the class and its
        // loader on each call.
        throw new RuntimeException(new StringBuilder().append(ProfilerSyncInvocationHandler.class.getName()).append(" was loaded by ").append(ProfilerSyncInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
