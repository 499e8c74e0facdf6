/*
 * Holds the pre and next links of an after-cluster chain node, while invoke, onResponse, toString
 * and the two render methods all throw a RuntimeException naming the class loader that loaded this
 * class. No constructor is declared, so the default one works and nodes and subclasses can be
 * created; only calling their methods fails.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

// Placeholder class: the real implementation is supplied by the Pandora container at runtime.
public class RPCAfterFilterNode implements InvocationHandler {
    /**
     * Declared for subclasses; no code here sets or reads either link.
     */
    protected RPCAfterFilterNode pre;
    protected RPCAfterFilterNode next;

    /**
     * Fails before the invocation is read.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterNode was loaded by "
                + RPCAfterFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    public void onResponse(Invocation invocation, RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterNode was loaded by "
                + RPCAfterFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * Because toString is overridden, concatenating or logging any node throws, and so does any
     * subclass that does not override it.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterNode was loaded by "
                + RPCAfterFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * Protected, so subclasses can call it, and it throws like the rest.
     */
    protected String renderRelation() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterNode was loaded by "
                + RPCAfterFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }

    /**
     * Fails the same way as renderRelation.
     */
    protected String renderNode() {
        throw new RuntimeException("com.taobao.hsf.invocation.filter.RPCAfterFilterNode was loaded by "
                + RPCAfterFilterNode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.");
    }
}
