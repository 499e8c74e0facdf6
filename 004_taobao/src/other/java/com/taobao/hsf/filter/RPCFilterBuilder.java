/*
 * Declares a builder for chains of RPCFilter nodes, with nested head and tail node types and a
 * result function. Every method body and the constructor throw a RuntimeException naming the
 * class, its loader and the container expected to load it. The public static methods can be called
 * without an instance and throw on every call, whatever handler or metadata is passed. The nested
 * HeadNode and TailNode use RPCFilterNode's implicit constructor, so they can be instantiated, but
 * each of their overrides throws too.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.Invocation;
import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * {@link com.taobao.hsf.filter.RPCFilter}链构造器
 */
public class RPCFilterBuilder {
    
    /**
     * The public constructor throws, so new RPCFilterBuilder() never yields an object and the
     * static methods are the only reachable entry points.
     */
    public RPCFilterBuilder() {
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterBuilder.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterBuilder.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * This static check on service metadata never answers true or false; it throws for any
     * argument, null included.
     */
    public static boolean hasOldExtension(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterBuilder.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterBuilder.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * By signature it takes the final local handler plus service metadata and returns a handler.
     * As written, it throws before touching either argument, so callers never get a chain back.
     */
    public static InvocationHandler buildInvokerChain(InvocationHandler localInvoker, ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterBuilder.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterBuilder.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    
    /**
     * Private tail node of the chain. Its message uses TailNode.class, whose getName gives the
     * binary nested name com.taobao.hsf.filter.RPCFilterBuilder$TailNode, so the error points at
     * the nested type rather than the builder.
     */
    private static class TailNode extends RPCFilterNode {
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            throw new RuntimeException(new StringBuilder(128)
                    .append(TailNode.class.getName())
                    .append(" was loaded by ")
                    .append(TailNode.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }

        /**
         * The tail's response callback throws for every invocation and result, so a response never
         * passes back through it.
         */
        @Override
        public void onResponse(Invocation invocation, RPCResult rpcResult) {
            throw new RuntimeException(new StringBuilder(128)
                    .append(TailNode.class.getName())
                    .append(" was loaded by ")
                    .append(TailNode.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }

        /**
         * Because toString throws, string concatenation, logging or a debugger display of a
         * TailNode raises the exception instead of showing the node.
         */
        @Override
        public String toString() {
            throw new RuntimeException(new StringBuilder(128)
                    .append(TailNode.class.getName())
                    .append(" was loaded by ")
                    .append(TailNode.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }
    }

    /**
     * Private head node. Like TailNode it overrides invoke and onResponse, but not toString, so it
     * inherits RPCFilterNode's toString, which also throws.
     */
    private static class HeadNode extends RPCFilterNode {
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            throw new RuntimeException(new StringBuilder(128)
                    .append(HeadNode.class.getName())
                    .append(" was loaded by ")
                    .append(HeadNode.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }

        @Override
        public void onResponse(Invocation invocation, RPCResult rpcResult) {
            throw new RuntimeException(new StringBuilder(128)
                    .append(HeadNode.class.getName())
                    .append(" was loaded by ")
                    .append(HeadNode.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }
    }
    
    /**
     * Implements the raw Func1 type, so call(Object) is the override and call(RPCResult) is an
     * extra overload. An argument statically typed RPCResult binds to the overload at compile
     * time, while calls made through a Func1 reference reach call(Object).
     */
    public static class FilterFunc  implements Func1 {
        public RPCResult call(RPCResult result){
            throw new RuntimeException(new StringBuilder(128)
                    .append(FilterFunc.class.getName())
                    .append(" was loaded by ")
                    .append(FilterFunc.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }

        /**
         * Both overloads throw the same FilterFunc message, so whichever one overload resolution
         * selects, no result is ever transformed or returned.
         */
        @Override
        public Object call(Object o) {
            throw new RuntimeException(new StringBuilder(128)
                    .append(FilterFunc.class.getName())
                    .append(" was loaded by ")
                    .append(FilterFunc.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }
    }

}
