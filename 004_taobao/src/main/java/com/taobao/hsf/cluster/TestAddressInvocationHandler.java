/*
 * Client-side invocation interceptor that also accepts service metadata, yet every member,
 * constructor included, throws a RuntimeException whose message names this class and the class
 * loader that loaded it. Because construction itself fails, no instance is ever produced.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

// Placeholder stub: every member fails unless the real class is supplied by the Pandora Container.
@Tag("client")
@Order(100)
public class TestAddressInvocationHandler extends AbstractInvocationHandlerInterceptor implements ServiceMetadataAware {
    /**
     * The superclass constructor runs before the throw, so its effects take place even though no
     * object is returned; a subclass fails the same way because it must chain to this constructor.
     */
    public TestAddressInvocationHandler() {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TestAddressInvocationHandler was loaded by ").append(TestAddressInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    @Override
    public void setServiceMetadata(final ServiceMetadata serviceMetadata) {
        // The loader is appended through its toString, and a null loader, as Class.getClassLoader
        // returns for the bootstrap loader, shows up as the text null.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TestAddressInvocationHandler was loaded by ").append(TestAddressInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ListenableFuture<RPCResult> invoke(final Invocation invocation) throws Throwable {
        // Though declared to return a future and throw Throwable, it fails at once with an
        // unchecked exception, so no future ever reaches the caller.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.TestAddressInvocationHandler was loaded by ").append(TestAddressInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
