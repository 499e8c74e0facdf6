/*
 * Declares an HSF server-side invocation interceptor, tagged server with order value 180, that
 * also accepts service metadata and lifecycle calls. The constructor and each method throw a
 * RuntimeException naming the class loader that loaded the class, so none of invoke,
 * setServiceMetadata, start or stop does any work. Because the constructor throws, no instance can
 * be created through it.
 */
package com.taobao.hsf2dubbo;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Tag(value = "server")
@Order(value = 180)
public class DubboServerFilterAsyncInvocationHandlerInterceptor extends AbstractInvocationHandlerInterceptor implements ServiceMetadataAware, LifeCycle {
    /**
     * The implicit super() call runs before this body, so the no-argument constructor of
     * AbstractInvocationHandlerInterceptor executes before the exception.
     */
    public DubboServerFilterAsyncInvocationHandlerInterceptor() {
        // The condition is the constant true, so the throw always happens.
        if (true) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * No ListenableFuture is produced, and the invocation argument is not read.
     */
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The metadata is not stored; the call throws at once.
     */
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * start and stop both throw, so a lifecycle that calls start and then stop fails on the first
     * call.
     */
    public void start() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void stop() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboServerFilterAsyncInvocationHandlerInterceptor was loaded by ").append(DubboServerFilterAsyncInvocationHandlerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
