/*
 * Links one side's filters into a doubly linked list of RPCFilterNode between a HeadNode and a
 * TailNode, and returns the head. A call goes forward through next, each node marking itself under
 * LAST_CATCH, and TailNode sets GET_THROUGH just before it calls the handler. Once the future
 * completes, FilterFunc starts onResponse at the deepest mark and the result walks back through
 * pre. At the end HeadNode calls onBlock on the BlockAwareFilters if GET_THROUGH was never set.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Builds head, the registered filters of the service's side in their order, tail; the tail calls
 * the given handler. A provider runs the ServerFilters, a consumer the ClientFilters but those
 * after the cluster ({@link FilterAfterCluster}, see {@link RPCAfterFilterBuilder}).
 */
public class RPCFilterBuilder {

    public static InvocationHandler buildInvokerChain(InvocationHandler handler, ServiceMetadata metadata) {
        List<Object> filters = new ArrayList<Object>();
        // The side is picked once per build from the metadata; either way the list keeps the
        // container's order.
        if (metadata.isProvider()) {
            filters.addAll(HSFServiceContainer.getInstances(ServerFilter.class));
        } else {
            for (ClientFilter filter : HSFServiceContainer.getInstances(ClientFilter.class)) {
                if (!(filter instanceof FilterAfterCluster)) {
                    filters.add(filter);
                }
            }
        }
        HeadNode head = new HeadNode();
        RPCFilterNode tail = new TailNode(handler);
        RPCFilterNode pre = head;
        // Held as Object because the list may hold ServerFilters or ClientFilters; RPCFilterNode
        // picks the interface by instanceof at call time.
        for (Object filter : filters) {
            if (filter instanceof ServiceMetadataAware) {
                ((ServiceMetadataAware) filter).setServiceMetadata(metadata);
            }
            // Such a filter is also a node, so on a blocked call it gets onResponse and then
            // onBlock.
            if (filter instanceof BlockAwareFilter) {
                head.blockAwareFilters.add((BlockAwareFilter) filter);
            }
            RPCFilterNode current = new RPCFilterNode(filter);
            current.pre = pre;
            pre.next = current;
            pre = current;
        }
        // With an empty list, head links straight to tail.
        tail.pre = pre;
        pre.next = tail;
        return head;
    }

    /**
     * Gives the result to the deepest node reached, which hands it back towards the head.
     */
    public static class FilterFunc implements Func1<RPCResult, RPCResult> {
        private final Invocation invocation;
        private final RPCFilterNode node;

        private FilterFunc(Invocation invocation, RPCFilterNode node) {
            this.invocation = invocation;
            this.node = node;
        }

        public RPCResult call(RPCResult result) {
            // With no filters the mark is head, so only the block check runs, and it finds
            // GET_THROUGH set.
            node.onResponse(invocation, result);
            return result;
        }
    }

    private static class TailNode extends RPCFilterNode {
        private final InvocationHandler handler;

        private TailNode(InvocationHandler handler) {
            this.handler = handler;
        }

        /**
         * The tail records no LAST_CATCH, so the walk back starts at the last filter node reached
         * and never calls onResponse on this node's null filter.
         */
        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            // Set only here, so its presence after the call shows that no filter stopped the call.
            invocation.put(GET_THROUGH, Boolean.TRUE);
            return handler.invoke(invocation);
        }
    }

    private static class HeadNode extends RPCFilterNode {
        /**
         * Filled while building and read only when a call was blocked.
         */
        private final List<BlockAwareFilter> blockAwareFilters = new ArrayList<BlockAwareFilter>();

        @Override
        public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
            // Head marks itself before passing the call on, so the mark is never empty when it is
            // read.
            invocation.put(LAST_CATCH, this);
            ListenableFuture<RPCResult> future = next.invoke(invocation);
            // The mark lives on the Invocation, so each call has its own; remove reads it after
            // next.invoke returns and clears the key.
            return Futures.map(future, new FilterFunc(invocation, (RPCFilterNode) invocation.remove(LAST_CATCH)));
        }

        /**
         * Ends the walk back; tells the block-aware filters when the call never reached the tail.
         */
        @Override
        public void onResponse(Invocation invocation, RPCResult result) {
            // remove reads and clears the flag. Example: with filters A and B, where B returns
            // without calling next, the flag is absent, so after B and A get onResponse each
            // BlockAwareFilter gets onBlock.
            if (invocation.remove(GET_THROUGH) == null) {
                for (BlockAwareFilter filter : blockAwareFilters) {
                    filter.onBlock(invocation, result);
                }
            }
        }
    }
}
