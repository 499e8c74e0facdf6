/*
 * Builds legacy `RPCFilter` chains for a service from the filters that `HSFServiceContainer`
 * supplies. Each filter that asks for metadata receives it. Filters meant for the other side are
 * then dropped: `ClientFilter` on a provider, `ServerFilter` on a consumer. `buildInvokerChain`
 * links the remaining filters, in container order, between a head node and a tail node that calls
 * the next handler. The head maps the result future so that, once it completes, `onResponse` runs
 * backwards from the last node the call entered. If the tail was never reached, the head also
 * notifies the block-aware filters.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.Invocation;
import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.RPCResult;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public class RPCFilterBuilder {

  public static boolean hasOldExtension(ServiceMetadata metadata) {
    // This check also calls `setMetadata`, so filters receive the metadata even when the caller
    // only asks whether any exist.
    List<RPCFilter> filters = HSFServiceContainer.getInstances(RPCFilter.class);
    setMetadata(metadata, filters);
    filters = sift(filters, metadata.isProvider());

    return filters.size() > 0;
  }

  public static InvocationHandler buildInvokerChain(InvocationHandler nextHandler,
                                                    ServiceMetadata metadata) {
    List<RPCFilter> filters = HSFServiceContainer.getInstances(RPCFilter.class);
    setMetadata(metadata, filters);
    filters = sift(filters, metadata.isProvider());

    // The list is taken from the sifted filters, so only filters for this side receive `onBlock`.
    List<BlockAwareFilter> blockAwareFilters = getBlockAwareFilter(filters);

    RPCFilterNode head = new HeadNode(blockAwareFilters);
    RPCFilterNode tail = new TailNode(nextHandler);
    head.next = tail;
    tail.pre = head;

    // Each filter is spliced in just before the tail, which keeps container order. For example,
    // with filters A and B the chain becomes head → A → B → tail.
    for (RPCFilter rpcFilter : filters) {
      RPCFilterNode current = new RPCFilterNode(rpcFilter);
      RPCFilterNode pre = tail.pre;
      current.pre = pre;
      current.next = tail;
      pre.next = current;
      tail.pre = current;
    }

    return head;
  }

  private static void setMetadata(ServiceMetadata metadata, List<RPCFilter> filters) {
    for (RPCFilter filter : filters) {
      if (filter instanceof ServiceMetadataAware) {
        ((ServiceMetadataAware) filter).setServiceMetadata(metadata);
      }
    }
  }

  /**
   * A filter that is neither a `ClientFilter` nor a `ServerFilter` is kept on both sides. One that
   * implements both is dropped on either side.
   */
  private static List<RPCFilter> sift(List<RPCFilter> filters, boolean isProvider) {
    List<RPCFilter> result = new ArrayList<RPCFilter>();
    for (RPCFilter filter : filters) {
      if (isProvider) {
        if (!(filter instanceof ClientFilter)) {
          result.add(filter);
        }
      } else {
        if (!(filter instanceof ServerFilter)) {
          result.add(filter);
        }
      }
    }
    return result;
  }

  private static List<BlockAwareFilter> getBlockAwareFilter(List<RPCFilter> filters) {
    List<BlockAwareFilter> blockAwareFilters = new ArrayList<BlockAwareFilter>();
    for (RPCFilter filter : filters) {
      if (filter instanceof BlockAwareFilter) {
        blockAwareFilters.add((BlockAwareFilter) filter);
      }
    }
    return blockAwareFilters;
  }

  private static class HeadNode extends RPCFilterNode {

    private final List<BlockAwareFilter> blockAwareFilters;

    private HeadNode(List<BlockAwareFilter> blockAwareFilters) {
      super(null);
      this.blockAwareFilters = blockAwareFilters;
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
      // The filters must run first so the deepest node has marked itself before the marker is
      // read. `fetchMarkedNode` also removes the marker from the attributes.
      ListenableFuture<RPCResult> future = this.next.invoke(invocation);

      RPCFilterNode lastMarked = this.fetchMarkedNode(invocation);
      // The response walk is deferred until the future completes and starts at the node the
      // request stopped at. For example, if filter B returns without calling `next`, `onResponse`
      // runs for B, then A, then the head.
      ListenableFuture<RPCResult> filterFuture = Futures.map(future, new FilterFunc(invocation, lastMarked));
      return filterFuture;
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
      // Only `TailNode` sets `GET_THROUGH`, so the listeners hear about every call that a filter
      // stopped before it reached the real handler.
      if (!isGetThrough(invocation)) {
        for (BlockAwareFilter blockAwareFilter : this.blockAwareFilters) {
          blockAwareFilter.onBlock(invocation, rpcResult);
        }
      }
    }
  }

  private static class TailNode extends RPCFilterNode {

    private InvocationHandler invocationHandler;

    private TailNode(InvocationHandler invocationHandler) {
      super(null);
      this.invocationHandler = invocationHandler;
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
      // The flag is set before the handler is called, so it stays true even if the handler throws.
      this.reachedTerminal(invocation);
      ListenableFuture<RPCResult> future = invocationHandler.invoke(invocation);
      return future;
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
      // The tail has no filter of its own, so it only forwards to its predecessor.
      this.pre.onResponse(invocation, rpcResult);
    }

    /**
     * This omits `renderRelation`, which ends the recursive drawing that the other nodes start.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder(renderNode());

      return sb.toString();
    }
  }

  /**
   * Runs the response walk as a side effect and then passes the result through unchanged.
   */
  public static class FilterFunc implements Func1<RPCResult, RPCResult> {
    private final Invocation invocation;
    private final RPCFilterNode rpcFilterNode;

    private FilterFunc(Invocation invocation, RPCFilterNode rpcFilterNode) {
      this.invocation = invocation;
      this.rpcFilterNode = rpcFilterNode;
    }

    @Override
    public RPCResult call(RPCResult rpcResult) {
      rpcFilterNode.onResponse(invocation, rpcResult);
      return rpcResult;
    }
  }
}
