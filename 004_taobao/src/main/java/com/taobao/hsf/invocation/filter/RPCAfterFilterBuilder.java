/*
 * Links the ClientFilters that are FilterAfterCluster into a doubly linked list of
 * RPCAfterFilterNode between a HeadNode and a TailNode, and returns the head. A call goes forward
 * through next, and each node records itself under LAST_CATCH before it runs its filter. HeadNode
 * then reads the deepest mark and maps the future's result through FilterFunc, which starts
 * onResponse at that node so the result walks back through pre to the head.
 */
package com.taobao.hsf.invocation.filter;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Builds the consumer's chain of the ClientFilters that are {@link FilterAfterCluster}, in their
 * order, in front of the handler that calls the address the cluster chose.
 */
public class RPCAfterFilterBuilder {

    public static InvocationHandler buildInvokerChain(InvocationHandler handler, ServiceMetadata metadata) {
        HeadNode head = new HeadNode();
        RPCAfterFilterNode tail = new TailNode(handler);
        RPCAfterFilterNode pre = head;
        // Other ClientFilters are skipped here; RPCFilterBuilder runs them in the outer chain.
        for (ClientFilter filter : HSFServiceContainer.getInstances(ClientFilter.class)) {
            if (!(filter instanceof FilterAfterCluster)) {
                continue;
            }
            // Aware filters get this service's metadata while the chain is built, before any call.
            if (filter instanceof ServiceMetadataAware) {
                ((ServiceMetadataAware) filter).setServiceMetadata(metadata);
            }
            RPCAfterFilterNode current = new RPCAfterFilterNode((FilterAfterCluster) filter);
            current.pre = pre;
            pre.next = current;
            pre = current;
        }
        // With no matching filter, pre is still head, so head links straight to tail.
        tail.pre = pre;
        pre.next = tail;
        return head;
    }

    public static class FilterFunc implements Func1<RPCResult, RPCResult> {
        private final Invocation invocation;
        private final RPCAfterFilterNode node;

        private FilterFunc(Invocation invocation, RPCAfterFilterNode node) {
            this.invocation = invocation;
            this.node = node;
        }

        public RPCResult call(RPCResult result) {
            // Runs that node's filter and each earlier one back to HeadNode, whose onResponse is
            // empty.
            node.onResponse(invocation, result);
            // The same result object goes on, so a filter changes it only by mutating it.
            return result;
        }
    }

    private static class TailNode extends RPCAfterFilterNode {
        private final InvocationHandler handler;

        private TailNode(InvocationHandler handler) {
            super(null);
            this.handler = handler;
        }

        /**
         * The tail records no mark, so the walk back starts at the last filter node reached and
         * never calls onResponse on this node's null filter.
         */
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            return handler.invoke(invocation);
        }
    }

    private static class HeadNode extends RPCAfterFilterNode {
        private HeadNode() {
            super(null);
        }

        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            // Marked first so that with no filters the recorded node is head itself.
            invocation.put(LAST_CATCH, this);
            ListenableFuture<RPCResult> future = next.invoke(invocation);
            // The mark is read and cleared once next.invoke returns. With filters A and B where B
            // never calls next, the mark names B, so B and then A see the response.
            return Futures.map(future, new FilterFunc(invocation, (RPCAfterFilterNode) invocation.remove(LAST_CATCH)));
        }

        @Override
        public void onResponse(Invocation invocation, RPCResult result) {
        }
    }
}
