/*
 * An invocation-handler interceptor that also implements ServiceMetadataAware, ProtocolAware and
 * LifeCycle. Its constructor and every method throw a RuntimeException naming this class and its
 * class loader. So it keeps no state, and no order of calls changes the outcome: the first call
 * that touches it, construction included, fails.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ProtocolAware;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.List;

public class MeshRegistryInvocationHandler extends AbstractInvocationHandlerInterceptor implements
        ServiceMetadataAware, ProtocolAware, LifeCycle {
    /**
     * Throws on every construction. With no instance possible, the instance methods below cannot
     * be reached through normal calls.
     */
    public MeshRegistryInvocationHandler() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Declared to return a list of HeadRouter, but it throws, so a caller never gets a list, empty
     * or otherwise.
     */
    public List<HeadRouter> getStrategies() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Returns an int by its signature, but throws first. No reference count is read or changed.
     */
    public int refer() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws just as refer does, so the two can never be balanced against each other.
     */
    public int unrefer() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Declared to return a ListenableFuture of RPCResult, yet it fails synchronously. The
     * RuntimeException reaches the caller directly, not through a failed future.
     */
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws, so a start-then-stop sequence fails at start and never reaches stop.
     */
    public void start() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws on its own as well, whether or not start ran before it.
     */
    public void stop() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws before storing anything, so a null protocol and a valid one give the same exception.
     */
    public void setProtocol(Protocol protocol) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * As with setProtocol, the metadata argument is never read or stored.
     */
    public void setServiceMetadata(ServiceMetadata metadata) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistryInvocationHandler.class.getName()).append
                (" was loaded by ").append(MeshRegistryInvocationHandler.class.getClassLoader()).append(", it should" +
                " be loaded by Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
}
