/*
 * Declares a client-tagged synchronous interceptor that also accepts service metadata, but gives
 * it no behaviour. The constructor and all three interface methods throw a RuntimeException whose
 * message names the class and its class loader. Because the constructor throws, neither an
 * instance nor a subclass instance can exist. The failure therefore shows up at the first attempt
 * to instantiate the class, not when a call passes through it.
 */
package com.taobao.hsf.rpc.client;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.invocation.SyncInvocationHandlerInterceptor;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * 客户端并发控制
 * 
 * @Ignore
 */
@Tag("client")
@Order(0)
public class ClientConcurrencyLimiter implements SyncInvocationHandlerInterceptor, ServiceMetadataAware {

    /**
     * Any code that builds an interceptor chain with this class stops here, before
     * setSyncInvocationHandler or setServiceMetadata can run. The exception is unchecked, so it
     * reaches callers without a throws clause.
     */
    public ClientConcurrencyLimiter() {
        throw new RuntimeException(ClientConcurrencyLimiter.class.getName() + " was loaded by " + ClientConcurrencyLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @Ignore 设置调用链上的下一个invocationHandler
     * @param syncInvocationHandler
     */
    @Override
    public void setSyncInvocationHandler(SyncInvocationHandler syncInvocationHandler) {
        // Stores no reference to the next handler, so the chain is never linked through this
        // object.
        throw new RuntimeException(ClientConcurrencyLimiter.class.getName() + " was loaded by " + ClientConcurrencyLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @Ignore 调用执行
     * @param invocation
     * @return
     * @throws Throwable
     */
    @Override
    public RPCResult invoke(Invocation invocation) throws Throwable {
        // Neither forwards the invocation to a next handler nor returns an RPCResult. The failure
        // is an unchecked RuntimeException, not a checked Throwable thrown by a handler.
        throw new RuntimeException(ClientConcurrencyLimiter.class.getName() + " was loaded by " + ClientConcurrencyLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param serviceMetadata
     * @Ignore
     */
    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        // The metadata is dropped, because the class has no field to keep it.
        throw new RuntimeException(ClientConcurrencyLimiter.class.getName() + " was loaded by " + ClientConcurrencyLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
