package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * A node of the after-cluster chain that {@link RPCAfterFilterBuilder} builds. Its mark has a key
 * of its own, since this chain runs inside the one of {@link RPCFilterBuilder}.
 */
public class RPCAfterFilterNode implements InvocationHandler {

    static final String LAST_CATCH = "_after_filter_last_catch";

    protected RPCAfterFilterNode pre;
    protected RPCAfterFilterNode next;
    private final FilterAfterCluster filter;

    RPCAfterFilterNode(FilterAfterCluster filter) {
        this.filter = filter;
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        invocation.put(LAST_CATCH, this);
        return filter.invoke(next, invocation);
    }

    public void onResponse(Invocation invocation, RPCResult result) {
        filter.onResponse(invocation, result);
        pre.onResponse(invocation, result);
    }
}
