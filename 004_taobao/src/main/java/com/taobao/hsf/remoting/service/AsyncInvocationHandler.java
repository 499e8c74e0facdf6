/*
 * Declares a client-side invocation interceptor that also accepts service metadata, but its
 * constructor and every method throw a RuntimeException instead of doing work. The message is
 * built with a StringBuilder from the class name, the text " was loaded by ", the result of
 * getClassLoader(), and a note naming the container the class must be loaded by. The only
 * constructor throws, so no instance can be created, and invoke and setServiceMetadata cannot run
 * on a constructed object.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Tag("client")
@Order(51)
public class AsyncInvocationHandler extends AbstractInvocationHandlerInterceptor implements ServiceMetadataAware {
    /**
     * Private nested Func1 whose two call methods both throw the same kind of RuntimeException.
     * That message names this nested class and its loader, not the outer class.
     */
    private static class LegacyFutureBridgeFunc implements Func1 {

        public Object call(RPCResult rpcResult) {
            throw new RuntimeException(new StringBuilder().append(LegacyFutureBridgeFunc.class.getName()).append(" was loaded by ").append(LegacyFutureBridgeFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        @Override
        public Object call(Object o) {
            throw new RuntimeException(new StringBuilder().append(LegacyFutureBridgeFunc.class.getName()).append(" was loaded by ").append(LegacyFutureBridgeFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        // If getClassLoader() returns null, as it does for classes on the bootstrap loader,
        // StringBuilder.append writes the text "null", so the message still builds without a
        // NullPointerException.
        throw new RuntimeException(new StringBuilder().append(AsyncInvocationHandler.class.getName()).append(" was loaded by ").append(AsyncInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The constructor throws, so any subclass constructor, which must call this one, fails the
     * same way.
     */
    public AsyncInvocationHandler() {
        throw new RuntimeException(new StringBuilder().append(AsyncInvocationHandler.class.getName()).append(" was loaded by ").append(AsyncInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(AsyncInvocationHandler.class.getName()).append(" was loaded by ").append(AsyncInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
