/*
 * Declares an interceptor tagged for the server side at order 50 that extends
 * AbstractInvocationHandlerInterceptor and accepts an ApplicationModel. Its constructor, invoke
 * and setApplicationModel each throw a RuntimeException whose message names this class and the
 * class loader that defined it. The interceptor therefore never forwards to its delegate and never
 * changes a thread's context class loader.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Tag("server")
@Order(50)
public class ServerContextInvocationHandler extends AbstractInvocationHandlerInterceptor implements ApplicationModelAware {

    public ServerContextInvocationHandler() {
        // The superclass constructor runs first, then this throws, so no instance of this
        // interceptor is ever completed.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ServerContextInvocationHandler was loaded by ").append(ServerContextInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        // The delegate inherited from the superclass is never called, so the chain stops here with
        // the exception.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ServerContextInvocationHandler was loaded by ").append(ServerContextInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        // The model is neither stored nor read; the call ends in the same exception as the rest of
        // the class.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ServerContextInvocationHandler was loaded by ").append(ServerContextInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
