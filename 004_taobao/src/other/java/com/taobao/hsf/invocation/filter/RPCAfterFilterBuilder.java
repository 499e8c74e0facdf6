/*
 * Every constructor and method here throws a RuntimeException whose message names the class loader
 * that loaded the throwing class and says the container named there should load it. Both
 * buildInvokerChain overloads fail before reading their arguments, so no after-cluster chain is
 * returned and no filter gets metadata. The nested FilterFunc, TailNode and HeadNode fail the same
 * way, each giving its binary name with $ in the message. The two nodes take their links and
 * default constructor from RPCAfterFilterNode, whose constructor does not throw.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;

// Placeholder class: the real implementation is supplied by the Pandora container at runtime.
public class RPCAfterFilterBuilder {
    /**
     * Throws on construction, so no instance exists; only the static builders can be reached
     * without one.
     */
    public RPCAfterFilterBuilder() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder was loaded by "
                + RPCAfterFilterBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * Neither the handler nor the metadata is read.
     */
    public static InvocationHandler buildInvokerChain(InvocationHandler handler, ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder was loaded by "
                + RPCAfterFilterBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * The overload with an extra boolean fails the same way, so neither form yields a chain.
     */
    public static InvocationHandler buildInvokerChain(InvocationHandler handler, ServiceMetadata metadata, boolean flag) {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder was loaded by "
                + RPCAfterFilterBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * Implements Func1 as a raw type, so call(Object) is the interface method and call(RPCResult)
     * is a separate overload.
     */
    public static class FilterFunc implements Func1 {
        /**
         * Chosen only when the argument's static type is RPCResult; a call through Func1 goes to
         * call(Object).
         */
        public RPCResult call(RPCResult result) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder$FilterFunc was loaded by "
                    + FilterFunc.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        /**
         * Fails like the overload above.
         */
        @Override
        public Object call(Object o) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder$FilterFunc was loaded by "
                    + FilterFunc.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }
    }

    /**
     * Declares no constructor of its own, so creating one through the inherited constructor
     * succeeds; only its methods fail.
     */
    private static class TailNode extends RPCAfterFilterNode {
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder$TailNode was loaded by "
                    + TailNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        /**
         * A walk back that reached this node would throw here.
         */
        @Override
        public void onResponse(Invocation invocation, RPCResult result) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder$TailNode was loaded by "
                    + TailNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        /**
         * Also throws, so concatenating or logging a tail node raises the same exception.
         */
        @Override
        public String toString() {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder$TailNode was loaded by "
                    + TailNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }
    }

    /**
     * Can be constructed like TailNode; both chain methods throw.
     */
    private static class HeadNode extends RPCAfterFilterNode {
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder$HeadNode was loaded by "
                    + HeadNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        /**
         * HeadNode does not override toString, so it uses RPCAfterFilterNode's, which also throws.
         */
        @Override
        public void onResponse(Invocation invocation, RPCResult result) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterBuilder$HeadNode was loaded by "
                    + HeadNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }
    }
}
