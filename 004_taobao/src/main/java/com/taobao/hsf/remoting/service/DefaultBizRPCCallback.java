/*
 * Declares a final, context-aware RPC callback built from an invocation, a result future and a
 * send listener. Its constructor, operationComplete and onThrowable each throw a RuntimeException
 * naming the class and its class loader. Being final, it cannot be subclassed to change that.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.remoting.client.SendCallBackListener;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public final class DefaultBizRPCCallback extends AbstractContextAwareRPCCallback {

    public DefaultBizRPCCallback(Invocation invocation,
                                 final ListenableFuture<RPCResult> resultFuture,
                                 SendCallBackListener listener) {
        // Java requires the superclass constructor call first, so it runs with two null arguments
        // before the throw below is reached. None of the three parameters is passed on.
        super(null, null);
        throw new RuntimeException(new StringBuilder().append(DefaultBizRPCCallback.class.getName()).append(" was loaded by ").append(DefaultBizRPCCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    public void operationComplete(RPCResult result) {
        throw new RuntimeException(new StringBuilder().append(DefaultBizRPCCallback.class.getName()).append(" was loaded by ").append(DefaultBizRPCCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    protected void onThrowable(Throwable t) {
        throw new RuntimeException(new StringBuilder().append(DefaultBizRPCCallback.class.getName()).append(" was loaded by ").append(DefaultBizRPCCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
