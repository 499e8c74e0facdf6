/*
 * HSF invocation handler with prototype scope whose constructor and invoke both throw a
 * RuntimeException naming the class loader, so no call is ever sent.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Scope(Scope.Option.PROTOTYPE)
@Name("HSF")
public class RemotingRPCProtocolComponent implements InvocationHandler {

    /**
     * Static and volatile, so it can be set and read across threads without an instance, which the
     * constructor never allows.
     */
    public static volatile boolean ENABLE_OPTIMIZED_HESSIAN;

    public RemotingRPCProtocolComponent() {
        super();
        throw new RuntimeException("com.taobao.hsf.remoting.service.RemotingRPCProtocolComponent was loaded by "
            + RemotingRPCProtocolComponent.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws the same message instead of returning a future.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.remoting.service.RemotingRPCProtocolComponent was loaded by "
            + RemotingRPCProtocolComponent.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
