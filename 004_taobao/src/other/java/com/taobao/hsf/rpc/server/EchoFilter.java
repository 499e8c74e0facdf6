/*
 * Declares the server filter EchoFilter with Order 190. Its constructor and both callback methods
 * only throw a RuntimeException that names the loading class loader, so no reply is ever built
 * here and no instance can exist.
 */
package com.taobao.hsf.rpc.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(190)
public class EchoFilter implements ServerFilter {

    /**
     * Throwing here makes invoke and onResponse unreachable, since both need an instance.
     */
    public EchoFilter() {
        throw new RuntimeException("com.taobao.hsf.rpc.server.EchoFilter was loaded by " + EchoFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // Neither argument is read; the exception takes the place of any ListenableFuture result.
        throw new RuntimeException("com.taobao.hsf.rpc.server.EchoFilter was loaded by " + EchoFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult result) {
        // Returns nothing and reads nothing before throwing.
        throw new RuntimeException("com.taobao.hsf.rpc.server.EchoFilter was loaded by " + EchoFilter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
