/*
 * Declares the pre and next links of a filter chain node, while every method here, toString and
 * the two render methods included, throws a RuntimeException naming the class loader that loaded
 * this class. With no declared constructor the default one applies, so nodes and subclasses can be
 * built; only calling the methods fails.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

// Placeholder class: the real implementation is supplied by the Pandora container at runtime.
public class RPCFilterNode implements InvocationHandler {
    /**
     * Protected links for subclasses; nothing here assigns or reads them.
     */
    protected RPCFilterNode pre;
    protected RPCFilterNode next;

    /**
     * Throws before any filter runs.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterNode was loaded by "
                + RPCFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * A walk back through this node would stop here with the exception.
     */
    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterNode was loaded by "
                + RPCFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * Any string concatenation or logging of a node throws, unless a subclass overrides toString.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterNode was loaded by "
                + RPCFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * Protected helpers that subclasses can call; both throw.
     */
    protected String renderRelation() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterNode was loaded by "
                + RPCFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    protected String renderNode() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCFilterNode was loaded by "
                + RPCFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }
}
