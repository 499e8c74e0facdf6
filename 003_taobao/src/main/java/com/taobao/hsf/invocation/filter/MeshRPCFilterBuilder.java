/*
 * Groups static helpers for building an invocation handler chain, two chain node types and a
 * result function. Each of them throws a RuntimeException naming the class, its loader and the
 * container expected to load it. The two buildInvokerChain overloads take the last handler and
 * service metadata, one of them also a client-side flag, and neither returns a chain. HeadNode and
 * TailNode extend RPCFilterNode and declare no constructor, so whether they can be created depends
 * only on that parent; their own methods throw.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public class MeshRPCFilterBuilder {

    public MeshRPCFilterBuilder() {
        // Only the builder's own constructor throws here. The static methods and nested classes
        // need no builder instance and fail on their own when called.
        throw new RuntimeException(new StringBuilder(128).append(MeshRPCFilterBuilder.class.getName()).append(" was loaded by ").append(MeshRPCFilterBuilder.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Takes the handler meant to end the chain and the service metadata, with no side flag. It
     * throws before reading either argument, so null arguments give the same exception.
     */
    public static InvocationHandler buildInvokerChain(InvocationHandler lastFilter, ServiceMetadata metadata) {
        throw new RuntimeException(new StringBuilder(128).append(MeshRPCFilterBuilder.class.getName()).append(" was loaded by ").append(MeshRPCFilterBuilder.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Whether isClientSide is true or false, the same exception is thrown, so the flag changes
     * nothing here.
     */
    public static InvocationHandler buildInvokerChain(InvocationHandler lastFilter, ServiceMetadata metadata,
                                                      boolean isClientSide) {
        throw new RuntimeException(new StringBuilder(128).append(MeshRPCFilterBuilder.class.getName()).append(" was loaded by ").append(MeshRPCFilterBuilder.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Private nested node, so only code in this builder can create it. Both invoke and onResponse
     * throw with a message built from HeadNode's name and loader.
     */
    private static class HeadNode extends RPCFilterNode {
        

        public ListenableFuture<RPCResult> invoke(Invocation request) throws Throwable {
            throw new RuntimeException(new StringBuilder(128).append(HeadNode.class.getName()).append(" was loaded by ").append(HeadNode.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Returns void, so the exception is the only outcome a response callback gets from this
         * node.
         */
        public void onResponse(Invocation request, RPCResult result) {
            throw new RuntimeException(new StringBuilder(128).append(HeadNode.class.getName()).append(" was loaded by ").append(HeadNode.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * Like HeadNode, but it also overrides toString, which matters for callers that print or log a
     * node.
     */
    private static class TailNode extends RPCFilterNode {

        public ListenableFuture<RPCResult> invoke(Invocation request) throws Throwable {
            throw new RuntimeException(new StringBuilder(128).append(TailNode.class.getName()).append(" was loaded by ").append(TailNode.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        public void onResponse(Invocation request, RPCResult result) {
            throw new RuntimeException(new StringBuilder(128).append(TailNode.class.getName()).append(" was loaded by ").append(TailNode.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Because toString throws, string concatenation with a TailNode, or a logger that formats
         * one, also raises the exception, not only a call to invoke.
         */
        public String toString() {
            throw new RuntimeException(new StringBuilder(128).append(TailNode.class.getName()).append(" was loaded by ").append(TailNode.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * call(RPCResult) overloads call(Object). Java picks it at compile time when the argument's
     * static type is RPCResult, and picks call(Object) otherwise. Both throw the same exception.
     */
    public static class FilterFunc implements Func1 {

        public Object call(Object o) {
            throw new RuntimeException(new StringBuilder(128).append(FilterFunc.class.getName()).append(" was loaded by ").append(FilterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        public RPCResult call(RPCResult rpcResult) {
            throw new RuntimeException(new StringBuilder(128).append(FilterFunc.class.getName()).append(" was loaded by ").append(FilterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }


}
