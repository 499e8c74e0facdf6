/*
 * All constructors and methods here throw a RuntimeException that names the class loader of the
 * throwing class and says the container named there should load it. Both buildInvokerChain
 * overloads fail at once, so no filter chain is built, no filter is handed metadata and no
 * BlockAwareFilter is collected. The nested FilterFunc, TailNode and HeadNode each put their own
 * binary name with $ into the message. The nodes inherit pre, next and a default constructor from
 * RPCFilterNode, and that constructor does not throw.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;

// Placeholder class: the real implementation is supplied by the Pandora container at runtime.
public class RPCFilterBuilder {
    /**
     * Throws on construction; only the static builders can be reached without an instance, and
     * they throw too.
     */
    public RPCFilterBuilder() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder was loaded by "
                + RPCFilterBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * The handler and metadata are not read before the exception.
     */
    public static InvocationHandler buildInvokerChain(InvocationHandler handler, ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder was loaded by "
                + RPCFilterBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * The boolean overload fails the same way.
     */
    public static InvocationHandler buildInvokerChain(InvocationHandler handler, ServiceMetadata metadata, boolean flag) {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder was loaded by "
                + RPCFilterBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * A raw Func1: call(Object) implements the interface, while call(RPCResult) is only an
     * overload.
     */
    public static class FilterFunc implements Func1 {
        /**
         * The compiler picks this only for an argument typed RPCResult; a call through Func1 lands
         * in call(Object).
         */
        public RPCResult call(RPCResult result) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder$FilterFunc was loaded by "
                    + FilterFunc.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        /**
         * Throws like the overload.
         */
        @Override
        public Object call(Object o) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder$FilterFunc was loaded by "
                    + FilterFunc.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }
    }

    /**
     * Declares no constructor, so it can be created; invoke, onResponse and toString throw.
     */
    private static class TailNode extends RPCFilterNode {
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder$TailNode was loaded by "
                    + TailNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        @Override
        public void onResponse(Invocation invocation, RPCResult result) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder$TailNode was loaded by "
                    + TailNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        /**
         * Throwing here makes string concatenation or logging of a tail node fail.
         */
        @Override
        public String toString() {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder$TailNode was loaded by "
                    + TailNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }
    }

    /**
     * Can be constructed the same way; invoke and onResponse throw.
     */
    private static class HeadNode extends RPCFilterNode {
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder$HeadNode was loaded by "
                    + HeadNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }

        /**
         * HeadNode does not override toString, so RPCFilterNode's version applies, and it also
         * throws.
         */
        @Override
        public void onResponse(Invocation invocation, RPCResult result) {
            throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterBuilder$HeadNode was loaded by "
                    + HeadNode.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
        }
    }
}
