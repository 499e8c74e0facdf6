package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * A node of the filter chain that {@link RPCFilterBuilder} builds: runs its ClientFilter or
 * ServerFilter with the next node as the handler to pass on to.
 */
public class RPCFilterNode implements InvocationHandler {

    static final String LAST_CATCH = "_filter_last_catch";
    static final String GET_THROUGH = "_filter_get_through";

    protected RPCFilterNode pre;
    protected RPCFilterNode next;
    private Object filter;

    public RPCFilterNode() {
    }

    RPCFilterNode(Object filter) {
        this.filter = filter;
    }

    /**
     * Marks this node as the deepest reached; a filter that never calls next ends the chain.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        invocation.put(LAST_CATCH, this);
        if (filter instanceof ServerFilter) {
            return ((ServerFilter) filter).invoke(next, invocation);
        }
        return ((ClientFilter) filter).invoke(next, invocation);
    }

    /**
     * Tells the filter, then the ones before it, down to the head.
     */
    public void onResponse(Invocation invocation, RPCResult result) {
        if (filter instanceof ServerFilter) {
            ((ServerFilter) filter).onResponse(invocation, result);
        } else {
            ((ClientFilter) filter).onResponse(invocation, result);
        }
        pre.onResponse(invocation, result);
    }
}
