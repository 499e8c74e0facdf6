/*
 * Declares a doubly linked node for RPCFilter chains that holds pre and next links and acts as an
 * InvocationHandler. It has no explicit constructor, so instances and subclasses such as the
 * builder's head and tail nodes can be created, with both links starting as null. Every method,
 * toString included, throws a RuntimeException naming RPCFilterNode, its class loader and the
 * container that should load it.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.Invocation;
import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * {@link RPCFilter} 过滤链表节点
 */
class RPCFilterNode implements InvocationHandler{
	
    /**
     * This is a compile-time constant, so any class that reads it copies the value in when that
     * class is compiled, and changing it means recompiling those readers.
     */
    public static final String GET_THROUGH = "_old_get_through";

    /**
     * 前一个RPCFilter节点
     */
    protected RPCFilterNode pre;

    /**
     * 后一个RPCFilter节点
     */
    protected RPCFilterNode next;

    /**
     * invocation处理过程，响应结果
     *
     * @param invocation
     * @return ListenableFuture<RPCResult>
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        // invoke throws before consulting next, so a node never forwards an invocation along the
        // chain, and the future is never created.
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterNode.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterNode.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 响应结果处理（回调）
     *
     * @param invocation
     * @param rpcResult
     */
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        // onResponse likewise never walks back through pre; it throws for any arguments, null or
        // not.
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterNode.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterNode.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public String toString() {
        // Because toString throws, even printing a node or concatenating it into a log message
        // fails with this exception.
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterNode.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterNode.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * renderRelation returns a String by signature but throws on every call, so the links between
     * nodes cannot be rendered.
     */
    protected String renderRelation() {
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterNode.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterNode.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * renderNode also throws unconditionally, leaving no method on a node that yields a text form
     * of it.
     */
    protected String renderNode() {
        throw new RuntimeException(new StringBuilder(128)
                .append(RPCFilterNode.class.getName())
                .append(" was loaded by ")
                .append(RPCFilterNode.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
