/*
 * Declares an invocation interceptor tagged for both client and server, with order value 150. It
 * also accepts service metadata and start and stop lifecycle calls. The constructor and every
 * method throw a RuntimeException whose message names the class and the loader that loaded it, and
 * says a different container must load it. No state is kept, so there is no call order to follow:
 * construction fails first.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Tag({"client", "server"})
@Order(150)
public class MeshFilterInvocationHandler extends AbstractInvocationHandlerInterceptor implements ServiceMetadataAware, LifeCycle {
    public MeshFilterInvocationHandler() {
        // The constant condition makes the throw unconditional. Construction of this class, or of
        // any subclass through super(), fails before any field or chain setup runs.
        if (true)
            throw new RuntimeException(new StringBuilder(128).append(MeshFilterInvocationHandler.class.getName()).append(" was loaded by ").append(MeshFilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Throws before delegating, so a request routed here ends with the exception rather than a
    // future. Callers receive it as the Throwable the signature declares.
    public ListenableFuture<RPCResult> invoke(Invocation request) throws Throwable {
        throw new RuntimeException(new StringBuilder(128).append(MeshFilterInvocationHandler.class.getName()).append(" was loaded by ").append(MeshFilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // The metadata argument is neither read nor stored; the call throws at once, for null as for
    // any other value.
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder(128).append(MeshFilterInvocationHandler.class.getName()).append(" was loaded by ").append(MeshFilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // start and stop both throw, so a lifecycle manager calling either gets the exception instead
    // of a change of state.
    public void start() {
        throw new RuntimeException(new StringBuilder(128).append(MeshFilterInvocationHandler.class.getName()).append(" was loaded by ").append(MeshFilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void stop() {
        throw new RuntimeException(new StringBuilder(128).append(MeshFilterInvocationHandler.class.getName()).append(" was loaded by ").append(MeshFilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
